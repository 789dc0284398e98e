/*
 * Declares the typed handle for the leaderboard top-rank row layout. A subclass receives the five
 * child views through the constructor. Callers get an instance by inflating the layout or by
 * binding a view already inflated from it. The ranker and click listener sit in protected fields,
 * so the subclass's setters can store them and schedule a rebind, while the getters here only read
 * them back.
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
 * Abstract binding for the row_leaderboard_event_top_rank layout. It holds non-null references to 5 views and 2 bindable
 * variables.
 */
public abstract class RowLeaderboardEventTopRankBinding extends ViewDataBinding {
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvFollow;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvRank;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvScore;
    /**
     * Last ranker passed to setRank; null until set, and getRank returns it as stored.
     */
    @Bindable
    protected com.garrotor.data.model.response.LeaderboardEventBanners.LeaderboardUser mRank;
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the views must arrive already cast and
     * in this order, since the fields are final and marked non-null.
     */
    protected RowLeaderboardEventTopRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , com.google.android.material.textview.MaterialTextView tvFollow
            , com.google.android.material.textview.MaterialTextView tvName
            , com.google.android.material.textview.MaterialTextView tvRank
            , com.google.android.material.textview.MaterialTextView tvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
    }

    @NonNull
    public static RowLeaderboardEventTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLeaderboardEventTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root, attaching only when attachToRoot is
        // true, and returns the binding typed by the type argument.
        return ViewDataBinding.<RowLeaderboardEventTopRankBinding>inflateInternal(inflater, R.layout.row_leaderboard_event_top_rank, root, attachToRoot, component);
    }

    @NonNull
    public static RowLeaderboardEventTopRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLeaderboardEventTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<RowLeaderboardEventTopRankBinding>inflateInternal(inflater, R.layout.row_leaderboard_event_top_rank, null, false, component);
    }

    public static RowLeaderboardEventTopRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowLeaderboardEventTopRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for an existing view by layout id; the cast holds
        // only for a view inflated from this layout.
        return (RowLeaderboardEventTopRankBinding) bind(component, view, R.layout.row_leaderboard_event_top_rank);
    }

    /**
     * Abstract so the subclass can mark the value dirty and request a rebind; getRank below only
     * returns the stored field.
     */
    public abstract void setRank(@Nullable com.garrotor.data.model.response.LeaderboardEventBanners.LeaderboardUser rank);

    @Nullable
    public com.garrotor.data.model.response.LeaderboardEventBanners.LeaderboardUser getRank() {
        return mRank;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
