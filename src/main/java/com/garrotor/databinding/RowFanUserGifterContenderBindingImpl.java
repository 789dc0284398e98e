/*
 * Fills one row of a ranked list with a gifted user's name, ethnicity, gifted-diamond count,
 * avatar and favourite star, plus a rank number whose background image is shown only for the first
 * three positions. Callers supply four variables (user, isCurrentUser, position, click) through
 * the typed setters or setVariable. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under a lock and rewrites
 * only the views whose inputs changed, so several setter calls before a frame cost one pass. Bit
 * 0x10, set by invalidateAll from the constructor, forces every view to be written, including the
 * fixed fonts.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.FontFamily;

public class RowFanUserGifterContenderBindingImpl extends RowFanUserGifterContenderBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. iv_diamond is placed at slot 9 of the
        // bindings array so it can be handed to the superclass without being bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_diamond, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 is the unnamed rank background image at slot 3. Its drawable and visibility
     * depend only on position.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    private OnClickListenerImpl mClickListenerImpl;

    /**
     * mapBindings walks the inflated root and fills a 10-slot array (indices 0 to 9), which the
     * private constructor then unpacks by index.
     */
    public RowFanUserGifterContenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowFanUserGifterContenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the named views to the superclass by slot; bindings[9] is the id-only iv_diamond.
        // The 0 is the number of observed fields, since this binding tracks none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags that were used to locate each bound view during mapping.
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDiamondCount.setTag(null);
        this.tvEthnicity.setTag(null);
        this.tvHeartText.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the row would keep its layout defaults until
        // some setter runs.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, using 0x10, the bit that every update mask in
     * executeBindings includes, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any setter or invalidation has marked a bit that executeBindings has not yet
     * consumed.
     */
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
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. The casts are unchecked: a wrong type fails with ClassCastException, and a null
     * isCurrentUser or position fails when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.garrotor.data.model.response.GiftedUser) variable);
        }
        else if (BR.isCurrentUser == variableId) {
            setIsCurrentUser((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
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
     * Stores the user before marking bit 0x1. executeBindings reads mUser only after clearing the
     * flags, so a second call before the rebind simply replaces the value. A null user is accepted
     * and blanks the texts and the avatar URL.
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
    /**
     * Bit 0x2 drives only the visibility of ivFollow.
     */
    @Override
    public void setIsCurrentUser(boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the rank text, the background image and that image's visibility.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the click listener shared by ivFollow and ivProPic; a null value removes it.
     */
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
     * No observable fields are registered, so change callbacks never cause a rebind; every update
     * arrives through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use. A setter that runs
        // during this pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.response.GiftedUser user = mUser;
        java.lang.String userDiamondCount = null;
        java.lang.String userPictureUrlForSmall = null;
        java.lang.String userEthnicity = null;
        java.lang.String positionToStringJavaLangString = null;
        java.lang.String userName = null;
        boolean isCurrentUser = mIsCurrentUser;
        android.graphics.drawable.Drawable userFavouritedIvfollowAndroidDrawableIcFavouriteStarOrangeIvfollowAndroidDrawableIcFavouriteStarGrey = null;
        android.graphics.drawable.Drawable userGetProfilePlaceHolderInflaterGetContextInflaterGetContext = null;
        int isCurrentUserViewInvisibleViewVisible = 0;
        com.garrotor.main.profile.pojo.Picture userPicture = null;
        int position = mPosition;
        int positionPlusInt1 = 0;
        android.view.View.OnClickListener click = mClick;
        boolean positionLessThanInt3 = false;
        boolean positionEqualsInt0 = false;
        boolean positionEqualsInt1 = false;
        OnClickListenerImpl androidViewViewOnClickClickComGarrotorHelperBindingOnClickListenerImplClickListenerImpl_setValueClick = null;
        boolean userFavourited = false;
        int positionLessThanInt3ViewVisibleViewGone = 0;
        android.graphics.drawable.Drawable positionBackgroundDrawable = null;

        // Mask 0x11 means the user changed or a full rebind is pending. With a null user every
        // string stays null, userFavourited stays false (grey star) and no placeholder is passed.
        if ((dirtyFlags & 0x11L) != 0) {



                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.getProfilePlaceHolder(getRoot().getContext())
                    userGetProfilePlaceHolderInflaterGetContextInflaterGetContext = user.getProfilePlaceHolder(getRoot().getContext());
                    // read user.picture
                    userPicture = user.getPicture();
                    // read user.getGiftedDiamondsCount()
                    userDiamondCount = user.getGiftedDiamondsCount();
                    // read user.favorited
                    userFavourited = user.getFavorited();
                    // read user.ethnicity
                    userEthnicity = user.getEthnicity();
                }
            // Records the star branch in local bits 0x1000 or 0x800. Only the local copy changes;
            // mDirtyFlags is untouched.
            if((dirtyFlags & 0x11L) != 0) {
                if(userFavourited) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // The avatar URL needs both a user and a picture. Otherwise loadUrlImage receives
                // a null URL along with the placeholder.
                if (userPicture != null) {
                    // read user.picture.url_for_small
                    userPictureUrlForSmall = userPicture.getUrl_for_small();
                }


                // read user.favorited ? @drawable/ic_favourite_star_orange : @drawable/ic_favourite_star_grey
                userFavouritedIvfollowAndroidDrawableIcFavouriteStarOrangeIvfollowAndroidDrawableIcFavouriteStarGrey = userFavourited ? AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_orange) : AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_grey);
        }
        // The wrapper listener is created once and reused; setValue swaps its target and returns
        // the wrapper. When click is null the local stays null, so the later setOnClickListener
        // call clears the listener.
        if ((dirtyFlags & 0x18L) != 0) {
                if (click != null) {
                    // read (click) != null ? new OnClickListenerImpl().setValue(click) : null
                    androidViewViewOnClickClickComGarrotorHelperBindingOnClickListenerImplClickListenerImpl_setValueClick = (((click) != (null))) ? (mClickListenerImpl== null) ? (mClickListenerImpl = new com.garrotor.databinding.RowFanUserGifterContenderBindingImpl.OnClickListenerImpl()).setValue(click) : mClickListenerImpl.setValue(click) : null;
                }
        }
        // The current user's star is made INVISIBLE rather than GONE, so it keeps its space and
        // the row layout does not shift.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isCurrentUser) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isCurrentUser ? View.INVISIBLE : View.VISIBLE
                isCurrentUserViewInvisibleViewVisible = ((isCurrentUser) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The rank text is position + 1. For example, position 0 shows "1", and position 5 shows
        // "6" with its background GONE because 5 is not below 3.
        if ((dirtyFlags & 0x14L) != 0) {


                // read position < 3
                positionLessThanInt3 = (position) < (3);
                // read position == 0
                positionEqualsInt0 = (position) == (0);
                // read position + 1
                positionPlusInt1 = (position) + (1);
            if((dirtyFlags & 0x14L) != 0) {
                if(positionLessThanInt3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Local bit 0x80 is set only when position is not 0, and it gates the silver or bronze
            // choice below.
            if((dirtyFlags & 0x14L) != 0) {
                if(positionEqualsInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read position < 3 ? View.VISIBLE : View.GONE
                positionLessThanInt3ViewVisibleViewGone = ((positionLessThanInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(position + 1)
                positionToStringJavaLangString = java.lang.String.valueOf(positionPlusInt1);
        }
        // Runs only when this pass saw a nonzero position: 1 gets silver and every other value
        // gets bronze. Position 2 is bronze and visible; position 7 is bronze but hidden by GONE.
        if ((dirtyFlags & 0x80L) != 0) {


                // read position == 1
                positionEqualsInt1 = (position) == (1);
            if((dirtyFlags & 0x80L) != 0) {
                if(positionEqualsInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read position == 1 ? @drawable/ic_bg_leaderboard_silver : @drawable/ic_bg_leaderboard_bronze
                positionBackgroundDrawable = (positionEqualsInt1) ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_bg_leaderboard_silver) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_bg_leaderboard_bronze);
        }
        // Position 0 skipped the 0x80 block, so gold is assigned here. The result is 0 gold, 1
        // silver, 2 bronze.
        if ((dirtyFlags & 0x14L) != 0) {
                if (positionEqualsInt0) {
                        // read @drawable/ic_bg_leaderboard_gold
                        positionBackgroundDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_bg_leaderboard_gold);
                }
        }
        // Each view is written only under the same mask that computed its value, so a pass
        // triggered by another variable never overwrites these views with the null defaults.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFollow, userFavouritedIvfollowAndroidDrawableIcFavouriteStarOrangeIvfollowAndroidDrawableIcFavouriteStarGrey);
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrlForSmall, userGetProfilePlaceHolderInflaterGetContextInflaterGetContext, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondCount, userDiamondCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEthnicity, userEthnicity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // One wrapper receives clicks from both the star and the avatar; the View argument
            // tells the target which one was tapped.
            this.ivFollow.setOnClickListener(androidViewViewOnClickClickComGarrotorHelperBindingOnClickListenerImplClickListenerImpl_setValueClick);
            this.ivProPic.setOnClickListener(androidViewViewOnClickClickComGarrotorHelperBindingOnClickListenerImplClickListenerImpl_setValueClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivFollow.setVisibility(isCurrentUserViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mboundView3, positionBackgroundDrawable);
            this.mboundView3.setVisibility(positionLessThanInt3ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, positionToStringJavaLangString);
        }
        // Fonts and the heart text's fixed string key depend on no variable, so they are applied
        // only on a full rebind marked by 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvEthnicity, FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeartText, FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeartText, "close_to_getting_rewards", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPosition, FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value is the caller's listener that clicks are forwarded to.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target so the result can go straight to setOnClickListener and
         * clear it.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current target, which setValue must have set to a non-null
            // listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
