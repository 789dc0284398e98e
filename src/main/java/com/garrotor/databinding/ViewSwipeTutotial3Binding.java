/*
 * Gives typed access to the view_swipe_tutotial_3 layout, which exposes no view fields and no
 * variables, so the class carries only a constructor and static factories. The inflate overloads
 * build a new view tree from the layout resource, while bind wraps a tree that is already
 * inflated. The overloads without a component argument pass in the default binding component.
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
 * Abstract binding for the view_swipe_tutotial_3 layout. It holds non-null references to 0 views.
 */
public abstract class ViewSwipeTutotial3Binding extends ViewDataBinding {

    protected ViewSwipeTutotial3Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewSwipeTutotial3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSwipeTutotial3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSwipeTutotial3Binding>inflateInternal(inflater, R.layout.view_swipe_tutotial_3, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSwipeTutotial3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSwipeTutotial3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout_ attributes on the layout's root view are not applied
        // until a caller adds it to a container.
        return ViewDataBinding.<ViewSwipeTutotial3Binding>inflateInternal(inflater, R.layout.view_swipe_tutotial_3, null, false, component);
    }

    public static ViewSwipeTutotial3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSwipeTutotial3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSwipeTutotial3Binding) bind(component, view, R.layout.view_swipe_tutotial_3);
    }
}
