/*
 * Implements the received-message row binding, which has no data variables. It finds the row's
 * views, hands them to the base class, and on the first binding pass only sets fonts on five text
 * views. A single dirty bit, 0x1, stands for "apply everything": invalidateAll sets it,
 * executeBindings consumes it, and once it is cleared later passes change nothing.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowMessageReceivedBindingImpl extends RowMessageReceivedBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Views found by id rather than by binding tag go into slots 6 to 14; slots 0 to 5 hold
        // the root and the five tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotor.R.id.ll_liked_content, 6);
        sViewsWithIds.put(com.garrotor.R.id.ll_message_container, 7);
        sViewsWithIds.put(com.garrotor.R.id.iv_pro_pic, 8);
        sViewsWithIds.put(com.garrotor.R.id.iv_liked_picture, 9);
        sViewsWithIds.put(com.garrotor.R.id.cl_message_content, 10);
        sViewsWithIds.put(com.garrotor.R.id.iv_gift_icon, 11);
        sViewsWithIds.put(com.garrotor.R.id.cl_delete_message_content, 12);
        sViewsWithIds.put(com.garrotor.R.id.iv_delete_icon, 13);
        sViewsWithIds.put(com.garrotor.R.id.iv_message_failed, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowMessageReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, one slot per view, indexed by tag or by the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowMessageReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked. Slot order must match
        // the base constructor's parameters; for example, slot 3 is tvLikedContent and slot 2 is
        // tvLikedTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.garrotor.helper.custom.CircularImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and the five tagged views now that they have been
        // located.
        this.mboundView0.setTag(null);
        this.tvConvDate.setTag(null);
        this.tvLikedContent.setTag(null);
        this.tvLikedTitle.setTag(null);
        this.txtMessage.setTag(null);
        this.txtMessageDelete.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value from the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is not stored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a concurrent invalidateAll sets
        // the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so this pass sets all five fonts and
        // leaves the flags at 0; a later pass with 0 skips the block.
        if ((dirtyFlags & 0x1L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvConvDate, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLikedContent, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLikedTitle, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtMessageDelete, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
