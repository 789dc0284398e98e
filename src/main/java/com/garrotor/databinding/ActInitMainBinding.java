/*
 * Wraps the act_init_main layout in a binding that exposes no views of its own, so callers reach
 * the tree only through getRoot(). The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding and cast the binding it returns.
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
 * Abstract binding for the act_init_main layout: non-null references to the views the screen reads.
 */
public abstract class ActInitMainBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because no id'd views are exposed. _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ActInitMainBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActInitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActInitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActInitMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_init_main, root, attachToRoot, component);
    }

    public static ActInitMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActInitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to place getRoot()
        // in a container.
        return (ActInitMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_init_main, null, false, component);
    }

    public static ActInitMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActInitMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActInitMainBinding) bind(component, view, R.layout.act_init_main);
    }
}
