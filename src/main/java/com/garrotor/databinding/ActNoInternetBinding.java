/*
 * Exposes the act_no_internet layout as typed fields for a logo image and three text views, plus
 * two bindable variables: a click listener and a boxed maintenance flag. Instances come from the
 * static inflate or bind methods, all resolving to ViewDataBinding with R.layout.act_no_internet.
 * The default-component overloads forward to the deprecated ones that take a component. Concrete
 * subclasses implement both setters, and the getters return the protected fields unchanged.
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
 * Base binding for act_no_internet: the views the layout names as final fields and its variables.
 */
public abstract class ActNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvRetry;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * A Boolean object rather than a boolean, so it has a third state, null, which is also its value
   * until assigned. Code that unboxes it must check for null first.
   */
  @Bindable
  protected java.lang.Boolean mIsMaintenance;

  /**
   * Stores the four views passed in by position. The parameter order must match the layout's
   * binding slots, because tvMessage, tvRetry and tvTitle share one type and a swap would still
   * compile.
   */
  protected ActNoInternetBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvMessage,
      android.widget.TextView tvRetry,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsMaintenance(@Nullable java.lang.Boolean isMaintenance);

  @Nullable
  public java.lang.Boolean getIsMaintenance() {
    return mIsMaintenance;
  }

  @NonNull
  public static ActNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNoInternetBinding>inflateInternal(inflater, R.layout.act_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static ActNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActNoInternetBinding>inflateInternal(inflater, R.layout.act_no_internet, null, false, component);
  }

  public static ActNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActNoInternetBinding)bind(component, view, R.layout.act_no_internet);
  }
}
