/*
 * Declares typed access to the frag_community_leaderboard_sub layout. It holds four final,
 * non-null views: an info image, a TabLayout, a text view and a ViewPager2. It also holds two
 * @Bindable variables, a click listener and a nullable Boolean. Values reach those variables only
 * through the abstract setters; the getters read back the protected fields, which stay null until
 * something is stored. The static inflate and bind methods resolve
 * R.layout.frag_community_leaderboard_sub and return the subclass the library builds.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the frag_community_leaderboard_sub layout. It holds non-null references to
 * 4 views and 2 bindable variables.
 */
public abstract class FragCommunityLeaderboardSubBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLeaderboardComInfo;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final AppCompatTextView tvCpLevel;
    @NonNull
    public final ViewPager2 vpCommunityPointLeaderboards;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * A boxed Boolean, so it has three states: true, false and null (never set).
     */
    @Bindable
    protected Boolean mIsCommunities;

    /**
     * The super call must precede the assignments. Subclasses pass the four views in field order.
     */
    protected FragCommunityLeaderboardSubBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivLeaderboardComInfo
            , TabLayout tab
            , AppCompatTextView tvCpLevel
            , ViewPager2 vpCommunityPointLeaderboards
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeaderboardComInfo = ivLeaderboardComInfo;
        this.tab = tab;
        this.tvCpLevel = tvCpLevel;
        this.vpCommunityPointLeaderboards = vpCommunityPointLeaderboards;
    }

    @NonNull
    public static FragCommunityLeaderboardSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragCommunityLeaderboardSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params. With true, the tree is also
        // added to root.
        return ViewDataBinding.<FragCommunityLeaderboardSubBinding>inflateInternal(inflater, R.layout.frag_community_leaderboard_sub, root, attachToRoot, component);
    }

    @NonNull
    public static FragCommunityLeaderboardSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragCommunityLeaderboardSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller owns attaching the returned root.
        return ViewDataBinding.<FragCommunityLeaderboardSubBinding>inflateInternal(inflater, R.layout.frag_community_leaderboard_sub, null, false, component);
    }

    public static FragCommunityLeaderboardSubBinding bind(@NonNull View view) {
        // Wraps an existing tree instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragCommunityLeaderboardSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a frag_community_leaderboard_sub inflation for the library
        // lookup and the cast to succeed.
        return (FragCommunityLeaderboardSubBinding) bind(component, view, R.layout.frag_community_leaderboard_sub);
    }

    /**
     * The subclass implements this; it is also the target when setVariable receives BR.click.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the last listener stored by the subclass, or null before any call.
        return mClick;
    }

    /**
     * The subclass implements this; setVariable routes BR.isCommunities here with an unchecked
     * Boolean cast.
     */
    public abstract void setIsCommunities(@Nullable Boolean isCommunities);

    @Nullable
    public Boolean getIsCommunities() {
        // Returns the stored flag as is, so callers must handle null.
        return mIsCommunities;
    }
}
