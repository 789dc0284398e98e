/*
 * Declares the two view references of the lay_tab layout and the static entry points that inflate
 * that layout or attach to a view already inflated from it. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.lay_tab.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_tab layout. It holds non-null references to 2 views.
 */
public abstract class LayTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView notificationsBadge;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already located by the subclass, which passes them after the local field
     * count.
     */
    protected LayTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView notificationsBadge
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsBadge = notificationsBadge;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, then delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayTabBinding>inflateInternal(inflater, R.layout.lay_tab, root, attachToRoot, component);
    }

    @NonNull
    public static LayTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the overload below passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayTabBinding>inflateInternal(inflater, R.layout.lay_tab, null, false, component);
    }

    public static LayTabBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from lay_tab, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayTabBinding) bind(component, view, R.layout.lay_tab);
    }
}
