/*
 * Gives typed entry points for the act_profile_new layout: the inflate overloads build a new view
 * tree from R.layout.act_profile_new, and the bind overloads attach a binding to a tree already
 * inflated. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes one, so every path ends in inflateInternal or bind with the
 * same layout id.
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
 * Abstract binding for the act_profile_new layout. It holds non-null references to 0 views.
 */
public abstract class ActProfileNewBinding extends ViewDataBinding {

    /**
     * Passes the field count straight through; the layout names no views, so there are no view
     * fields to assign.
     */
    protected ActProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActProfileNewBinding>inflateInternal(inflater, R.layout.act_profile_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attach set to false, so the caller must add the returned
        // root to a view hierarchy itself.
        return ViewDataBinding.<ActProfileNewBinding>inflateInternal(inflater, R.layout.act_profile_new, null, false, component);
    }

    public static ActProfileNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActProfileNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActProfileNewBinding) bind(component, view, R.layout.act_profile_new);
    }
}
