/*
 * Gives typed access to the name layout's CustomEditTextFloating and keeps a bindable
 * ObservableField for the name text. Static factories inflate R.layout.frag_onboarding_name or
 * bind an existing root, and the short forms fill in DataBindingUtil's default component. The
 * abstract setName lets a subclass decide how the holder is stored and applied, and getName reads
 * the stored field back.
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
 * Base binding for frag_onboarding_name: the views the layout names as final fields and its variables.
 */
public abstract class FragOnboardingNameBinding extends ViewDataBinding {
  @NonNull
  public final com.garrotor.helper.custom.CustomEditTextFloating etName;

  /**
   * Null until setName stores a holder, and it is returned unchanged by getName.
   */
  @Bindable
  protected androidx.databinding.ObservableField<java.lang.String> mName;

  protected FragOnboardingNameBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.garrotor.helper.custom.CustomEditTextFloating etName) {
    // ViewDataBinding is initialised with the root and the field count before etName is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
  }

  public abstract void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> name);

  @Nullable
  public androidx.databinding.ObservableField<java.lang.String> getName() {
    return mName;
  }

  @NonNull
  public static FragOnboardingNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent, the inflater applies its layout params, and attachToRoot controls whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOnboardingNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a component explicitly overrides the default for this inflation only.
    return ViewDataBinding.<FragOnboardingNameBinding>inflateInternal(inflater, R.layout.frag_onboarding_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragOnboardingNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, and the caller must add the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOnboardingNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragOnboardingNameBinding>inflateInternal(inflater, R.layout.frag_onboarding_name, null, false, component);
  }

  public static FragOnboardingNameBinding bind(@NonNull View view) {
    // Uses the default component, which can be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOnboardingNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an inflated frag_onboarding_name layout, which is then cast to
    // this type.
    return (FragOnboardingNameBinding)bind(component, view, R.layout.frag_onboarding_name);
  }
}
