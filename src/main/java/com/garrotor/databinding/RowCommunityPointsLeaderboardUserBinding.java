/*
 * Declares the five view references and four bindable variables of a member row on a community's
 * points leaderboard, plus static entry points that create or attach the binding. Every inflate
 * overload ends in inflateInternal with row_community_points_leaderboard_user. The bind overloads
 * end in ViewDataBinding.bind with the same layout id. The subclass supplies the setters, which
 * store into the protected fields that the getters here return.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_community_points_leaderboard_user layout. It holds non-null
 * references to 5 views and 4 bindable variables.
 */
public abstract class RowCommunityPointsLeaderboardUserBinding extends ViewDataBinding {
    /**
     * The views arrive through the constructor in name order and are final, so a holder can keep
     * this binding instead of the views.
     */
    @NonNull
    public final android.widget.ImageView ivFollow;
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPoints;
    @NonNull
    public final android.widget.TextView tvPosition;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * This is boxed and nullable, so getIsCurrentUser returns null until a value is set, even
     * though the row shows the star for null.
     */
    @Bindable
    protected Boolean mIsCurrentUser;
    @Bindable
    protected Integer mPosition;
    /**
     * The row reads name, picture, points and favorited from this object only during a binding
     * pass. Changing the object in place does not refresh the row until setUser or invalidateAll
     * is called.
     */
    @Bindable
    protected com.garrotor.main.profile.pojo.User mUser;

    protected RowCommunityPointsLeaderboardUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivFollow
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , android.widget.TextView tvName
            , android.widget.TextView tvPoints
            , android.widget.TextView tvPosition
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the views are
        // stored after the base class is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFollow = ivFollow;
        this.ivProPic = ivProPic;
        this.tvName = tvName;
        this.tvPoints = tvPoints;
        this.tvPosition = tvPosition;
    }

    @NonNull
    public static RowCommunityPointsLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPointsLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned view itself.
        return ViewDataBinding.<RowCommunityPointsLeaderboardUserBinding>inflateInternal(inflater, R.layout.row_community_points_leaderboard_user, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityPointsLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPointsLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row comes back unattached and without layout params from a
        // parent.
        return ViewDataBinding.<RowCommunityPointsLeaderboardUserBinding>inflateInternal(inflater, R.layout.row_community_points_leaderboard_user, null, false, component);
    }

    public static RowCommunityPointsLeaderboardUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityPointsLeaderboardUserBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout as inflated through data binding, because the cast
        // assumes the binding found for that layout id is of this type.
        return (RowCommunityPointsLeaderboardUserBinding) bind(component, view, R.layout.row_community_points_leaderboard_user);
    }

    /**
     * The subclass implements each setter: it records a dirty bit and schedules a rebind rather
     * than touching the views at once.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setIsCurrentUser(@Nullable Boolean isCurrentUser);

    @Nullable
    public Boolean getIsCurrentUser() {
        return mIsCurrentUser;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

    @Nullable
    public com.garrotor.main.profile.pojo.User getUser() {
        return mUser;
    }
}
