/*
 * Turns a gift notification into four texts and one shared listener on the dex gift info layout.
 * Each setter stores its value, ORs its bit into mDirtyFlags and asks for a rebind.
 * executeBindings then swaps the flags to zero under the lock and runs only the blocks whose masks
 * match the bits it took. Bits: 0x1 broadcaster flag, 0x2 notification, 0x4 listener, 0x8 full
 * refresh.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Binds the dial_dex_gift_info layout: slot 0 is the root, 1 the close button, 2 the dex gifts
 * button, then the dex tab's name (3), its description for the viewer or the broadcaster (4), the
 * progress "n / total" (5) and the time left (6). The click handler goes to both buttons.
 */
public class DialDexGiftInfoBindingImpl extends DialDexGiftInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 and 2. Slots 0 and 3 to 6 have no entry here, yet mapBindings still
        // fills them, for an array of 7.
        sViewsWithIds.put(R.id.tv_dex_gifts, 2);
        sViewsWithIds.put(R.id.iv_close, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DialDexGiftInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialDexGiftInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every text and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 alone: it is part of the masks 0xb, 0xc and 0x8, so this one bit runs
            // every block.
            mDirtyFlags = 0x8L;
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
        // Checks the ids in turn and returns on the first match; an unknown id returns false and
        // stores nothing.
        if (com.garrotor.BR.isBroadcaster == variableId) {
            setIsBroadcaster((java.lang.Boolean) variable);
            return true;
        }
        if (com.garrotor.BR.data == variableId) {
            setData((com.garrotor.data.model.local.LiveRoomDexGiftNotification) variable);
            return true;
        }
        if (com.garrotor.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
            return true;
        }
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
        // Reads the fields once into locals so every block in this pass sees the same values.
        java.lang.Boolean IsBroadcaster = mIsBroadcaster;
        com.garrotor.data.model.local.LiveRoomDexGiftNotification Data = mData;
        android.view.View.OnClickListener Click = mClick;
        com.garrotor.data.model.local.GiftTab DataGift_tab = null;
        java.lang.String DataGift_tabName = null;
        java.lang.String DataGift_tabGetDescriptionIsBroadcaster = null;
        java.lang.String DataProgressText = null;
        java.lang.String DataGift_tabTimeRemainingText = null;

        // Mask 0xb joins the flag, notification and full bits, because the description depends on
        // both variables. Example: setIsBroadcaster alone gives 0x1. Since 0x1 & 0xb is nonzero,
        // all four texts are re-read and re-set; since 0x1 & 0xc is 0, the listeners stay as they
        // are.
        if ((dirtyFlags & 0xbL) != 0) {

                // A null notification leaves the tab and the progress null; a null tab leaves the
                // name, description and time left null.
                if (Data != null) {
                    // read data.gift_tab
                    DataGift_tab = Data.getGift_tab();
                    // read data.progressText
                    DataProgressText = Data.getProgressText();
                }
                // safeUnbox turns a null broadcaster flag into false before the tab chooses its
                // description.
                if (DataGift_tab != null) {
                    // read data.gift_tab.name
                    DataGift_tabName = DataGift_tab.getName();
                    // read data.gift_tab.getDescription(safeUnbox(isBroadcaster))
                    DataGift_tabGetDescriptionIsBroadcaster = DataGift_tab.getDescription(androidx.databinding.ViewDataBinding.safeUnbox(IsBroadcaster));
                    // read data.gift_tab.timeRemainingText
                    DataGift_tabTimeRemainingText = DataGift_tab.getTimeRemainingText();
                }
        }
        // Runs for a new listener or a full refresh. The same listener object goes to both views,
        // and null clears it on both.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivClose.setOnClickListener(Click);
            this.tvDexGifts.setOnClickListener(Click);
        }
        // Reuses the strings computed in the first block, which ran under the same mask.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, DataGift_tabName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, DataGift_tabGetDescriptionIsBroadcaster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, DataProgressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, DataGift_tabTimeRemainingText);
        }
        // Only a full invalidate reaches this block: the button word depends on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDexGifts, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "gifts"));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBroadcaster
        flag 1 (0x2L): data
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/

    public void setIsBroadcaster(@Nullable java.lang.Boolean isBroadcaster) {
        this.mIsBroadcaster = isBroadcaster;
        synchronized (this) {
            // Bit 0x1 falls within mask 0xb, so a flag change refreshes all four texts, not only
            // the description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrotor.BR.isBroadcaster);
        // Bits from several setters accumulate until the next pass takes them, so one pass can
        // apply them all.
        super.requestRebind();
    }

    public void setData(@Nullable com.garrotor.data.model.local.LiveRoomDexGiftNotification data) {
        this.mData = data;
        synchronized (this) {
            // Example: a new notification sets 0x2. Since 0x2 & 0xb is 2, the texts update; 0x2 &
            // 0xc and 0x2 & 0x8 are both 0, so nothing else runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garrotor.BR.data);
        super.requestRebind();
    }

    public void setClick(@Nullable android.view.View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // Bit 0x4 only meets mask 0xc, so a new listener touches no text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garrotor.BR.click);
        super.requestRebind();
    }
}
