/*
 * Typed handle for the act_main_old_fresh layout, whose pager is an androidx ViewPager2 rather
 * than the custom view pager in act_main. It also exposes the bottom navigation and progress bar,
 * and it has no variables. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.act_main_old_fresh, and ActMainOldFreshBindingImpl supplies the concrete instance.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract binding for the act_main_old_fresh layout. It holds non-null references to 3 views.
 */
public abstract class ActMainOldFreshBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bnv;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * ViewPager2 takes a RecyclerView.Adapter, so code moved between this binding and
     * ActMainBinding must change how the pager is fed.
     */
    @NonNull
    public final ViewPager2 vpScreens;

    /**
     * The parameter order must match what ActMainOldFreshBindingImpl passes from its slots 1 to 3.
     */
    protected ActMainOldFreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationView bnv
            , ProgressBar progressBar
            , ViewPager2 vpScreens
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnv = bnv;
        this.progressBar = progressBar;
        this.vpScreens = vpScreens;
    }

    /**
     * Supplies DataBindingUtil's default component to the four-argument overload.
     */
    @NonNull
    public static ActMainOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMainOldFreshBinding>inflateInternal(inflater, R.layout.act_main_old_fresh, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root comes back detached and the caller attaches it.
     */
    @NonNull
    public static ActMainOldFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActMainOldFreshBinding>inflateInternal(inflater, R.layout.act_main_old_fresh, null, false, component);
    }

    /**
     * Wraps an existing view, which must come from act_main_old_fresh.
     */
    public static ActMainOldFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMainOldFreshBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base class returns a binding for this layout.
        return (ActMainOldFreshBinding) bind(component, view, R.layout.act_main_old_fresh);
    }
}
