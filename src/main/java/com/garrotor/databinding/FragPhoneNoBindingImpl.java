/*
 * Completes the phone-number binding: six slots are mapped, slots 1–5 go to the base, and the root
 * stays here. setClick raises bit 0x1, which reapplies one listener to three views. invalidateAll
 * sets 0x2, which also reapplies the text keys for the phone field and Continue. executeBindings
 * reads and clears the bits under the object lock before touching any view.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;

/**
 * Binds the frag_phone_no layout: slot 0 is the root, and the views found by id follow. The
 * click goes to the tappable views; the hints and Continue's word are read by key on a full rebind.
 */
public class FragPhoneNoBindingImpl extends FragPhoneNoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1–5 are found by id. Slot 0, the root, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tv_continue, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragPhoneNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragPhoneNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomEditText) bindings[1]
                , (CustomEditText) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (ProgressBar) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding marker once it is held in the field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a binding lookup on that view returns it.
        setRootTag(root);
        // Schedules the first bind with 0x2. That covers both the text keys and, through the 0x3
        // mask, the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, but 0x2 still passes the 0x3 listener test, so no
            // listener update is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flags mean a bind is still owed.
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
                // Throws ClassCastException for a non-listener. Null clears the three listeners on
                // the next bind.
                setClick((View.OnClickListener) variable);
                break;
            }
            default: {
                // Other ids are not handled and report false.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Example: from flags 0 this gives 0x1, so the next bind resets the three listeners
            // and leaves the text keys alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Only schedules. The views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear share one lock, so a concurrent setClick raises its bit for a later
            // pass.
            mDirtyFlags = 0;
        }
        // Captured once, so all three views receive the same listener.
        View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // One shared listener. onClick gets the tapped view, so the handler can tell the code
            // field, back image and Continue apart.
            this.etCode.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.tvContinue.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only on bit 0x2. The phone field and Continue differ in their third argument.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.etPhone, "phone", true, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvContinue, "continue", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
