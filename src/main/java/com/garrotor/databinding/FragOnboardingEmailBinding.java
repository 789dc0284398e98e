/*
 * Gives typed access to the email layout's CustomEditTextFloating and keeps a bindable
 * ObservableField for the email text. Static factories either inflate
 * R.layout.frag_onboarding_email or attach to an existing root view. The two-argument and
 * single-argument forms pass DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding directly. The abstract setEmail lets a subclass decide how the holder
 * is stored and applied, and getEmail returns what it stored.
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
 * Base binding for frag_onboarding_email: the views the layout names as final fields and its variables.
 */
public abstract class FragOnboardingEmailBinding extends ViewDataBinding {
  @NonNull
  public final com.garrotor.helper.custom.CustomEditTextFloating etEmail;

  /**
   * Null until setEmail has stored a holder, and getEmail returns it unchanged.
   */
  @Bindable
  protected androidx.databinding.ObservableField<java.lang.String> mEmail;

  protected FragOnboardingEmailBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.garrotor.helper.custom.CustomEditTextFloating etEmail) {
    // The base ViewDataBinding receives the root and the local field count before etEmail is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
  }

  public abstract void setEmail(@Nullable androidx.databinding.ObservableField<java.lang.String> email);

  @Nullable
  public androidx.databinding.ObservableField<java.lang.String> getEmail() {
    return mEmail;
  }

  @NonNull
  public static FragOnboardingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the inflater apply its layout params, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOnboardingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragOnboardingEmailBinding>inflateInternal(inflater, R.layout.frag_onboarding_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragOnboardingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOnboardingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragOnboardingEmailBinding>inflateInternal(inflater, R.layout.frag_onboarding_email, null, false, component);
  }

  public static FragOnboardingEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOnboardingEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from frag_onboarding_email and casts it to this
    // type.
    return (FragOnboardingEmailBinding)bind(component, view, R.layout.frag_onboarding_email);
  }
}
