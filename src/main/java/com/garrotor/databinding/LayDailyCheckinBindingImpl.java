/*
 * Implements lay_daily_checkin's binding. The constructor maps the root and three tagged views,
 * clears their tags and marks a full pass. setRewardItem, called directly or through setVariable
 * with BR.rewardItem, stores the item, sets its dirty bit, notifies observers and requests a
 * rebind. executeBindings takes and clears the flags under the lock and reads all values from one
 * snapshot of the item. It picks the image url, then writes the image, the row's alpha and both
 * texts in one block.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds one day of the daily check-in: its label, the reward's picture (the diamonds' or the
 * gift's) and the footer, which tells a claimed day from the diamonds still to come. The day that
 * can be checked in now is drawn at full strength, the others faded.
 */
public class LayDailyCheckinBindingImpl extends LayDailyCheckinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id map: the three views are found by their binding tags and take slots 1 to
        // 3 in the layout's order.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayDailyCheckinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three tagged views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayDailyCheckinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is the layout's: tvDay is 1, ivReward is 2 and tvFooter is 3, so each
        // cast must stay matched to its index.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags only served to find these views during mapping; clearing them leaves the views'
        // tags unset.
        this.ivReward.setTag(null);
        this.tvDay.setTag(null);
        this.tvFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-pass flag and is set alone here; setRewardItem adds 0x1.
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
        // Any other id returns false, and a value for this id that is not a DailyCheckin fails the
        // cast.
        if (BR.rewardItem == variableId) {
            setRewardItem((com.garrotor.data.model.response.DailyCheckin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRewardItem(@Nullable com.garrotor.data.model.response.DailyCheckin RewardItem) {
        this.mRewardItem = RewardItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rewardItem);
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
        // Copied once into a local, so every read in this pass uses the same item even if
        // setRewardItem replaces the field meanwhile.
        com.garrotor.data.model.response.DailyCheckin rewardItem = mRewardItem;
        java.lang.String rewardItemDayLabel = null;
        java.lang.String rewardItemFooter = null;
        java.lang.String rewardItemImageUrl = null;
        com.garrotor.data.model.response.PerkDiamonds rewardItemPerkDiamonds = null;
        com.garrotor.data.model.response.Gift rewardItemPerkGift = null;
        // The default used when the item is null: the row stays fully opaque.
        float rowAlpha = 1f;

        // 0x3 covers both the item bit and the full-pass bit, so either a new item or
        // invalidateAll recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, every local keeps its default: null texts, no url and alpha 1.
            if (rewardItem != null) {
                // read rewardItem.day_label
                rewardItemDayLabel = rewardItem.getDay_label();
                // read rewardItem.getFooterString(getRoot().getContext())
                rewardItemFooter = rewardItem.getFooterString(getRoot().getContext());
                // read rewardItem.perk_diamonds
                rewardItemPerkDiamonds = rewardItem.getPerk_diamonds();
                // read rewardItem.perk_gift
                rewardItemPerkGift = rewardItem.getPerk_gift();
                // read rewardItem.enable_checkin ? 1 : 0.5
                rowAlpha = rewardItem.getEnable_checkin() ? 1f : 0.5f;
            }
            // The diamonds' picture wins over the gift's.
            if (rewardItemPerkDiamonds != null) {
                // read rewardItem.perk_diamonds.image_url
                rewardItemImageUrl = rewardItemPerkDiamonds.getImage_url();
            } else if (rewardItemPerkGift != null) {
                // read rewardItem.perk_gift.image_url
                rewardItemImageUrl = rewardItemPerkGift.getImage_url();
            }
        }
        // Uses the same mask as the read block, so the views are written only in a pass that
        // computed the values above.
        if ((dirtyFlags & 0x3L) != 0) {
            // When neither perk is set, the adapter gets a null url. The ic_diamond drawable is
            // resolved from the image view's context on every pass and handed over with the url.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivReward, rewardItemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReward.getContext(), R.drawable.ic_diamond), false);
            // The alpha is set on the root, so the whole row fades together. For example,
            // enable_checkin false gives 0.5, and the label, image and footer all draw half
            // transparent.
            this.mboundView0.setAlpha(rowAlpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, rewardItemDayLabel);
            // A null footer is written as well, so setting a null item clears the text the
            // previous item left.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFooter, rewardItemFooter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
