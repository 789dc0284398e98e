/*
 * Typed handle for the act_main layout, exposing its bottom navigation bar, progress bar and
 * custom view pager as final fields, with no bindable variables. Every static inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.act_main, and the bind overloads wrap an
 * existing view from that layout. ActMainBindingImpl supplies the concrete instance.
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

import com.garrotor.R;
import com.garrotor.helper.custom.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract binding for the act_main layout. It holds non-null references to 3 views.
 */
public abstract class ActMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bnv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomViewPager vpScreens;

    /**
     * Called by ActMainBindingImpl with views already cast from its lookup array; the order bnv,
     * progressBar, vpScreens here must match the order the subclass passes them in.
     */
    protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationView bnv
            , ProgressBar progressBar
            , CustomViewPager vpScreens
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnv = bnv;
        this.progressBar = progressBar;
        this.vpScreens = vpScreens;
    }

    /**
     * Forwards to the component-taking overload with DataBindingUtil's default component, which is
     * null unless the application installed one.
     */
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: the root is not attached, so the caller must add it, for example
        // with setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
    }

    public static ActMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from act_main.
        return (ActMainBinding) bind(component, view, R.layout.act_main);
    }
}
