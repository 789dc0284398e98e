/*
 * Gives typed access to a header row built from row_rvc_header: one ConstraintLayout and two
 * variables, a click listener and a user. The static factories inflate the layout or wrap a view
 * already inflated from it, and the short forms pass the default binding component. Setters are
 * abstract, and getters return the stored fields.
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
 * Base binding for row_rvc_header: the views the layout names as final fields and its variables.
 */
public abstract class RowRvcHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * clHeader must be the ConstraintLayout found in the inflated layout; the base constructor also
   * receives the count of observed fields.
   */
  protected RowRvcHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  /**
   * Left to a subclass, which decides which views receive the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    return mUser;
  }

  @NonNull
  public static RowRvcHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRvcHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the outer element; with true the
    // header is also added to it.
    return ViewDataBinding.<RowRvcHeaderBinding>inflateInternal(inflater, R.layout.row_rvc_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowRvcHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRvcHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent ignores the layout params of the outer element and returns the
    // header unattached.
    return ViewDataBinding.<RowRvcHeaderBinding>inflateInternal(inflater, R.layout.row_rvc_header, null, false, component);
  }

  public static RowRvcHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRvcHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the outer view of an inflated row_rvc_header.
    return (RowRvcHeaderBinding)bind(component, view, R.layout.row_rvc_header);
  }
}
