/*
 * Completes the other-info binding. It maps fourteen view slots, passes slots 1–13 to the base and
 * keeps the root itself. Two dirty bits select the rebind work: 0x1 from setClick reapplies the
 * listener on the back image, and 0x2 from invalidateAll also reapplies the join text key. The
 * lock on this object guards the flags between setters and executeBindings.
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
import com.garrotor.helper.custom.CustomEditTextFloating;

/**
 * Binds the frag_other_info layout: slot 0 is the root, and the views found by id follow. Back takes
 * the click handler; Join reads its text key.
 */
public class FragOtherInfoBindingImpl extends FragOtherInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every non-root view is listed, so slots 1–13 are all found by id. The root in slot 0 is
        // found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_birthday, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.et_ethnicity, 3);
        sViewsWithIds.put(R.id.et_ethnicity_preferred, 4);
        sViewsWithIds.put(R.id.et_gender, 5);
        sViewsWithIds.put(R.id.et_location, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_occupation, 8);
        sViewsWithIds.put(R.id.et_seeking, 9);
        sViewsWithIds.put(R.id.et_zipcode, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.tv_join, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragOtherInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragOtherInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomEditTextFloating) bindings[1]
                , (CustomEditTextFloating) bindings[2]
                , (CustomEditTextFloating) bindings[3]
                , (CustomEditTextFloating) bindings[4]
                , (CustomEditTextFloating) bindings[5]
                , (CustomEditTextFloating) bindings[6]
                , (CustomEditTextFloating) bindings[7]
                , (CustomEditTextFloating) bindings[8]
                , (CustomEditTextFloating) bindings[9]
                , (CustomEditTextFloating) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (ProgressBar) bindings[12]
                , (AppCompatTextView) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding marker from the root view now that it has been captured.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a binding lookup on that view finds this instance.
        setRootTag(root);
        // Leaves flags at 0x2, so the first bind sets the join text and a listener that is null
        // unless setClick came first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, which is harmless because the listener block tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a scheduled bind has not yet run.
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
                // Non-listener values throw ClassCastException. Null is allowed and clears the
                // back image's listener on the next bind.
                setClick((View.OnClickListener) variable);
                break;
            }
            default: {
                // Any id other than the click one reports false and changes nothing.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Stored before the bit is raised, so whichever bind sees 0x1 also sees this value.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Schedules the bind rather than running it here. Several setClick calls before it runs
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so every notification is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the same lock as the read, so a setter running concurrently raises
            // its bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit. Example: after setClick alone the flags are 0x1, so only this
            // runs and the join key is skipped.
            this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only on 0x2: at construction and after invalidateAll.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvJoin, "join", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
