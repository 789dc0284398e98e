/*
 * Declares the typed handle for the act_login_phone_new layout: eight views as final public
 * fields, plus two bindable variables, a click listener and a Boolean flag. Callers get an
 * instance from one of the static inflate or bind methods, and each of these ends in
 * ViewDataBinding with this layout's resource id. A concrete subclass supplies the setters, and
 * the getters read the protected fields directly.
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
 * Base binding for act_login_phone_new: the views the layout names as final fields and its variables.
 */
public abstract class ActLoginPhoneNewBinding extends ViewDataBinding {
  /**
   * Both edit texts use the project's CustomEditText type, so callers reach them without a cast;
   * the constructor assigns each field once and it never changes after that.
   */
  @NonNull
  public final com.garrotor.helper.custom.CustomEditText etCode;

  @NonNull
  public final com.garrotor.helper.custom.CustomEditText etPhone;

  /**
   * The two guidelines are ConstraintLayout anchors and carry no content; they appear here because
   * the layout gives them ids.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline glEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glStart;

  @NonNull
  public final android.view.View progress;

  @NonNull
  public final com.garrotor.helper.widgets.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvTelesignFooter;

  /**
   * Stays null until a subclass assigns it; getClick returns it unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before anything is assigned.
   */
  @Bindable
  protected java.lang.Boolean mIsTeleSignVerification;

  /**
   * Receives views the subclass has already located and stores each one in its field;
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  protected ActLoginPhoneNewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.garrotor.helper.custom.CustomEditText etCode,
      com.garrotor.helper.custom.CustomEditText etPhone,
      androidx.constraintlayout.widget.Guideline glEnd,
      androidx.constraintlayout.widget.Guideline glStart,
      android.view.View progress,
      com.garrotor.helper.widgets.Toolbar toolbar,
      android.widget.TextView tvContinue,
      android.widget.TextView tvTelesignFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvContinue = tvContinue;
    this.tvTelesignFooter = tvTelesignFooter;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsTeleSignVerification(@Nullable java.lang.Boolean isTeleSignVerification);

  @Nullable
  public java.lang.Boolean getIsTeleSignVerification() {
    return mIsTeleSignVerification;
  }

  /**
   * Convenience form that passes DataBindingUtil's default component; pass attachToRoot false when
   * the caller adds the view itself.
   */
  @NonNull
  public static ActLoginPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_login_phone_new and returns its binding; the explicit type argument
    // fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActLoginPhoneNewBinding>inflateInternal(inflater, R.layout.act_login_phone_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must attach it.
   */
  @NonNull
  public static ActLoginPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActLoginPhoneNewBinding>inflateInternal(inflater, R.layout.act_login_phone_new, null, false, component);
  }

  /**
   * Wraps a view that already exists; that view must have been inflated from act_login_phone_new.
   */
  public static ActLoginPhoneNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginPhoneNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the base class returns belongs to this layout.
    return (ActLoginPhoneNewBinding)bind(component, view, R.layout.act_login_phone_new);
  }
}
