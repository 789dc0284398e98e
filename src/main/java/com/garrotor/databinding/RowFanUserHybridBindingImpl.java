/*
 * Fills one row of a ranked list from four inputs: a GiftedUser, a zero-based position, an
 * is-current-user flag and a click listener. The row shows a name, ethnicity, diamond count,
 * reward texts, avatar, follow star and a gold, silver or bronze rank badge. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and rewrites only the views that depend on a changed input. The
 * constructor ends with invalidateAll, so the first pass writes every view, including fonts that
 * are applied only on a full rebind.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

/**
 * Input bits in mDirtyFlags are 0x1 user, 0x2 isCurrentUser, 0x4 position, 0x8 click and 0x10 full
 * rebind; higher bits only record which branch a pass took.
 */
public class RowFanUserHybridBindingImpl extends RowFanUserHybridBinding  {

    /**
     * No included layouts, so mapBindings gets null here and resolves every view from this one
     * root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no expressions, so they take slots 13 to 15 after the
        // expression-bound views in slots 0 to 12; that is why the constructor asks mapBindings
        // for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_heart, 13);
        sViewsWithIds.put(R.id.iv_free_message, 14);
        sViewsWithIds.put(R.id.iv_diamond, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The two Groups switch several reward views at once; one follows user.showMessageReward() and
     * the other user.showHeartReward(), each between VISIBLE and GONE.
     */
    @NonNull
    private final Group messageRewardGroup;
    /**
     * The rank badge is visible only for positions 0 to 2, and its drawable depends on the
     * position.
     */
    @NonNull
    private final ImageView leaderboardBadge;
    @NonNull
    private final Group heartRewardGroup;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    /**
     * Walks the root view tree once with mapBindings to collect the row's views into an array
     * indexed by slot.
     */
    public RowFanUserHybridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowFanUserHybridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has work
        // to do. The slot indexes cast here must match the superclass constructor's parameter
        // order, or a view lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Each view's tag is cleared after mapBindings has placed it in the array, leaving the tag
        // free for other use.
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageRewardGroup = (Group) bindings[10];
        this.messageRewardGroup.setTag(null);
        this.leaderboardBadge = (ImageView) bindings[3];
        this.leaderboardBadge.setTag(null);
        this.heartRewardGroup = (Group) bindings[8];
        this.heartRewardGroup.setTag(null);
        this.tvDiamondCount.setTag(null);
        this.tvEthnicity.setTag(null);
        this.tvFreeMessageText.setTag(null);
        this.tvGifterContenderText.setTag(null);
        this.tvHeartText.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        // Links the root view to this binding before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x10. Every section mask
                // in executeBindings includes 0x10, so the next pass rewrites all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, input or full rebind, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter; an unknown id leaves everything
        // untouched and returns false.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.garrotor.data.model.response.GiftedUser) variable);
        }
        else if (BR.isCurrentUser == variableId) {
            setIsCurrentUser((java.lang.Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are ORed in, so several setters called before the pass runs accumulate into a single
     * rebind. The same pattern holds for the three setters below.
     */
    @Override
    public void setUser(@Nullable com.garrotor.data.model.response.GiftedUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setIsCurrentUser(boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0 in the constructor), so no field change can
     * ever dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. A null user therefore leaves every text null, every
        // reward view GONE and the star grey.
        com.garrotor.data.model.response.GiftedUser user = mUser;
        java.lang.String userGetName = null;
        java.lang.String userGetGiftedDiamondsCount = null;
        android.graphics.drawable.Drawable userGetProfilePlaceHolderContextRoot = null;
        java.lang.String userGetEthnicity = null;
        java.lang.String userGetPictureUrl_for_small = null;
        android.graphics.drawable.Drawable userGetFavoritedBooleanTrueDrawableIvFollowAndroidColorWhiteIvFollowAndroidColorDarkGreyIvFollowAndroidColorGrey = null;
        boolean userShowGifterContenderReward = false;
        int userShowGifterContenderRewardViewGONEViewVISIBLE = 0;
        java.lang.String userGetMessageStringContextRoot = null;
        boolean userShowMessageReward = false;
        int userShowMessageRewardViewGONEViewVISIBLE = 0;
        java.lang.String userGetHeartStringContextRoot = null;
        boolean userShowHeartReward = false;
        int userShowHeartRewardViewGONEViewVISIBLE = 0;
        boolean userGetFavorited = false;
        boolean isCurrentUser = mIsCurrentUser;
        int isCurrentUserViewINVISIBLEViewVISIBLE = 0;
        int position = mPosition;
        android.graphics.drawable.Drawable leaderboardBadgeAndroidDrawableIcBgLeaderboardSilverLeaderboardBadgeAndroidDrawableIcBgLeaderboardBronze = null;
        boolean positionLessThan3 = false;
        android.view.View.OnClickListener click = mClick;
        java.lang.String tvPositionAndroidStringValueOfPositionPlus1 = null;
        boolean positionEquals0 = false;
        com.garrotor.main.profile.pojo.Picture userGetPicture = null;
        int positionPlus1 = 0;
        int positionLessThan3ViewVISIBLEViewGONE = 0;


        // Mask 0x11 runs this block when the user changed or on a full rebind. All user-derived
        // values are read together so the later view writes use one consistent snapshot.
        if ((dirtyFlags & 0x11L) != 0) {
            if (user != null) {
                // read user.name
                userGetName = user.getName();
                // read user.getProfilePlaceHolder(getRoot().context)
                userGetProfilePlaceHolderContextRoot = user.getProfilePlaceHolder(getRoot().getContext());
                // read user.getPicture()
                userGetPicture = user.getPicture();
                // read user.showGifterContenderReward()
                userShowGifterContenderReward = user.showGifterContenderReward();
                // read user.giftedDiamondsCount
                userGetGiftedDiamondsCount = user.getGiftedDiamondsCount();
                // read user.showHeartReward()
                userShowHeartReward = user.showHeartReward();
                // read user.getFavorited()
                userGetFavorited = user.getFavorited();
                // read user.ethnicity
                userGetEthnicity = user.getEthnicity();
                // read user.getMessageString(getRoot().context)
                userGetMessageStringContextRoot = user.getMessageString(getRoot().getContext());
                // read user.showMessageReward()
                userShowMessageReward = user.showMessageReward();
                // read user.getHeartString(getRoot().context)
                userGetHeartStringContextRoot = user.getHeartString(getRoot().getContext());
            }


            // These branch bits (0x20 to 0x40000) are only recorded for the user flags; no later
            // step reads them.
            if ((dirtyFlags & 0x11L) != 0) {
                if(userShowGifterContenderReward) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(userShowHeartReward) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(userGetFavorited) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(userShowMessageReward) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // With a null user or a null picture, the small URL stays null and only the
                // placeholder drawable reaches loadUrlImage.
                if (userGetPicture != null) {
                    // read user.getPicture().getUrl_for_small()
                    userGetPictureUrl_for_small = userGetPicture.getUrl_for_small();
                }
                if(userShowGifterContenderReward) {
                    userShowGifterContenderRewardViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    userShowGifterContenderRewardViewGONEViewVISIBLE = android.view.View.GONE;
                }
                if(userShowHeartReward) {
                    userShowHeartRewardViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    userShowHeartRewardViewGONEViewVISIBLE = android.view.View.GONE;
                }
                // orange star for favorited users, grey otherwise
                userGetFavoritedBooleanTrueDrawableIvFollowAndroidColorWhiteIvFollowAndroidColorDarkGreyIvFollowAndroidColorGrey = AppCompatResources.getDrawable(ivFollow.getContext(),
                        userGetFavorited ? R.drawable.ic_favourite_star_orange : R.drawable.ic_favourite_star_grey);
                if(userShowMessageReward) {
                    userShowMessageRewardViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    userShowMessageRewardViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        // Mask 0x12 reacts to isCurrentUser changes or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

                if ((dirtyFlags & 0x12L) != 0) {
                    if (isCurrentUser) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // INVISIBLE rather than GONE hides the current user's own follow star while
                // keeping its space, so the row layout does not shift.
                if (isCurrentUser) {
                    isCurrentUserViewINVISIBLEViewVISIBLE = android.view.View.INVISIBLE;
                } else {
                    isCurrentUserViewINVISIBLEViewVISIBLE = android.view.View.VISIBLE;
                }
        }
        // Mask 0x14 covers position changes or a full rebind. Positions are zero-based: position 0
        // is shown as "1".
        if ((dirtyFlags & 0x14L) != 0) {


                // read position < 3
                positionLessThan3 = (position) < (3);
                // read position == 0
                positionEquals0 = (position) == (0);
                // read position + 1
                positionPlus1 = (position) + (1);


            if ((dirtyFlags & 0x14L) != 0) {
                // Bits 0x400 and 0x200 are only recorded; visibility below comes from
                // positionLessThan3 itself.
                if(positionLessThan3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x2000 selects the silver-or-bronze step further down, and bit 0x4000 marks
            // first place.
            if ((dirtyFlags & 0x14L) != 0) {
                if(positionEquals0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // Positions 3 and above hide the badge, though a bronze drawable is still computed
                // for them.
                if(positionLessThan3) {
                    positionLessThan3ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    positionLessThan3ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                // read String.valueOf(position + 1)
                tvPositionAndroidStringValueOfPositionPlus1 = java.lang.String.valueOf(positionPlus1);
        }
        // Stays null unless click changed and is non-null, so a null click clears both listeners
        // below.
        android.view.View.OnClickListener clickCustomBindingAdapterOnFillBackgroundClickListenerIvFollowAndroidColorLightLeaderboardGreyIvFollowAndroidColorMelonYellow = null;
        if (((dirtyFlags & 0x18L) != 0) && (click) != (null)) {

            // One wrapper per binding is reused across passes; only its target listener is
            // swapped.
            if (mClickListener == null) {
                mClickListener = new OnClickListenerImpl();
            }
            clickCustomBindingAdapterOnFillBackgroundClickListenerIvFollowAndroidColorLightLeaderboardGreyIvFollowAndroidColorMelonYellow = mClickListener.setValue(click);
        }
        // flag 0x2000 is set when the position changed and is not the first place
        if ((dirtyFlags & 0x2000L )!= 0) {
            // Position 1 gets silver and every other non-zero position gets bronze. For example,
            // position 5 gets bronze, but the badge is GONE and the text is "6".
            if ((dirtyFlags & 0x2000L) != 0) {
                if (position == 1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if (position == 1) {
                leaderboardBadgeAndroidDrawableIcBgLeaderboardSilverLeaderboardBadgeAndroidDrawableIcBgLeaderboardBronze = AppCompatResources.getDrawable(leaderboardBadge.getContext(), R.drawable.ic_bg_leaderboard_silver);
            }
            else {
                leaderboardBadgeAndroidDrawableIcBgLeaderboardSilverLeaderboardBadgeAndroidDrawableIcBgLeaderboardBronze = AppCompatResources.getDrawable(leaderboardBadge.getContext(), R.drawable.ic_bg_leaderboard_bronze);
            }
        }

        // This runs after the silver/bronze step, and only position 0 overwrites the drawable,
        // with gold. Position 0 never sets 0x2000, so gold is the only badge chosen for it.
        if ((dirtyFlags & 0x14L) != 0) {
            if(positionEquals0) {
                leaderboardBadgeAndroidDrawableIcBgLeaderboardSilverLeaderboardBadgeAndroidDrawableIcBgLeaderboardBronze = AppCompatResources.getDrawable(leaderboardBadge.getContext(), R.drawable.ic_bg_leaderboard_gold);
            }
        }
        else {
            // Without a position change this null is never written, because the badge write below
            // is guarded by the same 0x14 mask.
            leaderboardBadgeAndroidDrawableIcBgLeaderboardSilverLeaderboardBadgeAndroidDrawableIcBgLeaderboardBronze = null;
        }
        // Mask 0x18: the click changed or a full rebind. The avatar and the follow star share one
        // listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivFollow.setOnClickListener(clickCustomBindingAdapterOnFillBackgroundClickListenerIvFollowAndroidColorLightLeaderboardGreyIvFollowAndroidColorMelonYellow);
            this.ivProPic.setOnClickListener(clickCustomBindingAdapterOnFillBackgroundClickListenerIvFollowAndroidColorLightLeaderboardGreyIvFollowAndroidColorMelonYellow);
        }
        // The user-derived values are written only here, after all of them are computed, so every
        // view reflects the same user snapshot.
        if ((dirtyFlags & 0x11L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivFollow, userGetFavoritedBooleanTrueDrawableIvFollowAndroidColorWhiteIvFollowAndroidColorDarkGreyIvFollowAndroidColorGrey);
            // The avatar loads from the small picture URL, with a placeholder drawable taken from
            // the user.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userGetPictureUrl_for_small, userGetProfilePlaceHolderContextRoot, false);
            this.messageRewardGroup.setVisibility(userShowMessageRewardViewGONEViewVISIBLE);
            this.heartRewardGroup.setVisibility(userShowHeartRewardViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondCount, userGetGiftedDiamondsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEthnicity, userGetEthnicity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeMessageText, userGetMessageStringContextRoot);
            this.tvGifterContenderText.setVisibility(userShowGifterContenderRewardViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartText, userGetHeartStringContextRoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userGetName);
        }
        // This only toggles the star's visibility; its drawable is set in the user block above.
        if ((dirtyFlags & 0x12L) != 0) {

                this.ivFollow.setVisibility(isCurrentUserViewINVISIBLEViewVISIBLE);
        }
        // Drawable, visibility and position text are written together. For position 1: silver
        // badge, VISIBLE, text "2".
        if ((dirtyFlags & 0x14L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.leaderboardBadge, leaderboardBadgeAndroidDrawableIcBgLeaderboardSilverLeaderboardBadgeAndroidDrawableIcBgLeaderboardBronze);
                this.leaderboardBadge.setVisibility(positionLessThan3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, tvPositionAndroidStringValueOfPositionPlus1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // static fonts and text, applied only on a full rebind
            TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvEthnicity, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.tvFreeMessageText, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.tvGifterContenderText, FontFamily.NORMAL);
            // The gifter-contender text is set once by its string key; later passes only change
            // its visibility.
            CustomBindingAdapter.setStringByKey(this.tvGifterContenderText, "close_to_getting_rewards", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.tvHeartText, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvPosition, FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The real listener that receives clicks, replaced on each pass where click changes.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target. Callers then install no listener, so onClick never runs
         * with an empty target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
