/*
 * Connects the row_message_sent view tree to its binding fields and applies fixed text styling to
 * it. The constructor resolves the views by slot index, clears their tags and calls invalidateAll,
 * which sets the single dirty bit and schedules a rebind. executeBindings then clears that bit,
 * applies one font per text view and sets a fixed status text. No variables or observable fields
 * are involved, so another styling pass happens only after another invalidateAll.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

public class RowMessageSentBindingImpl extends RowMessageSentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 15 of the array built by mapBindings. Slots 0 to 6 hold the
        // root and the six bound text views, which are found by tag; this gives the array size of
        // 16 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_liked_content, 7);
        sViewsWithIds.put(R.id.ll_message_container, 8);
        sViewsWithIds.put(R.id.iv_liked_picture, 9);
        sViewsWithIds.put(R.id.cl_message_content, 10);
        sViewsWithIds.put(R.id.iv_gift_icon, 11);
        sViewsWithIds.put(R.id.cl_delete_message_content, 12);
        sViewsWithIds.put(R.id.iv_delete_icon, 13);
        sViewsWithIds.put(R.id.iv_pro_pic, 14);
        sViewsWithIds.put(R.id.iv_message_failed, 15);
    }

    public RowMessageSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the views in a 16-slot array,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowMessageSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the parent constructor's parameter order. For example, slot 12
        // goes to clDeleteMessageContent and slot 1 to tvConvDate.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // These views were located by their tags, so the tags are cleared once the references are
        // held.
        this.root.setTag(null);
        this.tvConvDate.setTag(null);
        this.tvLikedContent.setTag(null);
        this.tvLikedTitle.setTag(null);
        this.tvMessageStatus.setTag(null);
        this.txtMessage.setTag(null);
        this.txtMessageDelete.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the flags hold exactly the one bit that executeBindings
        // checks; the lock pairs with the one in executeBindings.
        synchronized(this) {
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

    /**
     * The layout declares no variables, so nothing is stored and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a field count of 0 nothing observable is registered, so no change event can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so an invalidateAll arriving during this pass
        // sets the bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so these calls run after construction and after
        // each explicit invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvConvDate, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLikedContent, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLikedTitle, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMessageStatus, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvMessageStatus, "delivered", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtMessageDelete, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
