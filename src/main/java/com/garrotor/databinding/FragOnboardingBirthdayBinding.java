/*
 * Exposes the birthday layout's CustomEditTextFloating and a bindable holder for the date-of-birth
 * string, plus static factories that either inflate R.layout.frag_onboarding_birthday or wrap a
 * view that is already inflated. The short factory overloads fill in DataBindingUtil's default
 * component and then call ViewDataBinding.inflateInternal or bind. The dob holder is written only
 * through the abstract setDob, which a subclass implements, and is read back through getDob.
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
 * Base binding for frag_onboarding_birthday: the views the layout names as final fields and its variables.
 */
public abstract class FragOnboardingBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final com.garrotor.helper.custom.CustomEditTextFloating etBirthday;

  /**
   * Holds the last holder passed to setDob and is null before the first call, so callers of getDob
   * must handle null.
   */
  @Bindable
  protected androidx.databinding.ObservableField<java.lang.String> mDob;

  protected FragOnboardingBirthdayBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.garrotor.helper.custom.CustomEditTextFloating etBirthday) {
    // The superclass is set up first with the number of observed local fields, and only then is
    // the view reference stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBirthday = etBirthday;
  }

  public abstract void setDob(@Nullable androidx.databinding.ObservableField<java.lang.String> dob);

  @Nullable
  public androidx.databinding.ObservableField<java.lang.String> getDob() {
    return mDob;
  }

  @NonNull
  public static FragOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component comes from DataBindingUtil.setDefaultComponent and may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragOnboardingBirthdayBinding>inflateInternal(inflater, R.layout.frag_onboarding_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached, so the caller
    // must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragOnboardingBirthdayBinding>inflateInternal(inflater, R.layout.frag_onboarding_birthday, null, false, component);
  }

  public static FragOnboardingBirthdayBinding bind(@NonNull View view) {
    // The view must be the root of an inflated birthday layout, and the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOnboardingBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragOnboardingBirthdayBinding)bind(component, view, R.layout.frag_onboarding_birthday);
  }
}
