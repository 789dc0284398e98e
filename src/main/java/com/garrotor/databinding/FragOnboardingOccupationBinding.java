/*
 * Exposes the occupation layout's single CustomEditTextFloating as a non-null final field. Static
 * factories inflate R.layout.frag_onboarding_occupation or bind an existing root through
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default. With no variables
 * declared, the binding only gives typed access to the view.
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
 * Abstract binding for the frag_onboarding_occupation layout. It holds non-null references to 1
 * view.
 */
public abstract class FragOnboardingOccupationBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditTextFloating etOccupation;

    protected FragOnboardingOccupationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditTextFloating etOccupation
    ) {
        // The superclass receives the root and local field count before the view is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etOccupation = etOccupation;
    }

    @NonNull
    public static FragOnboardingOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component registered with DataBindingUtil.setDefaultComponent, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragOnboardingOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated form takes an explicit component for this inflation alone.
        return ViewDataBinding.<FragOnboardingOccupationBinding>inflateInternal(inflater, R.layout.frag_onboarding_occupation, root, attachToRoot, component);
    }

    @NonNull
    public static FragOnboardingOccupationBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root comes back unattached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragOnboardingOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragOnboardingOccupationBinding>inflateInternal(inflater, R.layout.frag_onboarding_occupation, null, false, component);
    }

    public static FragOnboardingOccupationBinding bind(@NonNull View view) {
        // Expects the root view of a frag_onboarding_occupation inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragOnboardingOccupationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the lookup uses this layout's id.
        return (FragOnboardingOccupationBinding) bind(component, view, R.layout.frag_onboarding_occupation);
    }
}
