/*
 * Shows a LiveStreamLevelPerk as a row with a perk logo, a lock icon, the perk name and a level
 * label. A locked perk fades the logo to 0.17 alpha and shows the lock; an unlocked one shows the
 * logo at full alpha and hides the lock. Setters OR bits into mDirtyFlags under the instance lock
 * and request a rebind, and executeBindings takes and clears the mask. Bit 0x1 means the perk
 * changed and 0x2 means a full rebind. A full rebind also sets the fonts and the level label's
 * background.
 */
package com.garrotor.databinding;

import android.view.View;

import com.garrotor.BR;
import com.garrotor.R;

public class RowStreamerPerkBindingImpl extends RowStreamerPerkBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ImageView ivLock;
    private final com.google.android.material.textview.MaterialTextView tvPerkName;

    // State
    // 0x1L: streamerPerk, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public RowStreamerPerkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots. Indexes 1 and 3 go to the superclass fields ivPerkLogo and
        // tvLevel, and 0, 2 and 4 are kept here as the root, lock and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowStreamerPerkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // ivPerkLogo and tvLevel were assigned by the super call above, so they can be used here
        // before the local fields are set.
        this.ivPerkLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLock = (android.widget.ImageView) bindings[2];
        this.ivLock.setTag(null);
        this.tvPerkName = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.tvPerkName.setTag(null);
        this.tvLevel.setTag(null);

        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass applies both the perk data and
        // the fixed styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces all bits; 0x2 alone still passes the 0x3 tests, so the perk data
            // is re-applied as well.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.streamerPerk is handled; any other id returns false.
        if (BR.streamerPerk == variableId) {
            setStreamerPerk((com.garrotor.main.profile.pojo.LiveStreamLevelPerk) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStreamerPerk(com.garrotor.main.profile.pojo.LiveStreamLevelPerk StreamerPerk) {
        this.mStreamerPerk = StreamerPerk;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, so styling set up by the constructor is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.streamerPerk);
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
            // Copying and clearing under the lock means a perk set during this pass triggers
            // another pass instead of being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.LiveStreamLevelPerk streamerPerk = mStreamerPerk;
        java.lang.String streamerPerkLevelName = null;
        int ivLockVisibility = 0;
        java.lang.String streamerPerkMobileAssetId = null;
        float ivPerkLogoAlpha = 0;
        java.lang.String streamerPerkPerkName = null;
        boolean streamerPerkLocked = false;

        // Runs when the perk changed or on a full rebind. For example, locked=true gives alpha
        // 0.17F and ivLock VISIBLE, and locked=false gives 1.0F and GONE.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null perk reads as unlocked, so the logo is fully opaque, the lock is gone, both
            // texts are null, and a null asset id is passed to the image adapter.
            if (streamerPerk != null) {
                // read streamerPerk::locked
                streamerPerkLocked = streamerPerk.getLocked();
                // read streamerPerk::mobile_asset_id
                streamerPerkMobileAssetId = streamerPerk.getMobile_asset_id();
                // read streamerPerk::level_name
                streamerPerkLevelName = streamerPerk.getLevel_name();
                // read streamerPerk::perk_name
                streamerPerkPerkName = streamerPerk.getPerk_name();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (streamerPerkLocked) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read streamerPerk.locked ? 0.17 : 1.0
                ivPerkLogoAlpha = ((streamerPerkLocked) ? (0.17F) : (1.0F));
                // read streamerPerk.locked ? View.VISIBLE : View.GONE
                ivLockVisibility = ((streamerPerkLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are updated together on each perk change, so the logo, lock and texts
            // always describe the same perk.
            com.garrotor.helper.binding.CustomBindingAdapter.setStreamerPerkImage(this.ivPerkLogo, streamerPerkMobileAssetId);
            this.ivLock.setVisibility(ivLockVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerkName, streamerPerkPerkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, streamerPerkLevelName);
            // View.setAlpha exists from API 11, so the alpha is applied only when the build SDK is
            // at least 11.
            if (getBuildSdkInt() >= 11) {

                this.ivPerkLogo.setAlpha(ivPerkLogoAlpha);
            }
        }
        // Fonts and background use no variable, so they are applied only when the full-rebind bit
        // is set.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPerkName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLevel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            // Passes two colour resources and two dimension resources, all resolved through
            // tvLevel's own context and resources.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.tvLevel, ((getColorFromResource(tvLevel, R.color.colorGreyLite_50))), ((getColorFromResource(tvLevel, R.color.mercury))), ((this.tvLevel.getResources().getDimension(R.dimen._1sdp))), ((this.tvLevel.getResources().getDimension(R.dimen._10sdp))));
        }
    }
}
