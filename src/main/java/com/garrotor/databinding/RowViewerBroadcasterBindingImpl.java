/*
 * Builds a RowViewerBroadcasterBinding over an inflated row_viewer_broadcaster tree. The static
 * table assigns eleven view ids to slots 1 to 11, mapBindings finds those views and the root, and
 * the constructor casts each slot to the type the parent expects. The layout has no variables or
 * expressions, so the dirty flag only marks a pending pass, and executeBindings just clears it.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Binds the row_viewer_broadcaster layout: slot 0 is the root, and the views found by id follow.
 */
public class RowViewerBroadcasterBindingImpl extends RowViewerBroadcasterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a bindings[] index that the private constructor casts. This table and that
        // cast list must stay in step when a view is added or removed.
        sViewsWithIds.put(R.id.fl_rose, 1);
        sViewsWithIds.put(R.id.iv_cp_leaves_row_viewer, 2);
        sViewsWithIds.put(R.id.iv_pro_pic, 3);
        sViewsWithIds.put(R.id.ll_invite, 4);
        sViewsWithIds.put(R.id.ll_rose, 5);
        sViewsWithIds.put(R.id.tv_hug_label, 6);
        sViewsWithIds.put(R.id.tv_invite_label, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_rose_count, 10);
        sViewsWithIds.put(R.id.tv_rose_label, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowViewerBroadcasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven views with ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RowViewerBroadcasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (View) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty and schedules the first pass, which has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the invalidate-all bit, the only flag this layout defines.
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
        // Returns false for any id because the layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passed 0 as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and discarded; the reset to 0 is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
