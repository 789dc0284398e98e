/*
 * Exposes the location layout's two CustomEditTextFloating fields, one for location and one for
 * zip code, as non-null final references. Static factories inflate
 * R.layout.frag_onboarding_location or bind an existing root through ViewDataBinding. Overloads
 * without a component pass DataBindingUtil's default. The binding declares no variables, so it
 * only gives typed access to views.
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
import com.garrotor.helper.custom.CustomEditTextFloating;

/**
 * Abstract binding for the frag_onboarding_location layout. It holds non-null references to 2
 * views.
 */
public abstract class FragOnboardingLocationBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditTextFloating etLocation;
    @NonNull
    public final CustomEditTextFloating etZipcode;

    protected FragOnboardingLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditTextFloating etLocation
            , CustomEditTextFloating etZipcode
    ) {
        // The superclass must be set up before either view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies views in array order, location before zip code.
        this.etLocation = etLocation;
        this.etZipcode = etZipcode;
    }

    @NonNull
    public static FragOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is whatever DataBindingUtil.setDefaultComponent registered, which can be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the layout id with the caller's parent and attach choice.
        return ViewDataBinding.<FragOnboardingLocationBinding>inflateInternal(inflater, R.layout.frag_onboarding_location, root, attachToRoot, component);
    }

    @NonNull
    public static FragOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attachment, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragOnboardingLocationBinding>inflateInternal(inflater, R.layout.frag_onboarding_location, null, false, component);
    }

    public static FragOnboardingLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragOnboardingLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid for the root of a frag_onboarding_location inflation.
        return (FragOnboardingLocationBinding) bind(component, view, R.layout.frag_onboarding_location);
    }
}
