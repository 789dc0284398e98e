/*
 * Defines the typed handle for the lay_profile_about layout, exposing its edit image view. Its
 * static factories either inflate the layout or wrap a view that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin, which passes this layout's id to ViewDataBinding and casts the result to
 * this type.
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
 * Abstract binding for the lay_profile_about layout. It holds non-null references to 1 view.
 */
public abstract class LayProfileAboutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivEditAbout;

    protected LayProfileAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivEditAbout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is assigned once in the constructor and is final, so the reference never
        // changes for the life of the binding.
        this.ivEditAbout = ivEditAbout;
    }

    @NonNull
    public static LayProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the new view is
        // not added to it.
        return ViewDataBinding.<LayProfileAboutBinding>inflateInternal(inflater, R.layout.lay_profile_about, root, attachToRoot, component);
    }

    @NonNull
    public static LayProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<LayProfileAboutBinding>inflateInternal(inflater, R.layout.lay_profile_about, null, false, component);
    }

    public static LayProfileAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayProfileAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayProfileAboutBinding) bind(component, view, R.layout.lay_profile_about);
    }
}
