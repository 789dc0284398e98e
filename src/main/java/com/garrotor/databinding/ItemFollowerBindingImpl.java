/*
 * Keeps a follower row in step with two bound values, a click listener and a Favorited record, by
 * tracking which of them changed in a bitmask. Each setter stores its value, sets its bit under
 * the instance lock and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose inputs changed. The constructor marks the whole row dirty, so the
 * first pass fills every view. The name, placeholder drawable and small picture URL are read only
 * when the record and its user are non-null.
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
 * Binds one follower (the favorited record's user) into the picture and name views; a tap on the
 * user goes to the click listener.
 */
public class ItemFollowerBindingImpl extends ItemFollowerBinding {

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

    public ItemFollowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the inflated tree: slot 0 is the root row and
        // slots 1 to 3 are the views cast below. Both static tables are null, so no view is looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFollowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the picture, slot 1 the user row and
        // slot 3 the name.
        super(bindingComponent, root, 0
                , (com.garrotor.helper.custom.CircularImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, so none is left on them.
        this.mboundView0.setTag(null);
        this.ivProPic.setTag(null);
        this.linUser.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Overwrites the field's all-ones start value with the full-rebind bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks that executeBindings tests (0x6 and 0x5), so every view
            // is refreshed on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set by a setter or by invalidateAll stays set until executeBindings takes
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout has no such variable. A
        // value of the wrong type fails at the cast with a ClassCastException.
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
            // Sets the bit under the same lock that executeBindings uses to take and clear the
            // bits, so a change made during a pass carries over to the next pass.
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
        // The local field count is 0, so nothing is observed and no field change leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a setter call after this point
            // sets a fresh bit and schedules another pass. Without that step the change would be
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.garrotor.main.settingmodule.pojo.Favorited favorited = mFavorited;
        com.garrotor.main.profile.pojo.User favoritedUser = null;
        java.lang.String favoritedUserName = null;
        java.lang.String favoritedUserPictureUrlForSmall = null;
        android.graphics.drawable.Drawable favoritedUserProfilePlaceHolder = null;
        com.garrotor.main.profile.pojo.Picture favoritedUserPicture = null;

        // 0x6 matches a new record or a full rebind. For example, after only setClick the bits are
        // 0x1, and 0x1 & 0x6 is 0, so the user, name and picture are not read again.
        if ((dirtyFlags & 0x6L) != 0) {
            if (favorited != null) {
                // read favorited.user
                favoritedUser = favorited.getUser();
            }
            if (favoritedUser != null) {
                // read favoritedUser.name
                favoritedUserName = favoritedUser.getName();
                // read favoritedUser.getProfilePlaceHolder(getRoot().getContext())
                favoritedUserProfilePlaceHolder = favoritedUser.getProfilePlaceHolder(getRoot().getContext());
                // read favoritedUser.picture
                favoritedUserPicture = favoritedUser.getPicture();
            }
            // Without a picture the URL stays null and only the placeholder shows.
            if (favoritedUserPicture != null) {
                // read favoritedUser.picture.url_for_small
                favoritedUserPictureUrlForSmall = favoritedUserPicture.getUrl_for_small();
            }
        }
        // 0x5 matches a new listener or a full rebind. A null listener is passed on unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            this.linUser.setOnClickListener(click);
        }
        // A null record or user leaves the name, URL and placeholder null, and those nulls are
        // still passed to the adapters.
        if ((dirtyFlags & 0x6L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, favoritedUserPictureUrlForSmall, favoritedUserProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, favoritedUserName);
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
