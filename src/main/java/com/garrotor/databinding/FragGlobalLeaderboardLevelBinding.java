/*
 * Gives typed access to the frag_global_leaderboard_level layout and exposes its TabLayout and
 * ViewPager as final fields. Inflating the layout and binding an existing view both go through the
 * data binding library, which builds the matching concrete subclass. Each overload without a
 * component passes DataBindingUtil's default component on to the deprecated overload that takes
 * one.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the frag_global_leaderboard_level layout. It holds non-null references to 2
 * views.
 */
public abstract class FragGlobalLeaderboardLevelBinding extends ViewDataBinding {
    /**
     * Tab view, assigned once in the constructor from the mapped slot 1.
     */
    @NonNull
    public final TabLayout tab;
    /**
     * Pager view, assigned once in the constructor from the mapped slot 2.
     */
    @NonNull
    public final ViewPager viewPager;

    protected FragGlobalLeaderboardLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tab
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragGlobalLeaderboardLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up at call time; root may be null, and attachToRoot is
        // then ignored.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragGlobalLeaderboardLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragGlobalLeaderboardLevelBinding>inflateInternal(inflater, R.layout.frag_global_leaderboard_level, root, attachToRoot, component);
    }

    @NonNull
    public static FragGlobalLeaderboardLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragGlobalLeaderboardLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent with false returns a detached root view whose layout params are not
        // built from any parent.
        return ViewDataBinding.<FragGlobalLeaderboardLevelBinding>inflateInternal(inflater, R.layout.frag_global_leaderboard_level, null, false, component);
    }

    public static FragGlobalLeaderboardLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragGlobalLeaderboardLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class by layout id, so the cast holds only for a view
        // inflated from frag_global_leaderboard_level.
        return (FragGlobalLeaderboardLevelBinding) bind(component, view, R.layout.frag_global_leaderboard_level);
    }
}
