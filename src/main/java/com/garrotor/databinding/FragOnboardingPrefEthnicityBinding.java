/*
 * Gives typed access to the single CustomEditTextFloating in the preferred-ethnicity layout.
 * Static factories either inflate R.layout.frag_onboarding_pref_ethnicity or bind an existing root
 * view. Each path ends in ViewDataBinding.inflateInternal or bind, and the shorter overloads use
 * DataBindingUtil's default component. The binding declares no variables.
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
 * Abstract binding for the frag_onboarding_pref_ethnicity layout. It holds non-null references to
 * 1 view.
 */
public abstract class FragOnboardingPrefEthnicityBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditTextFloating etEthnicityPreferred;

    protected FragOnboardingPrefEthnicityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditTextFloating etEthnicityPreferred
    ) {
        // Sets up the superclass with the field count before the view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etEthnicityPreferred = etEthnicityPreferred;
    }

    @NonNull
    public static FragOnboardingPrefEthnicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragOnboardingPrefEthnicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the layout id, parent and attach flag to inflateInternal unchanged.
        return ViewDataBinding.<FragOnboardingPrefEthnicityBinding>inflateInternal(inflater, R.layout.frag_onboarding_pref_ethnicity, root, attachToRoot, component);
    }

    @NonNull
    public static FragOnboardingPrefEthnicityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must place the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragOnboardingPrefEthnicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragOnboardingPrefEthnicityBinding>inflateInternal(inflater, R.layout.frag_onboarding_pref_ethnicity, null, false, component);
    }

    public static FragOnboardingPrefEthnicityBinding bind(@NonNull View view) {
        // The view must be the root of a frag_onboarding_pref_ethnicity inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragOnboardingPrefEthnicityBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because the lookup is keyed by this layout's id.
        return (FragOnboardingPrefEthnicityBinding) bind(component, view, R.layout.frag_onboarding_pref_ethnicity);
    }
}
