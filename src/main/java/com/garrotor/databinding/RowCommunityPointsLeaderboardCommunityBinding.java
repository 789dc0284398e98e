/*
 * Declares the view references and bindable variables shared by a leaderboard row for one
 * community, together with the static entry points that create the binding. Every inflate overload
 * ends in inflateInternal with the row_community_points_leaderboard_community layout. Both bind
 * overloads end in ViewDataBinding.bind with the same layout id, and the result is cast to this
 * type. The subclass setters write the protected variable fields, and the getters here return
 * them.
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
 * Abstract binding for the row_community_points_leaderboard_community layout. It holds non-null
 * references to 4 views and 3 bindable variables.
 */
public abstract class RowCommunityPointsLeaderboardCommunityBinding extends ViewDataBinding {
    /**
     * The four views come in through the constructor and are final, so a view holder can keep this
     * binding instead of looking the views up again.
     */
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPoints;
    @NonNull
    public final android.widget.TextView tvPosition;
    /**
     * These hold the last values handed to the setters and stay null until then; the getters
     * return them as they are, not what the views currently show.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;
    @Bindable
    protected com.garrotor.data.model.response.Community mCommunity;
    @Bindable
    protected Integer mPosition;

    protected RowCommunityPointsLeaderboardCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , android.widget.TextView tvName
            , android.widget.TextView tvPoints
            , android.widget.TextView tvPosition
    ) {
        // _localFieldCount is the number of observable fields the subclass watches for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
        this.tvName = tvName;
        this.tvPoints = tvPoints;
        this.tvPosition = tvPosition;
    }

    @NonNull
    public static RowCommunityPointsLeaderboardCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPointsLeaderboardCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned root view itself.
        return ViewDataBinding.<RowCommunityPointsLeaderboardCommunityBinding>inflateInternal(inflater, R.layout.row_community_points_leaderboard_community, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityPointsLeaderboardCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPointsLeaderboardCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back unattached and without layout params
        // from a parent.
        return ViewDataBinding.<RowCommunityPointsLeaderboardCommunityBinding>inflateInternal(inflater, R.layout.row_community_points_leaderboard_community, null, false, component);
    }

    public static RowCommunityPointsLeaderboardCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityPointsLeaderboardCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout as inflated through data binding, because the cast
        // assumes the binding found for that layout id is of this type.
        return (RowCommunityPointsLeaderboardCommunityBinding) bind(component, view, R.layout.row_community_points_leaderboard_community);
    }

    /**
     * The subclass implements each setter: it stores the value, marks its dirty bit and schedules
     * a rebind, and does not update the views at once.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setCommunity(@Nullable com.garrotor.data.model.response.Community community);

    @Nullable
    public com.garrotor.data.model.response.Community getCommunity() {
        return mCommunity;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
