/*
 * Gives typed access to the gender layout's error TextView and its two MaterialTextView choices,
 * and holds a bindable click listener. The abstract setClick lets a subclass decide how the
 * listener is stored and applied, and getClick returns the stored value. Static factories inflate
 * R.layout.frag_onboarding_gender or bind an existing root, and the short forms supply
 * DataBindingUtil's default component before delegating to ViewDataBinding.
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
 * Base binding for frag_onboarding_gender: the views the layout names as final fields and its variables.
 */
public abstract class FragOnboardingGenderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvFemale;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMale;

  /**
   * The last listener given to setClick, which is null before any call.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragOnboardingGenderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView tvError,
      com.google.android.material.textview.MaterialTextView tvFemale,
      com.google.android.material.textview.MaterialTextView tvMale) {
    // The superclass is initialised first, and then the three views are stored in the order the
    // subclass passes them: error, female, male.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Applies the parent's layout params, and attaches the view to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload lets a caller pass its own component instead of the registered
    // default.
    return ViewDataBinding.<FragOnboardingGenderBinding>inflateInternal(inflater, R.layout.frag_onboarding_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragOnboardingGenderBinding>inflateInternal(inflater, R.layout.frag_onboarding_gender, null, false, component);
  }

  public static FragOnboardingGenderBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOnboardingGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frag_onboarding_gender inflation, and the result is cast to
    // this type.
    return (FragOnboardingGenderBinding)bind(component, view, R.layout.frag_onboarding_gender);
  }
}
