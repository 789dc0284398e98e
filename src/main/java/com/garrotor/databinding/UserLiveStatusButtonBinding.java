/*
 * Gives a typed handle for the user_live_status_button layout that exposes only the root, with no
 * named child views or variables. The inflate overloads build a fresh view tree from the layout
 * and bind it, while the bind overloads attach to a view already inflated from it. The overloads
 * without a component argument pass the default one from DataBindingUtil.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the user_live_status_button layout. It holds non-null references to 0
 * views.
 */
public abstract class UserLiveStatusButtonBinding extends ViewDataBinding {

    protected UserLiveStatusButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No child views are passed, so the root from getRoot is the only view reachable through
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static UserLiveStatusButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root; when it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLiveStatusButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserLiveStatusButtonBinding>inflateInternal(inflater, R.layout.user_live_status_button, root, attachToRoot, component);
    }

    @NonNull
    public static UserLiveStatusButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLiveStatusButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view detached and without
        // parent layout params.
        return ViewDataBinding.<UserLiveStatusButtonBinding>inflateInternal(inflater, R.layout.user_live_status_button, null, false, component);
    }

    public static UserLiveStatusButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserLiveStatusButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class; the cast assumes the view was inflated from
        // user_live_status_button.
        return (UserLiveStatusButtonBinding) bind(component, view, R.layout.user_live_status_button);
    }
}
