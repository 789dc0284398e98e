/*
 * Gives typed access to a ProgressBar, a Material TabLayout and a ViewPager of the act_leaderboard
 * layout, obtained by inflating the layout or by wrapping a view already inflated from it. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated ones, which pass the layout id to ViewDataBinding. The concrete binding built
 * there fills the three final fields through the protected constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the act_leaderboard layout. It holds non-null references to 3 views.
 */
public abstract class ActLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TabLayout tabFollow;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each field is set exactly once here. The arguments must follow the declared order, progress,
     * tabFollow and viewPager, and _localFieldCount tells ViewDataBinding how many observable
     * fields to watch.
     */
    protected ActLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress
            , TabLayout tabFollow
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.tabFollow = tabFollow;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLeaderboardBinding>inflateInternal(inflater, R.layout.act_leaderboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActLeaderboardBinding>inflateInternal(inflater, R.layout.act_leaderboard, null, false, component);
    }

    public static ActLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from act_leaderboard and casts it to
        // this type.
        return (ActLeaderboardBinding) bind(component, view, R.layout.act_leaderboard);
    }
}
