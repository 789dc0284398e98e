/*
 * Shows one GiftParent in a row. setGift stores the gift, sets bit 0x1 and requests a rebind.
 * executeBindings then reads the gift's name and image url, loads the url into the picture and
 * sets the name. A full rebind (bit 0x2) also sets the name's font.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;

/**
 * Binds one gift of a community privilege: slot 0 is the root, 1 the gift's picture and 2 its name.
 * Flag bits: 0x1 gift, 0x2 a full rebind.
 */
public class RowPrivilegeGiftBindingImpl extends RowPrivilegeGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, all three slots are found through the layout's binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowPrivilegeGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, picture and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowPrivilegeGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivGift.setTag(null);
        // The two bound views drop their binding tags once mapped, as the root does.
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, which passes both masks below, so the first pass loads the picture,
        // sets the name and sets the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; setGift uses 0x1.
            mDirtyFlags = 0x2L;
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
        if (BR.gift == variableId) {
            setGift((com.garrotor.data.model.response.GiftParent) variable);
        }
        else {
            // Any id but BR.gift is refused, and the caller gets false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGift(@Nullable com.garrotor.data.model.response.GiftParent Gift) {
        this.mGift = Gift;
        synchronized (this) {
            // A new gift marks only 0x1, so the font step (mask 0x2) is skipped on this pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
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
        // Read once after the flags are taken, so the name and url in this pass come from the same
        // gift.
        com.garrotor.data.model.response.GiftParent mGift = this.mGift;
        java.lang.String giftName = null;
        java.lang.String giftImageUrl = null;

        // Example: after setGift, dirtyFlags is 0x1. 0x1 & 0x3 is non-zero, so name and url are
        // read again and pushed, while 0x1 & 0x2 is zero, so the font is not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null gift leaves the name and picture url null.
            if (mGift != null) {
                // read gift.name
                giftName = mGift.getName();
                // read gift.image_url
                giftImageUrl = mGift.getImage_url();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Called whenever this branch runs, even with a null url, so the picture is always
            // updated for the current gift.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivGift, giftImageUrl, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, giftName);
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
