/*
 * Defines the typed handle for the lay_profile_qa layout, exposing its edit image view. Its static
 * factories inflate the layout or wrap a view already in place. Overloads lacking a component
 * fetch DataBindingUtil's default component and delegate to deprecated variants, which pass this
 * layout's id to ViewDataBinding and cast what it returns.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_profile_qa layout. It holds non-null references to 1 view.
 */
public abstract class LayProfileQaBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivEdit;

    protected LayProfileQaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
    }

    @NonNull
    public static LayProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated view is added to root; otherwise root, when not
        // null, only lends layout parameters.
        return ViewDataBinding.<LayProfileQaBinding>inflateInternal(inflater, R.layout.lay_profile_qa, root, attachToRoot, component);
    }

    @NonNull
    public static LayProfileQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, so the view is inflated on its own.
        return ViewDataBinding.<LayProfileQaBinding>inflateInternal(inflater, R.layout.lay_profile_qa, null, false, component);
    }

    public static LayProfileQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayProfileQaBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to come from lay_profile_qa.
        return (LayProfileQaBinding) bind(component, view, R.layout.lay_profile_qa);
    }
}
