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
 * references to 0 views and 1 bindable variable.
 */
public abstract class RowCommunityPointsLeaderboardCommunityBinding extends ViewDataBinding {
    @Bindable
    protected Object mCommunity;

    protected RowCommunityPointsLeaderboardCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowCommunityPointsLeaderboardCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPointsLeaderboardCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityPointsLeaderboardCommunityBinding>inflateInternal(inflater, R.layout.row_community_points_leaderboard_community, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityPointsLeaderboardCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPointsLeaderboardCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityPointsLeaderboardCommunityBinding>inflateInternal(inflater, R.layout.row_community_points_leaderboard_community, null, false, component);
    }

    public static RowCommunityPointsLeaderboardCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityPointsLeaderboardCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCommunityPointsLeaderboardCommunityBinding) bind(component, view, R.layout.row_community_points_leaderboard_community);
    }

    public abstract void setCommunity(@Nullable Object community);

    @Nullable
    public Object getCommunity() {
        return mCommunity;
    }
}
