/*
 * Binds the row_new_co_stream layout, which exposes no views through fields and only one variable,
 * item, typed as Object. A concrete subclass implements setItem; getItem returns the stored value.
 * Instances come from the static inflate and bind methods using R.layout.row_new_co_stream.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_new_co_stream layout. It holds non-null references to 0 views and 1
 * bindable variable.
 */
public abstract class RowNewCoStreamBinding extends ViewDataBinding {
    /**
     * Typed as Object, so any value can be stored, and readers must cast it themselves. It is null
     * until something assigns it.
     */
    @Bindable
    protected Object mItem;

    /**
     * There are no view arguments, only the three base-class values, because the layout names no
     * views as fields.
     */
    protected RowNewCoStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowNewCoStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component and forwards with the same root and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNewCoStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_new_co_stream and returns the library-built binding as this type.
        return ViewDataBinding.<RowNewCoStreamBinding>inflateInternal(inflater, R.layout.row_new_co_stream, root, attachToRoot, component);
    }

    @NonNull
    public static RowNewCoStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNewCoStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the row comes back unattached.
        return ViewDataBinding.<RowNewCoStreamBinding>inflateInternal(inflater, R.layout.row_new_co_stream, null, false, component);
    }

    /**
     * Wraps an existing row_new_co_stream view instead of inflating one.
     */
    public static RowNewCoStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowNewCoStreamBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base bind result to this row's type.
        return (RowNewCoStreamBinding) bind(component, view, R.layout.row_new_co_stream);
    }

    /**
     * Abstract; the subclass decides what storing an item does. Null is accepted.
     */
    public abstract void setItem(@Nullable Object item);

    /**
     * Returns the stored value as a plain Object, with no cast or check.
     */
    @Nullable
    public Object getItem() {
        return mItem;
    }
}
