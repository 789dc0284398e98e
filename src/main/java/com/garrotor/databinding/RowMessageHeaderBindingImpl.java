/*
 * Concrete binding for row_message_header, which carries no variables. mapBindings walks the
 * inflated tree into a 14-entry array, with the root LinearLayout at 0 and the thirteen ids of
 * sViewsWithIds at 1 to 13. The private constructor casts each slot to its view type and passes
 * them to the base class by position. Construction ends by setting the single dirty flag and
 * requesting a rebind. executeBindings only clears that flag, so the views keep their inflated
 * state.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Binds the row_message_header layout: slot 0 is the root, and the views found by id follow.
 */
public class RowMessageHeaderBindingImpl extends RowMessageHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered in the same order as the constructor's arguments. Adding an id means a
        // new slot, a larger array size and a matching cast.
        sViewsWithIds.put(R.id.cl_delete_message_content, 1);
        sViewsWithIds.put(R.id.cl_message_content, 2);
        sViewsWithIds.put(R.id.iv_gift_icon, 3);
        sViewsWithIds.put(R.id.iv_liked_picture, 4);
        sViewsWithIds.put(R.id.iv_message_failed, 5);
        sViewsWithIds.put(R.id.iv_pro_pic, 6);
        sViewsWithIds.put(R.id.ll_liked_content, 7);
        sViewsWithIds.put(R.id.tv_conv_date, 8);
        sViewsWithIds.put(R.id.tv_liked_content, 9);
        sViewsWithIds.put(R.id.tv_liked_title, 10);
        sViewsWithIds.put(R.id.tv_message_status, 11);
        sViewsWithIds.put(R.id.txt_message, 12);
        sViewsWithIds.put(R.id.txt_message_delete, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowMessageHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root slot plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RowMessageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view's class in the layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root for
        // DataBindingUtil lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is defined, per the mapping at the end of the class.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id yields false, since there are no variables to set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under one lock means an invalidateAll arriving concurrently is
            // either consumed here or left pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
