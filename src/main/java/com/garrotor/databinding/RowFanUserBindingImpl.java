/*
 * Binds a ranked fan row from a zero-based position, a GiftedUser, a current-user flag and a click
 * listener. Each setter stores its value, ORs its own bit into mDirtyFlags under the instance lock
 * (0x1 position, 0x2 user, 0x4 current user, 0x8 click) and requests a rebind, while invalidateAll
 * sets 0x10 for a full refresh. executeBindings snapshots and clears the flags, computes values
 * only for inputs whose bits are set, then writes each view group under the matching mask.
 * Position drives the rank text and badge; the user drives the texts, star and picture; one
 * wrapped listener serves star and picture.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.garrotor.BR;
import com.garrotor.R;

public class RowFanUserBindingImpl extends RowFanUserBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The diamond icon carries no binding and is located by id into slot 8.
        sViewsWithIds.put(R.id.iv_diamond, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The badge is not passed to the superclass constructor, so this class keeps its own
     * reference.
     */
    private final android.widget.ImageView positionBadge;
    /**
     * Created on the first non-null click listener and reused from then on.
     */
    private OnClickListenerImpl clickListenerImpl;
    /**
     * All bits are set at first; the constructor's invalidateAll then narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public RowFanUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 to 7 are bound views found by tag, and 8 is the diamond
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowFanUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionBadge = (android.widget.ImageView) bindings[3];
        this.positionBadge.setTag(null);
        this.tvDiamondCount.setTag(null);
        this.tvEthnicity.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone runs every block that writes views, since each mask (0x11, 0x12,
                // 0x14, 0x18) includes it.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Position and current-user values must be a non-null Integer and Boolean, since
        // setPosition and setIsCurrentUser take primitives and unboxing null throws a
        // NullPointerException; unknown ids return false.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.garrotor.data.model.response.GiftedUser) variable);
        }
        else if (BR.isCurrentUser == variableId) {
            setIsCurrentUser((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Locked so the bit is not lost if executeBindings is taking the flags at the same
            // moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setUser(com.garrotor.data.model.response.GiftedUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setIsCurrentUser(boolean isCurrentUser) {
        this.mIsCurrentUser = isCurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
        super.requestRebind();
    }
    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared in one locked step, so setter calls made during the rest of the
            // pass mark bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.garrotor.data.model.response.GiftedUser user = mUser;
        java.lang.String userGetName = null;
        boolean userFavorited = false;
        java.lang.String userGetEthnicity = null;
        boolean isCurrentUser = mIsCurrentUser;
        android.graphics.drawable.Drawable drawablePositionBadgeAndroidDrawableIcBgLeaderboardSilverAndroidDrawableIcBgLeaderboardBronze = null;
        boolean positionLess3 = false;
        int visibilityPositionBadgeAndroidVisibilityVISIBLEAndroidVisibilityGone = 0;
        java.lang.String giftedUserDiamondsCountTvDiamondCountAndroidStringGiftedUserGetGiftedDiamondsCount = null;
        java.lang.String profilePictureIvProProPictureGetUrlForSmall = null;
        boolean positionEqual0 = false;
        boolean positionEqual1 = false;
        android.graphics.drawable.Drawable userGetProfilePlaceHolder = null;
        com.garrotor.main.profile.pojo.Picture giftedUserGetPicture = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String positionJavaLangStringValueOfPositionPlus1 = null;
        int ivFollowAndroidVisibilityGoneAndroidVisibilityVISIBLE = 0;
        android.graphics.drawable.Drawable ivFollowFavoritedAndroidDrawableIcFavouriteStarOrangeAndroidDrawableIcFavouriteStarGrey = null;
        android.graphics.drawable.Drawable positionBadgeDrawable = null;
        android.view.View.OnClickListener androidClick = null;

        // Runs on a position change or a full refresh and fixes the rank text, the badge
        // visibility and whether the position is 0.
        if ((dirtyFlags & 0x11L) != 0) {

                // read (position) < (3)
                positionLess3 = (position) < (3);
                // read (position) == (0)
                positionEqual0 = (position) == (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(positionLess3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                // A position other than 0 adds 0x20 to the local flags; no setter and not
                // invalidateAll sets 0x20, so this branch alone decides whether the silver or
                // bronze block below runs.
                if(positionEqual0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (position) < (3) ? (View.VISIBLE) : (View.GONE)
                visibilityPositionBadgeAndroidVisibilityVISIBLEAndroidVisibilityGone = ((positionLess3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The shown rank is one-based: position 0 displays "1" and position 4 displays
                // "5".
                positionJavaLangStringValueOfPositionPlus1 = java.lang.String.valueOf(position + 1);
        }
        // Runs on a user change or a full refresh; a null user leaves every text, the picture URL
        // and the placeholder null and the star grey.
        if ((dirtyFlags & 0x12L) != 0) {

                if (user != null) {
                    userFavorited = user.getFavorited();
                    userGetName = user.getName();
                    userGetEthnicity = user.getEthnicity();
                    userGetProfilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
                    giftedUserGetPicture = user.getPicture();
                    giftedUserDiamondsCountTvDiamondCountAndroidStringGiftedUserGetGiftedDiamondsCount = user.getGiftedDiamondsCount();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(userFavorited) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read user.favorited ? @drawable/ic_favourite_star_orange : @drawable/ic_favourite_star_grey
                ivFollowFavoritedAndroidDrawableIcFavouriteStarOrangeAndroidDrawableIcFavouriteStarGrey = userFavorited ? AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_orange) : AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_grey);
                // Without a picture the small-picture URL stays null and is passed that way to
                // loadUrlImage together with the placeholder.
                if (giftedUserGetPicture != null) {
                    profilePictureIvProProPictureGetUrlForSmall = giftedUserGetPicture.getUrl_for_small();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isCurrentUser) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // The current user's own row hides the star with INVISIBLE, which unlike GONE
                // keeps its space in the layout.
                ivFollowAndroidVisibilityGoneAndroidVisibilityVISIBLE = ((isCurrentUser) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // A null listener leaves androidClick null, so the star and the picture lose any earlier
        // listener when the views are written below.
        if ((dirtyFlags & 0x18L) != 0) {
            if (click != null) {
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                // For a non-null listener setValue returns this same wrapper, so both views keep
                // one listener object across rebinds.
                androidClick = clickListenerImpl.setValue(click);
            }
        }
        // only evaluated when the position is not the first one
        if ((dirtyFlags & 0x20L) != 0) {

                // read (position) == (1)
                positionEqual1 = (position) == (1);
            if((dirtyFlags & 0x20L) != 0) {
                if(positionEqual1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (positionEqual1) ? (R.drawable.ic_bg_leaderboard_silver) : (R.drawable.ic_bg_leaderboard_bronze)
                drawablePositionBadgeAndroidDrawableIcBgLeaderboardSilverAndroidDrawableIcBgLeaderboardBronze = AppCompatResources.getDrawable(positionBadge.getContext(), (positionEqual1) ? (R.drawable.ic_bg_leaderboard_silver) : (R.drawable.ic_bg_leaderboard_bronze));
        }
        // Badge by position: 0 is gold, 1 silver and any other bronze. Example: position 2 fails
        // both checks and gets bronze; position 5 also gets bronze, but the badge is GONE because
        // 5 is not below 3. When the position is 0 the silver or bronze value stays null and is
        // not used.
        if ((dirtyFlags & 0x11L) != 0) {
                positionBadgeDrawable = (positionEqual0) ? (AppCompatResources.getDrawable(positionBadge.getContext(), R.drawable.ic_bg_leaderboard_gold)) : (drawablePositionBadgeAndroidDrawableIcBgLeaderboardSilverAndroidDrawableIcBgLeaderboardBronze);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The star and the picture share one listener, which receives the tapped view as its
            // argument.
            this.ivFollow.setOnClickListener(androidClick);
            this.ivProPic.setOnClickListener(androidClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFollow, ivFollowFavoritedAndroidDrawableIcFavouriteStarOrangeAndroidDrawableIcFavouriteStarGrey);
            // Loads the user's small picture URL into the round image, with the user's placeholder
            // drawable.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, profilePictureIvProProPictureGetUrlForSmall, userGetProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondCount, giftedUserDiamondsCountTvDiamondCountAndroidStringGiftedUserGetGiftedDiamondsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEthnicity, userGetEthnicity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userGetName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivFollow.setVisibility(ivFollowAndroidVisibilityGoneAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Badge image, badge visibility and rank text are written together whenever a position
            // change or a full refresh is pending.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.positionBadge, positionBadgeDrawable);
            this.positionBadge.setVisibility(visibilityPositionBadgeAndroidVisibilityVISIBLEAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, positionJavaLangStringValueOfPositionPlus1);
        }
        // These fonts depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvEthnicity, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPosition, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that every click is forwarded to; it is replaced each time the binding
         * passes a new one.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null value returns null, so no view is ever handed a wrapper without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called here with a non-null listener, so value is set whenever this
            // wrapper is attached.
            this.value.onClick(arg0);
        }
    }
}
