/*
 * Fills one member row from a user object, a zero-based position, a current-user flag and a click
 * listener. Setters store their values, set one bit each in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the lock and derives the text, picture URL,
 * placeholder, star drawable and star visibility from the stored fields. It then writes each group
 * of views only when one of its inputs is dirty. The fifth bit, set by invalidateAll, lies in
 * every mask and forces a full pass, which the constructor requests for the first binding.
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
 * Binds one member of a community's points leaderboard: rank (position + 1), picture, name, points
 * and the follow star (orange when followed, hidden on the signed-in user's own row). Taps on the row
 * and the star go to the click listener.
 */
public class RowCommunityPointsLeaderboardUserBindingImpl extends RowCommunityPointsLeaderboardUserBinding {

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

    public RowCommunityPointsLeaderboardUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots come back: 0 is the root, 1 the position text, 2 the picture, 3 the name, 4
        // the points and 5 the follow star. The star comes last here but first in the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowCommunityPointsLeaderboardUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (com.garrotor.helper.custom.CircularImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.tvName.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside 0x11, 0x12, 0x14 and 0x18, so every view is rewritten on the next
            // pass.
            mDirtyFlags = 0x10L;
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
        // Any id this layout does not declare returns false and leaves the binding unchanged.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.isCurrentUser == variableId) {
            setIsCurrentUser((Boolean) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setIsCurrentUser(@Nullable Boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field events to handle and this
        // always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean isCurrentUser = mIsCurrentUser;
        java.lang.Integer position = mPosition;
        com.garrotor.main.profile.pojo.User user = mUser;
        java.lang.String positionText = null;
        java.lang.String userPoints = null;
        java.lang.String userName = null;
        java.lang.String userPictureUrlForSmall = null;
        android.graphics.drawable.Drawable userProfilePlaceHolder = null;
        com.garrotor.main.profile.pojo.Picture userPicture = null;
        boolean userFavorited = false;
        android.graphics.drawable.Drawable ivFollowDrawable = null;
        int ivFollowVisibility = 0;

        // 0x14 is the position bit plus the invalidate bit. Example: position 0 shows "1", and a
        // null position unboxes to 0 and also shows "1".
        if ((dirtyFlags & 0x14L) != 0) {
            // read position + 1
            positionText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(position) + 1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // User fields are read only when the user bit or the invalidate bit is set. A null
            // user leaves the name, placeholder and picture null.
            if (user != null) {
                // read user.name
                userName = user.getName();
                // read user.getProfilePlaceHolder(getRoot().getContext())
                userProfilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
                // read user.picture
                userPicture = user.getPicture();
            }
            // Without a picture the URL stays null and only the placeholder shows.
            if (userPicture != null) {
                // read user.picture.url_for_small
                userPictureUrlForSmall = userPicture.getUrl_for_small();
            }
            // safeUnbox turns a null points value into 0, so the text reads "0".
            if (user != null) {
                // read String.valueOf(user.points)
                userPoints = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(user.getPoints()));
            }
            // With a null user, userFavorited keeps its default of false, so the drawable below
            // resolves to the grey star.
            if (user != null) {
                // read user.favorited
                userFavorited = user.getFavorited();
            }
            // read user.favorited ? @drawable/ic_favourite_star_orange : @drawable/ic_favourite_star_grey
            ivFollowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFollow.getContext(), userFavorited ? R.drawable.ic_favourite_star_orange : R.drawable.ic_favourite_star_grey);
        }
        // safeUnbox treats a null flag as false, so the star stays visible. INVISIBLE hides it but
        // keeps its space in the layout.
        if ((dirtyFlags & 0x12L) != 0) {
            // read isCurrentUser ? View.INVISIBLE : View.VISIBLE: no star to follow oneself
            ivFollowVisibility = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentUser) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The star and the row share one listener, so only the View passed to onClick tells
            // the two taps apart. Null removes both listeners.
            this.ivFollow.setOnClickListener(click);
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, positionText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The star drawable shares mask 0x18 with the user texts because it depends on
            // user.favorited.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFollow, ivFollowDrawable);
            // The placeholder also comes from the user, so a null user gives neither a URL nor a
            // placeholder.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrlForSmall, userProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, userPoints);
        }
        // Visibility has its own mask 0x12, so changing isCurrentUser does not reload the picture
        // or texts.
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivFollow.setVisibility(ivFollowVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): isCurrentUser
        flag 2 (0x4L): position
        flag 3 (0x8L): user
        flag 4 (0x10L): null
    flag mapping end*/
}
