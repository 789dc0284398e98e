/*
 * Fills one row of a ranked list with a user's name, ethnicity, gifted-diamond count, heart text,
 * avatar and favourite star, plus a rank number whose background image appears only for the first
 * three positions. Callers set user, isCurrentUser, position and click through the typed setters
 * or setVariable. Each setter stores its value, marks one dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits and rewrites only the views tied to changed
 * inputs. invalidateAll, called from the constructor, sets bit 0x10, which every mask includes, so
 * the first pass writes every view and the fixed fonts.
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

public class RowFanUserHeartBindingImpl extends RowFanUserHeartBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views carry ids but no expressions: iv_heart goes to slot 9 and iv_diamond to slot
        // 10. This is why the array needs 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_heart, 9);
        sViewsWithIds.put(R.id.iv_diamond, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 is the unnamed rank background image at slot 3. Only position affects its
     * drawable and visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    private OnClickListenerImpl mClickListenerImpl;

    public RowFanUserHeartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (indices 0 to 10) from the inflated root; the private
        // constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowFanUserHeartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the superclass by slot, starting with the id-only views at 10 and 9.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Removes the tags that mapping relied on to find each bound view.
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
        // Queues the first full bind so the row does not show layout defaults until a setter is
        // called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 instead of ORing them. Every block in executeBindings tests a
     * mask containing 0x10, so all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any marked bit is still waiting for executeBindings to consume it.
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
     * Dispatches a variable id to its typed setter, or returns false when the id is not used by
     * this layout. Casts are unchecked, so a wrong type throws ClassCastException, and null for
     * isCurrentUser or position throws when unboxed.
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
     * Assigns mUser first and then sets bit 0x1. Because executeBindings reads the field after
     * clearing flags, repeated calls before a rebind keep only the last value. A null user leaves
     * every user text and the avatar URL null.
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
     * Bit 0x2 only toggles ivFollow between visible and invisible.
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
     * Bit 0x4 controls the rank number, the background drawable and whether that background is
     * shown.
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
     * Bit 0x8 controls the listener on ivFollow and ivProPic; null clears it on both.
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
     * No observable fields are tracked, so this never asks for a rebind; changes arrive only
     * through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets mDirtyFlags under the setters' lock. A concurrent setter therefore
        // leaves its bit for a following pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.response.GiftedUser user = mUser;
        java.lang.String userName = null;
        java.lang.String userHeartString = null;
        android.graphics.drawable.Drawable userGetProfilePlaceHolderInflaterGetContextInflaterGetContext = null;
        java.lang.String userPictureUrlForSmall = null;
        com.garrotor.main.profile.pojo.Picture userPicture = null;
        boolean isCurrentUser = mIsCurrentUser;
        java.lang.String positionToStringJavaLangString = null;
        android.graphics.drawable.Drawable userFavouritedIvfollowAndroidDrawableIcFavouriteStarOrangeIvfollowAndroidDrawableIcFavouriteStarGrey = null;
        int isCurrentUserViewInvisibleViewVisible = 0;
        java.lang.String userDiamondCount = null;
        int position = mPosition;
        int positionPlusInt1 = 0;
        java.lang.String userEthnicity = null;
        android.view.View.OnClickListener click = mClick;
        boolean positionEqualsInt0 = false;
        boolean positionLessThanInt3 = false;
        int positionLessThanInt3ViewVisibleViewGone = 0;
        boolean userFavourited = false;
        OnClickListenerImpl androidViewViewOnClickClickComGarrotorHelperBindingOnClickListenerImplClickListenerImpl_setValueClick = null;
        boolean positionEqualsInt1 = false;
        android.graphics.drawable.Drawable positionBackgroundDrawable = null;

        // Mask 0x11 covers a user change or a full rebind. With a null user the strings stay null,
        // the star defaults to grey, and no placeholder drawable is given.
        if ((dirtyFlags & 0x11L) != 0) {



                // Unlike the other user values, the heart string and placeholder are computed from
                // the user with the root view's context.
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
                    // read user.getHeartString(getRoot().getContext())
                    userHeartString = user.getHeartString(getRoot().getContext());
                }
            // Notes the star branch only in the local bits 0x1000 or 0x800; mDirtyFlags is not
            // affected.
            if((dirtyFlags & 0x11L) != 0) {
                if(userFavourited) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // A user without a picture yields a null URL, leaving loadUrlImage with just the
                // placeholder.
                if (userPicture != null) {
                    // read user.picture.url_for_small
                    userPictureUrlForSmall = userPicture.getUrl_for_small();
                }


                // read user.favorited ? @drawable/ic_favourite_star_orange : @drawable/ic_favourite_star_grey
                userFavouritedIvfollowAndroidDrawableIcFavouriteStarOrangeIvfollowAndroidDrawableIcFavouriteStarGrey = userFavourited ? AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_orange) : AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_grey);
        }
        // INVISIBLE rather than GONE keeps the star's space for the current user, so the name and
        // counts stay aligned across rows.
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
        // The displayed rank is position + 1: position 0 reads "1", and position 4 reads "5" with
        // the background GONE because 4 is not below 3.
        if ((dirtyFlags & 0x14L) != 0) {


                // read position == 0
                positionEqualsInt0 = (position) == (0);
                // read position < 3
                positionLessThanInt3 = (position) < (3);
                // read position + 1
                positionPlusInt1 = (position) + (1);
            // Local bit 0x80 marks a nonzero position and unlocks the silver or bronze lookup
            // further down.
            if((dirtyFlags & 0x14L) != 0) {
                if(positionEqualsInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(positionLessThanInt3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read position < 3 ? View.VISIBLE : View.GONE
                positionLessThanInt3ViewVisibleViewGone = ((positionLessThanInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(position + 1)
                positionToStringJavaLangString = java.lang.String.valueOf(positionPlusInt1);
        }
        // The wrapper is built once and reused through setValue. A null click keeps the local
        // null, which clears both listeners later.
        if ((dirtyFlags & 0x18L) != 0) {
                if (click != null) {
                    // read (click) != null ? new OnClickListenerImpl().setValue(click) : null
                    androidViewViewOnClickClickComGarrotorHelperBindingOnClickListenerImplClickListenerImpl_setValueClick = (((click) != (null))) ? (mClickListenerImpl== null) ? (mClickListenerImpl = new com.garrotor.databinding.RowFanUserHeartBindingImpl.OnClickListenerImpl()).setValue(click) : mClickListenerImpl.setValue(click) : null;
                }
        }
        // Entered only when this pass found position nonzero: position 1 gets silver and any other
        // value bronze. Position 2 is bronze and visible; position 9 is bronze but GONE.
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
        // Position 0 never reaches the 0x80 block, so gold is chosen here, giving 0 gold, 1
        // silver, 2 bronze.
        if ((dirtyFlags & 0x14L) != 0) {
                if (positionEqualsInt0) {
                        // read @drawable/ic_bg_leaderboard_gold
                        positionBackgroundDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_bg_leaderboard_gold);
                }
        }
        // Each group of views is written under the same mask that computed its values, so a pass
        // caused by another variable cannot blank these views with the null defaults.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFollow, userFavouritedIvfollowAndroidDrawableIcFavouriteStarOrangeIvfollowAndroidDrawableIcFavouriteStarGrey);
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrlForSmall, userGetProfilePlaceHolderInflaterGetContextInflaterGetContext, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondCount, userDiamondCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEthnicity, userEthnicity);
            // The heart text comes from the user here, so it is rewritten on every user change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartText, userHeartString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
        }
        // Both views share one wrapper; the clicked View is passed through so the target can tell
        // them apart.
        if ((dirtyFlags & 0x18L) != 0) {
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
        // The fonts depend on no variable, so they are set only when bit 0x10 marks a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvEthnicity, FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeartText, FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPosition, FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value holds the caller's listener that clicks are forwarded to.
         */
        private android.view.View.OnClickListener value;
        /**
         * Gives back null for a null target so the result can be passed directly to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relays the click to the current target, which setValue must have set to a non-null
            // listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
