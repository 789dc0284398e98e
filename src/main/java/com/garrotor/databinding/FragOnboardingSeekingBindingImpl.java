/*
 * Completes the onboarding-seeking binding. The constructor maps the layout's views into a slot
 * array, hands the id'd ones to the base class, keeps the root and one text view that has no id
 * entry, then schedules a full bind. Two dirty bits drive the work: setClick raises 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears them under the object lock, then runs
 * only the blocks those bits select.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the frag_onboarding_seeking layout: slot 0 is the root, and the views found by id follow.
 * The click goes to both options; the title and the options' words are read by key on a full rebind.
 */
public class FragOnboardingSeekingBindingImpl extends FragOnboardingSeekingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 1–3 of the bindings array. Slot 0 (the root) and slot 4 are not
        // listed, so mapBindings finds them through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_error, 1);
        sViewsWithIds.put(R.id.tv_female, 2);
        sViewsWithIds.put(R.id.tv_male, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 4 has no id, so this private field is the only handle on it. It gets the "seeking" key
     * in executeBindings.
     */
    @NonNull
    private final AppCompatTextView mboundView4;

    public FragOnboardingSeekingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the slot array for the root plus slots 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragOnboardingSeekingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding-tag marker now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on that view returns
        // this instance.
        setRootTag(root);
        // Schedules the first bind with flags 0x2. That applies the text keys and, through the 0x3
        // mask, the current listener, which is null unless setClick ran first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because the
            // listener block tests 0x3 and so also runs on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.click: {
                // A value that is not an OnClickListener throws ClassCastException here. Null
                // passes the cast and clears both listeners on the next bind.
                setClick((View.OnClickListener) variable);
                break;
            }
            default: {
                // Unknown ids return false, so the caller can tell the variable does not belong to
                // this layout.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Example: flags 0 become 0x1. The next bind then resets only the two listeners (0x1 &
            // 0x3) and skips the text keys (0x1 & 0x2 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base got a local field count of 0, so no observable is tracked here and each call
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock. A setClick that lands during this bind raises 0x1
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both options get the same listener even if mClick changes mid-bind.
        View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both options share one listener. onClick receives the tapped view, which is how the
            // handler tells them apart.
            this.tvFemale.setOnClickListener(click);
            this.tvMale.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on bit 0x2, so the keys are reapplied at construction and after
            // invalidateAll, never after setClick alone.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView4, "seeking", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvFemale, "female", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvMale, "male", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
