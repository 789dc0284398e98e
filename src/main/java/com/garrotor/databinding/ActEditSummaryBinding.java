/*
 * Gives typed, final access to the act_edit_summary views and to one nullable Profile property.
 * The views are seven CustomEditTextFloating fields, a progress view, the toolbar and an update
 * text view. The Profile is held in mProfile and read through getProfile. It is written through
 * the abstract setProfile, which a concrete subclass supplies. Every inflate and bind overload
 * resolves to the ViewDataBinding helpers with R.layout.act_edit_summary. The short overloads add
 * DataBindingUtil's default component.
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
 * Base binding for act_edit_summary: the views the layout names as final fields and its variables.
 */
public abstract class ActEditSummaryBinding extends ViewDataBinding {
  /**
   * The seven floating edit fields share one type, so only the constructor's argument order tells
   * them apart.
   */
  @NonNull
  public final com.garrotor.helper.custom.CustomEditTextFloating etBirthday;

  @NonNull
  public final com.garrotor.helper.custom.CustomEditTextFloating etEthnicity;

  @NonNull
  public final com.garrotor.helper.custom.CustomEditTextFloating etGender;

  @NonNull
  public final com.garrotor.helper.custom.CustomEditTextFloating etLocation;

  @NonNull
  public final com.garrotor.helper.custom.CustomEditTextFloating etName;

  @NonNull
  public final com.garrotor.helper.custom.CustomEditTextFloating etOccupation;

  @NonNull
  public final com.garrotor.helper.custom.CustomEditTextFloating etSeeking;

  /**
   * Typed as a plain View, so callers can set its visibility but need a cast for any ProgressBar
   * method.
   */
  @NonNull
  public final android.view.View progressBar;

  /**
   * The toolbar is a CustomToolbarNew, like those of the other edit screens.
   */
  @NonNull
  public final com.garrotor.helper.widgets.CustomToolbarNew toolbar;

  /**
   * Exposed as a plain TextView.
   */
  @NonNull
  public final android.widget.TextView tvUpdate;

  @Bindable
  protected com.garrotor.main.profile.pojo.Profile mProfile;

  /**
   * Arguments arrive in field order. Swapping two of the seven same-typed edit fields would still
   * compile but would point a field at the wrong view.
   */
  protected ActEditSummaryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.garrotor.helper.custom.CustomEditTextFloating etBirthday,
      com.garrotor.helper.custom.CustomEditTextFloating etEthnicity,
      com.garrotor.helper.custom.CustomEditTextFloating etGender,
      com.garrotor.helper.custom.CustomEditTextFloating etLocation,
      com.garrotor.helper.custom.CustomEditTextFloating etName,
      com.garrotor.helper.custom.CustomEditTextFloating etOccupation,
      com.garrotor.helper.custom.CustomEditTextFloating etSeeking,
      android.view.View progressBar,
      com.garrotor.helper.widgets.CustomToolbarNew toolbar,
      android.widget.TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBirthday = etBirthday;
    this.etEthnicity = etEthnicity;
    this.etGender = etGender;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etOccupation = etOccupation;
    this.etSeeking = etSeeking;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Abstract, so the concrete class decides how a new profile reaches the views; null is accepted.
   */
  public abstract void setProfile(@Nullable com.garrotor.main.profile.pojo.Profile profile);

  @Nullable
  public com.garrotor.main.profile.pojo.Profile getProfile() {
    // Returns the last profile stored, or null.
    return mProfile;
  }

  @NonNull
  public static ActEditSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActEditSummaryBinding>inflateInternal(inflater, R.layout.act_edit_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view comes back unattached.
    return ViewDataBinding.<ActEditSummaryBinding>inflateInternal(inflater, R.layout.act_edit_summary, null, false, component);
  }

  public static ActEditSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEditSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of act_edit_summary.
    return (ActEditSummaryBinding)bind(component, view, R.layout.act_edit_summary);
  }
}
