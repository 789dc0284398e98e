/*
 * Gives typed access to the two views of frag_streamers_leaderboard_type, a TabLayout and a
 * ViewPager2; the layout has no bindable variables. The inflate and bind factories each pass this
 * layout's id to the library. The concrete subclass supplies both views from the inflated tree.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the frag_streamers_leaderboard_type layout. It holds non-null references to
 * 2 views.
 */
public abstract class FragStreamersLeaderboardTypeBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final ViewPager2 vpStreamerRankings;

    /**
     * Keeps the two views the subclass looked up. The fields are final, so the references last as
     * long as the binding.
     */
    protected FragStreamersLeaderboardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tab
            , ViewPager2 vpStreamerRankings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.vpStreamerRankings = vpStreamerRankings;
    }

    @NonNull
    public static FragStreamersLeaderboardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and delegates to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragStreamersLeaderboardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragStreamersLeaderboardTypeBinding>inflateInternal(inflater, R.layout.frag_streamers_leaderboard_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragStreamersLeaderboardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragStreamersLeaderboardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<FragStreamersLeaderboardTypeBinding>inflateInternal(inflater, R.layout.frag_streamers_leaderboard_type, null, false, component);
    }

    public static FragStreamersLeaderboardTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragStreamersLeaderboardTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a root inflated from frag_streamers_leaderboard_type.
        return (FragStreamersLeaderboardTypeBinding) bind(component, view, R.layout.frag_streamers_leaderboard_type);
    }
}
