/*
 * Fills the view_swipe_showcase handle and sets the next label's text through a project binding
 * adapter. mapBindings puts the root LinearLayout in slot 0 and the three id'd views in slots 1 to
 * 3. The constructor casts them, tags the root and marks bit 0 dirty, and executeBindings consumes
 * that bit to make the one adapter call.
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

import com.garrotor.R;
import com.garrotor.helper.custom.CustomViewPager;
import com.garrotor.helper.widgets.CircleIndicator;

/**
 * Binds the view_swipe_showcase layout: slot 0 is the root, and the views found by id follow. Next
 * reads "continue".
 */
public class ViewSwipeShowcaseBindingImpl extends ViewSwipeShowcaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_indicator, 1);
        sViewsWithIds.put(R.id.tv_next, 2);
        sViewsWithIds.put(R.id.vp_swipe_tutorial, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewSwipeShowcaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewSwipeShowcaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleIndicator) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (CustomViewPager) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so the first executeBindings reaches the adapter call.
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
            // The snapshot is taken and cleared under the lock, so a concurrent invalidateAll
            // lands in the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the snapshot is 0x1, 0x1 & 0x1 is nonzero and the text
        // is set; a pass with a clear word skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            // The key and the trailing false, null, false arguments are fixed; how they are
            // handled lives in CustomBindingAdapter.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNext, "continue", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
