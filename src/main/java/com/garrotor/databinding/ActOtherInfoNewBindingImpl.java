/*
 * Maps the act_other_info_new tree into fourteen slots, the root at 0 and the thirteen id-bearing
 * views at 1 to 13, then passes slots 1 to 13 to the base class in constructor order. The layout
 * has one binding expression and no variables: the join text on tvJoin, which executeBindings
 * applies when flag 0x1 is set. Apart from the all-bits initial value, only invalidateAll sets
 * that flag, because setVariable refuses every id and onFieldChange never reports a change.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditTextFloating;

/**
 * Binds the act_other_info_new layout: slot 0 is the root, and the views found by id follow. Join
 * reads its text key.
 */
public class ActOtherInfoNewBindingImpl extends ActOtherInfoNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indexes read by the private constructor's casts. Adding a view
        // needs a new id here, a larger count passed to mapBindings and a matching cast.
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
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.tv_join, 12);
        sViewsWithIds.put(R.id.tv_terms, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActOtherInfoNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slot 0 for the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActOtherInfoNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                , (ProgressBar) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the join text is applied at construction without any setter
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts with all bits set, so this returns true even before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: the constructor calls invalidateAll, the flags become 0x1, and requestRebind
        // leads to this method. The test passes and tvJoin receives the key join; the flags are
        // now 0 and hasPendingBindings returns false until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvJoin, "join", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
