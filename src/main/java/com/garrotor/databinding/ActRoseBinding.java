/*
 * Typed base for the act_rose layout, exposing a FrameLayout container and a CustomToolbarNew as
 * final fields and declaring no variables. Inflate overloads build the tree from R.layout.act_rose
 * and bind overloads wrap an existing tree; those without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the act_rose layout. It holds non-null references to 2 views.
 */
public abstract class ActRoseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final CustomToolbarNew toolbar;

    /**
     * Views are taken in the order flContainer, toolbar and stored once; the field count is passed
     * on unchanged to ViewDataBinding.
     */
    protected ActRoseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContainer
            , CustomToolbarNew toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActRoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<ActRoseBinding>inflateInternal(inflater, R.layout.act_rose, root, attachToRoot, component);
    }

    @NonNull
    public static ActRoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root is detached until the caller adds it.
        return ViewDataBinding.<ActRoseBinding>inflateInternal(inflater, R.layout.act_rose, null, false, component);
    }

    public static ActRoseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActRoseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that bind returns for act_rose to this type, which assumes the view
        // came from that layout.
        return (ActRoseBinding) bind(component, view, R.layout.act_rose);
    }
}
