/*
 * Declares the typed handle for the act_communities_new layout. It exposes no views and no
 * variables, so it offers only the inflate and bind entry points and what ViewDataBinding
 * provides, such as getRoot. Each entry point passes R.layout.act_communities_new to
 * ViewDataBinding and casts the result.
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
 * Abstract binding for the act_communities_new layout. It holds non-null references to 0 views.
 */
public abstract class ActCommunitiesNewBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, because no child view of this layout has a field.
     */
    protected ActCommunitiesNewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActCommunitiesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCommunitiesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent. Attaching depends on attachToRoot.
        return ViewDataBinding.<ActCommunitiesNewBinding>inflateInternal(inflater, R.layout.act_communities_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActCommunitiesNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCommunitiesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both the parent and attachToRoot are fixed, at null and false.
        return ViewDataBinding.<ActCommunitiesNewBinding>inflateInternal(inflater, R.layout.act_communities_new, null, false, component);
    }

    public static ActCommunitiesNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCommunitiesNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from this layout.
        return (ActCommunitiesNewBinding) bind(component, view, R.layout.act_communities_new);
    }
}
