/*
 * Exposes the viewIndicator view of the row_circle_indicator layout and supplies static factories
 * for the binding. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.row_circle_indicator. The bind overloads pass an existing view to the base bind with
 * the same id. The overloads without a component use DataBindingUtil's default component, and the
 * subclass fills the view field once through the constructor.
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
 * Abstract binding for the row_circle_indicator layout. It holds non-null references to 1 view.
 */
public abstract class RowCircleIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final View viewIndicator;

    /**
     * The subclass passes bindings[1] as viewIndicator; the local field count goes straight to
     * ViewDataBinding.
     */
    protected RowCircleIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View viewIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewIndicator = viewIndicator;
    }

    @NonNull
    public static RowCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCircleIndicatorBinding>inflateInternal(inflater, R.layout.row_circle_indicator, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no parent layout params
     * until the caller adds it somewhere.
     */
    @NonNull
    public static RowCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCircleIndicatorBinding>inflateInternal(inflater, R.layout.row_circle_indicator, null, false, component);
    }

    /**
     * The view must be the root of an inflated row_circle_indicator, and the base bind result is
     * cast to this type.
     */
    public static RowCircleIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCircleIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCircleIndicatorBinding) bind(component, view, R.layout.row_circle_indicator);
    }
}
