/*
 * Defines the typed handle for the lay_profile_write_standard layout, which exposes no view fields
 * of its own, so any view must be found from the root held by ViewDataBinding. The static
 * factories inflate the layout or wrap an existing view. Those without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated variants that pass this layout's
 * id to ViewDataBinding.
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
 * Abstract binding for the lay_profile_write_standard layout. It holds non-null references to 0
 * views.
 */
public abstract class LayProfileWriteStandardBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, only what ViewDataBinding needs.
     */
    protected LayProfileWriteStandardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayProfileWriteStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayProfileWriteStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<LayProfileWriteStandardBinding>inflateInternal(inflater, R.layout.lay_profile_write_standard, root, attachToRoot, component);
    }

    @NonNull
    public static LayProfileWriteStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayProfileWriteStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated view starts detached.
        return ViewDataBinding.<LayProfileWriteStandardBinding>inflateInternal(inflater, R.layout.lay_profile_write_standard, null, false, component);
    }

    public static LayProfileWriteStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayProfileWriteStandardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of creating a new one.
        return (LayProfileWriteStandardBinding) bind(component, view, R.layout.lay_profile_write_standard);
    }
}
