/*
 * Offers typed access to the single CustomEditTextFloating in the ethnicity layout, along with
 * static factories that inflate R.layout.frag_onboarding_ethnicity or bind an existing root. The
 * class declares no bindable variables, so a binding only exposes the view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind, and the overloads without a component use
 * DataBindingUtil's default.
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
 * Abstract binding for the frag_onboarding_ethnicity layout. It holds non-null references to 1
 * view.
 */
public abstract class FragOnboardingEthnicityBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditTextFloating etEthnicity;

    protected FragOnboardingEthnicityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditTextFloating etEthnicity
    ) {
        // The superclass gets the local field count before the view field is set, and the subclass
        // passes 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.etEthnicity = etEthnicity;
    }

    @NonNull
    public static FragOnboardingEthnicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the registered default component, which can be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragOnboardingEthnicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // An explicit component applies to this one inflation only, instead of the default.
        return ViewDataBinding.<FragOnboardingEthnicityBinding>inflateInternal(inflater, R.layout.frag_onboarding_ethnicity, root, attachToRoot, component);
    }

    @NonNull
    public static FragOnboardingEthnicityBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root is returned unattached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragOnboardingEthnicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragOnboardingEthnicityBinding>inflateInternal(inflater, R.layout.frag_onboarding_ethnicity, null, false, component);
    }

    public static FragOnboardingEthnicityBinding bind(@NonNull View view) {
        // Expects the root view of an inflated frag_onboarding_ethnicity layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragOnboardingEthnicityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by this layout's resource id.
        return (FragOnboardingEthnicityBinding) bind(component, view, R.layout.frag_onboarding_ethnicity);
    }
}
