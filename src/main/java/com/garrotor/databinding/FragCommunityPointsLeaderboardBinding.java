/*
 * Declares the typed handle for the points leaderboard layout: ten view references filled once by
 * the constructor and one bindable click listener. The static inflate and bind factories hand the
 * work to the data binding runtime, which builds the concrete subclass for this layout id and
 * calls the constructor with the views it found. setClick is left to that subclass, while getClick
 * only reads the shared field.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the frag_community_points_leaderboard layout. It holds non-null references
 * to 10 views and 1 bindable variable.
 */
public abstract class FragCommunityPointsLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHistory;
    @NonNull
    public final AppCompatImageView ivHistoryArrow;
    @NonNull
    public final LinearLayout llTimer;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvLeaderboardPoints;
    @NonNull
    public final AppCompatTextView tvHistoryTitle;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final AppCompatTextView tvTimer;
    @NonNull
    public final View viewHistoryOverlay;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Only subclasses call this, passing views already found by id. Each argument goes to the
     * field of the same name, so a caller that swapped two views of the same type, such as the two
     * RecyclerViews or the three text views, would still compile.
     */
    protected FragCommunityPointsLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flHistory
            , AppCompatImageView ivHistoryArrow
            , LinearLayout llTimer
            , ProgressBar progress
            , RecyclerView rvHistory
            , RecyclerView rvLeaderboardPoints
            , AppCompatTextView tvHistoryTitle
            , AppCompatTextView tvNoData
            , AppCompatTextView tvTimer
            , View viewHistoryOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHistory = flHistory;
        this.ivHistoryArrow = ivHistoryArrow;
        this.llTimer = llTimer;
        this.progress = progress;
        this.rvHistory = rvHistory;
        this.rvLeaderboardPoints = rvLeaderboardPoints;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvNoData = tvNoData;
        this.tvTimer = tvTimer;
        this.viewHistoryOverlay = viewHistoryOverlay;
    }

    @NonNull
    public static FragCommunityPointsLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragCommunityPointsLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragCommunityPointsLeaderboardBinding>inflateInternal(inflater, R.layout.frag_community_points_leaderboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragCommunityPointsLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragCommunityPointsLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragCommunityPointsLeaderboardBinding>inflateInternal(inflater, R.layout.frag_community_points_leaderboard, null, false, component);
    }

    public static FragCommunityPointsLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragCommunityPointsLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragCommunityPointsLeaderboardBinding) bind(component, view, R.layout.frag_community_points_leaderboard);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns whatever setClick last stored, or null before any call.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
