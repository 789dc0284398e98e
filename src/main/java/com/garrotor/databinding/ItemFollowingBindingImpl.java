/*
 * Keeps a followed-user row in step with a click listener and a Favorited record, using a bitmask
 * of changed inputs. Each setter stores its value, sets its bit under the instance lock and
 * requests a rebind. executeBindings takes and clears the bits and updates only the views whose
 * inputs changed. The record supplies the target user's name, placeholder and small picture URL,
 * and its isFav chooses the key for the follow button's text. One listener serves both the user
 * row and the follow button, so it must tell them apart by the view it receives.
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
 * Binds one followed user (the favorited record's target user) into the picture and name views,
 * and the follow button's word from the record's isFav: "follow" once unfollowed, "unfollow"
 * before. Taps on the user and the button go to the click listener.
 */
public class ItemFollowingBindingImpl extends ItemFollowingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root row and slots 1 to 4 are cast below. Both static tables
        // are null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the follow button, slot 2 the picture, slot 1 the user row and slot 3 the
        // name, which differs from the parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.garrotor.helper.custom.CircularImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.linUser.setTag(null);
        // Clears the tags that were used to find these views.
        this.tvName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x4, so the first pass fills the button,
        // picture and name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks that executeBindings tests, 0x6 and 0x5, so every view is
            // refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from a setter or invalidateAll is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than click and favorited.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.favorited == variableId) {
            setFavorited((com.garrotor.main.settingmodule.pojo.Favorited) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Setting the bit under the lock that executeBindings uses means a change made during
            // a pass is seen by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setFavorited(@Nullable com.garrotor.main.settingmodule.pojo.Favorited Favorited) {
        this.mFavorited = Favorited;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favorited);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits together means later setter calls mark fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.garrotor.main.settingmodule.pojo.Favorited favorited = mFavorited;
        com.garrotor.main.profile.pojo.User favoritedTargetUser = null;
        java.lang.String favoritedTargetUserName = null;
        java.lang.String favoritedTargetUserPictureUrlForSmall = null;
        android.graphics.drawable.Drawable favoritedTargetUserProfilePlaceHolder = null;
        com.garrotor.main.profile.pojo.Picture favoritedTargetUserPicture = null;
        // Stays false for a null record, which selects the "unfollow" key below. isFav true
        // selects "follow".
        boolean favoritedIsFav = false;
        java.lang.String btnFollowText = null;

        // 0x6 matches a new record or a full rebind. For example, setClick alone gives 0x1, and
        // 0x1 & 0x6 is 0, so neither the user fields nor the button text is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            if (favorited != null) {
                // read favorited.target_user
                favoritedTargetUser = favorited.getTarget_user();
                // read favorited.isFav
                favoritedIsFav = favorited.isFav();
            }
            // A null target user leaves the name, placeholder and picture null, while the button
            // text is still computed from isFav.
            if (favoritedTargetUser != null) {
                // read favoritedTargetUser.name
                favoritedTargetUserName = favoritedTargetUser.getName();
                // read favoritedTargetUser.getProfilePlaceHolder(getRoot().getContext())
                favoritedTargetUserProfilePlaceHolder = favoritedTargetUser.getProfilePlaceHolder(getRoot().getContext());
                // read favoritedTargetUser.picture
                favoritedTargetUserPicture = favoritedTargetUser.getPicture();
            }
            // Without a picture the URL stays null and only the placeholder shows.
            if (favoritedTargetUserPicture != null) {
                // read favoritedTargetUser.picture.url_for_small
                favoritedTargetUserPictureUrlForSmall = favoritedTargetUserPicture.getUrl_for_small();
            }
            // read favorited.isFav ? "follow" : "unfollow"
            btnFollowText = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), favoritedIsFav ? "follow" : "unfollow");
        }
        // The button and the user row get the same listener whenever the listener changed or a
        // full rebind is due (mask 0x5).
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnFollow.setOnClickListener(click);
            this.linUser.setOnClickListener(click);
        }
        // Button text, picture and name are set together, nulls included, whenever the record
        // changed or a full rebind is due.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, btnFollowText);
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, favoritedTargetUserPictureUrlForSmall, favoritedTargetUserProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, favoritedTargetUserName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): favorited
        flag 2 (0x4L): null
    flag mapping end*/
}
