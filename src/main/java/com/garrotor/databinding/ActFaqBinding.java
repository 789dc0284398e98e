/*
 * Gives typed, final access to the single toolbar view of the act_faq layout, with no bindable
 * variables. Every inflate and bind overload ends in the ViewDataBinding helpers with
 * R.layout.act_faq. Those without a component argument pass DataBindingUtil's default component.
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

/**
 * Base binding for act_faq: the views the layout names as final fields.
 */
public abstract class ActFaqBinding extends ViewDataBinding {
  /**
   * Uses the helper.widgets Toolbar type rather than CustomToolbarNew; it is set once in the
   * constructor.
   */
  @NonNull
  public final com.garrotor.helper.widgets.Toolbar toolbar;

  /**
   * _localFieldCount is passed unchanged to the base class.
   */
  protected ActFaqBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.garrotor.helper.widgets.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ActFaqBinding>inflateInternal(inflater, R.layout.act_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<ActFaqBinding>inflateInternal(inflater, R.layout.act_faq, null, false, component);
  }

  public static ActFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an act_faq layout.
    return (ActFaqBinding)bind(component, view, R.layout.act_faq);
  }
}
