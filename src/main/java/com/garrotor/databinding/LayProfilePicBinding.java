/*
 * Defines the typed handle for the lay_profile_pic layout, exposing its profile tag image view.
 * Its static factories inflate the layout or attach to a view already inflated. The overloads
 * without a component take DataBindingUtil's default component and forward to deprecated variants
 * that hand this layout's id to ViewDataBinding and cast the result.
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
 * Abstract binding for the lay_profile_pic layout. It holds non-null references to 1 view.
 */
public abstract class LayProfilePicBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivProfileTag;

    protected LayProfilePicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivProfileTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfileTag = ivProfileTag;
    }

    @NonNull
    public static LayProfilePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayProfilePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is false it only supplies layout parameters.
        return ViewDataBinding.<LayProfilePicBinding>inflateInternal(inflater, R.layout.lay_profile_pic, root, attachToRoot, component);
    }

    @NonNull
    public static LayProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayProfilePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view is detached and has no container layout
        // parameters.
        return ViewDataBinding.<LayProfilePicBinding>inflateInternal(inflater, R.layout.lay_profile_pic, null, false, component);
    }

    public static LayProfilePicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayProfilePicBinding bind(@NonNull View view, @Nullable Object component) {
        // This form wraps a view that another inflater already created.
        return (LayProfilePicBinding) bind(component, view, R.layout.lay_profile_pic);
    }
}
