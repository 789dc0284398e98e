/*
 * Typed handle for the act_main_new layout: bottom navigation, progress bar, custom view pager and
 * a ViewStubProxy for the view_showcase stub, with no bindable variables. The static inflate and
 * bind overloads all go through ViewDataBinding with R.layout.act_main_new. The stub stays
 * uninflated until a caller inflates it through viewShowcase, so its contents cannot be reached
 * before then.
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
import androidx.databinding.ViewStubProxy;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract binding for the act_main_new layout. It holds non-null references to 4 views.
 */
public abstract class ActMainNewBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bnv;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Holds a proxy rather than the view because the stub is replaced when inflated; use
     * getViewStub() before inflation, and getRoot() or getBinding() after, since those two return
     * null beforehand.
     */
    @NonNull
    public final ViewStubProxy viewShowcase;
    @NonNull
    public final CustomViewPager vpScreens;

    /**
     * The parameter order must match the order ActMainNewBindingImpl passes its cast views in.
     */
    protected ActMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationView bnv
            , ProgressBar progressBar
            , ViewStubProxy viewShowcase
            , CustomViewPager vpScreens
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnv = bnv;
        this.progressBar = progressBar;
        this.viewShowcase = viewShowcase;
        this.vpScreens = vpScreens;
    }

    /**
     * Supplies DataBindingUtil's default component to the four-argument overload.
     */
    @NonNull
    public static ActMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMainNewBinding>inflateInternal(inflater, R.layout.act_main_new, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving the root detached for the caller to attach.
     */
    @NonNull
    public static ActMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActMainNewBinding>inflateInternal(inflater, R.layout.act_main_new, null, false, component);
    }

    /**
     * Binds an existing view, which must have been inflated from act_main_new.
     */
    public static ActMainNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMainNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the returned binding is for this layout.
        return (ActMainNewBinding) bind(component, view, R.layout.act_main_new);
    }
}
