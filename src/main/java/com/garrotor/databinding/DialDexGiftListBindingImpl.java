/*
 * Fills the dex gift list layout from a gift notification and one click listener. Setters store
 * the value, OR in a bit (0x1 notification, 0x2 listener) and ask for a rebind. executeBindings
 * takes and clears the bits under the lock and runs the blocks whose masks they meet. The
 * full-refresh bit 0x4, set by invalidateAll, runs every block and also puts a looked-up word on
 * the leaderboard's info text.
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
 * Binds the dial_dex_gift_list layout: slot 0 is the root, then the progress, the gift grid and the
 * leaderboard include found by id, the dex tab's name (4) and the close button (5). The click
 * handler goes to the close button and the leaderboard's info text; the progress is "n / total".
 */
public class DialDexGiftListBindingImpl extends DialDexGiftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the include's root view, which the constructor wraps with
        // LayGiftDexLeaderboardBinding.bind.
        sViewsWithIds.put(R.id.lay_gift_dex_leaderboard, 3);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.tv_progress, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public DialDexGiftListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, three ids at 1 to 3, and the tab name and close icon at 4 and
        // 5, which have no id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialDexGiftListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leaderboard include becomes its own binding here, before this class's own fields are
        // set.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , LayGiftDexLeaderboardBinding.bind((View) bindings[3])
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in the masks 0x5, 0x6 and 0x4, so the first pass after construction runs
            // every block.
            mDirtyFlags = 0x4L;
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
        // Returns true for the notification or click id; for any other id it returns false and
        // stores nothing.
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
        com.garrotor.data.model.local.LiveRoomDexGiftNotification Data = mData;
        android.view.View.OnClickListener Click = mClick;
        java.lang.String DataGift_tabName = null;
        java.lang.String DataProgressText = null;

        // Mask 0x5 joins the notification and full bits. Example: setData alone leaves 0x1. Since
        // 0x1 & 0x5 is 1, both texts update; since 0x1 & 0x6 is 0, the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Data != null) {
                    // read data.progressText
                    DataProgressText = Data.getProgressText();
                    // getGift_tab is called twice, once in the test and once inside it. A null tab
                    // leaves the name null, while the progress text still comes from the
                    // notification.
                    if (Data.getGift_tab() != null) {
                        // read data.gift_tab.name
                        DataGift_tabName = Data.getGift_tab().getName();
                    }
                }
        }
        // The close icon and the leaderboard's info text share the listener; null clears it on
        // both.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setOnClickListener(Click);
            this.layGiftDexLeaderboard.tvInfo.setOnClickListener(Click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, DataGift_tabName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, DataProgressText);
        }
        // Only a full invalidate reaches this block: the info word depends on no variable.
        if ((dirtyFlags & 0x4L) != 0) {

            // The word comes from a key lookup with the root view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layGiftDexLeaderboard.tvInfo, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "info"));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/

    public void setData(@Nullable com.garrotor.data.model.local.LiveRoomDexGiftNotification data) {
        this.mData = data;
        synchronized (this) {
            // 0x1 lies only in mask 0x5, so a new notification rewrites the two texts and nothing
            // else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrotor.BR.data);
        super.requestRebind();
    }

    public void setClick(@Nullable android.view.View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // 0x2 only meets mask 0x6, so this reattaches the two listeners without touching any
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garrotor.BR.click);
        super.requestRebind();
    }
}
