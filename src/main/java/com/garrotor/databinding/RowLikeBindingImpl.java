/*
 * Fills a like row from a user, a subscription flag and a click listener. Setters store their
 * value, OR in bit 0x1, 0x2 or 0x4 under the instance lock and request a rebind. executeBindings
 * snapshots and clears the bits, then updates only the views whose masks match. The flag drives
 * the name's visibility and the last argument of the picture loader, and the user supplies the
 * picture url, placeholder and name text.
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
 * Binds one user who liked the signed-in user: picture and first name with age. For a member both
 * show; for a non-member the picture is blurred and the name hidden, which the membership unlocks.
 * A tap on the row goes to the click listener.
 */
public class RowLikeBindingImpl extends RowLikeBinding {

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

    public RowLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout (0), the picture (1) and the name (2), matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used by mapBindings are cleared, and setRootTag lets bind() find this binding from
        // the root view.
        this.mboundView0.setTag(null);
        this.ivPicture.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask executeBindings tests (0x9, 0xa, 0xc, 0xe), so a full
            // rebind refreshes all views.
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
        // Unknown ids return false; a value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.isSubscribed == variableId) {
            setIsSubscribed((Boolean) variable);
        } else if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 reaches only the row listener (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setIsSubscribed(@Nullable Boolean IsSubscribed) {
        this.mIsSubscribed = IsSubscribed;
        synchronized (this) {
            // Bit 0x2 reaches the name visibility (mask 0xa) and the picture call (mask 0xe).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSubscribed);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized (this) {
            // Bit 0x4 reaches the name text (mask 0xc) and the picture call (mask 0xe).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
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
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean isSubscribed = mIsSubscribed;
        com.garrotor.main.profile.pojo.User user = mUser;
        boolean safeUnboxIsSubscribed = false;
        int tvNameVisibility = 0;
        com.garrotor.main.profile.pojo.Profile userProfile = null;
        java.lang.String userProfileNameAndAge = null;
        com.garrotor.main.profile.pojo.Picture userPicture = null;
        java.lang.String userPictureUrlForMedium = null;
        android.graphics.drawable.Drawable userProfilePlaceHolder = null;

        // safeUnbox turns a null flag into false, so an unset flag gives INVISIBLE, which hides
        // the name but keeps its space in the row.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(isSubscribed)
            safeUnboxIsSubscribed = androidx.databinding.ViewDataBinding.safeUnbox(isSubscribed);
            // read isSubscribed ? View.VISIBLE : View.INVISIBLE
            tvNameVisibility = safeUnboxIsSubscribed ? View.VISIBLE : View.INVISIBLE;
        }
        // Each nested read is guarded, so a null user or profile leaves the name text null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (user != null) {
                // read user.profile
                userProfile = user.getProfile();
                // read user.picture
                userPicture = user.getPicture();
                // read user.getProfilePlaceHolder(getRoot().getContext())
                userProfilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
            }
            if (userProfile != null) {
                // read user.profile.nameAndAge
                userProfileNameAndAge = userProfile.getNameAndAge();
            }
            if (userPicture != null) {
                // read user.picture.url_for_medium
                userPictureUrlForMedium = userPicture.getUrl_for_medium();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The listener sits on the root, so a tap anywhere on the row fires it; a null click
            // removes it.
            this.mboundView0.setOnClickListener(click);
        }
        // The last argument is the negated flag: a null or false isSubscribed unboxes to false and
        // passes true.
        if ((dirtyFlags & 0xeL) != 0) {
            // The picture is blurred unless the user is a member.
            com.garrotor.helper.binding.CustomBindingAdapter.loadBlurImage(this.ivPicture, userPictureUrlForMedium, userProfilePlaceHolder, !androidx.databinding.ViewDataBinding.safeUnbox(isSubscribed));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Text and visibility are set under separate masks, so a flag change alone leaves the
            // name text as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userProfileNameAndAge);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Applied only when the flag changes or on a full rebind.
            this.tvName.setVisibility(tvNameVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): isSubscribed
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
