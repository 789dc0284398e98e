/*
 * Gives typed access to the tab strip and the pager of the frag_fan_ranking_diamonds layout, and
 * supplies the static factories that build or attach that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands in the view references
 * through the protected constructor and owns the rebinding logic.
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
 * Abstract binding for the frag_fan_ranking_diamonds layout. It holds non-null references to 2
 * views.
 */
public abstract class FragFanRankingDiamondsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tlLeaderboardCategories;
    @NonNull
    public final ViewPager2 vpFanUsers;

    /**
     * The generated subclass calls this once the views are found. _localFieldCount is the number
     * of observable fields the base class tracks, and the subclass passes 0.
     */
    protected FragFanRankingDiamondsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tlLeaderboardCategories
            , ViewPager2 vpFanUsers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlLeaderboardCategories = tlLeaderboardCategories;
        this.vpFanUsers = vpFanUsers;
    }

    @NonNull
    public static FragFanRankingDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root only supplies layout params, and
        // the returned binding's root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragFanRankingDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragFanRankingDiamondsBinding>inflateInternal(inflater, R.layout.frag_fan_ranking_diamonds, root, attachToRoot, component);
    }

    @NonNull
    public static FragFanRankingDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragFanRankingDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragFanRankingDiamondsBinding>inflateInternal(inflater, R.layout.frag_fan_ranking_diamonds, null, false, component);
    }

    /**
     * The view must come from this layout, because it is matched against
     * R.layout.frag_fan_ranking_diamonds.
     */
    public static FragFanRankingDiamondsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragFanRankingDiamondsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragFanRankingDiamondsBinding) bind(component, view, R.layout.frag_fan_ranking_diamonds);
    }
}
