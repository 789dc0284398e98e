/*
 * Declares the views and variables of the stats_button layout and the static factories that
 * inflate it or attach to it. The three views are fixed at construction. The four variables live
 * in protected fields that the getters return, while their setters are abstract, so the concrete
 * subclass decides how a value reaches the views. Every factory ends in inflateInternal or bind
 * with R.layout.stats_button, and the overloads without a component use DataBindingUtil's default
 * one.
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
 * Base binding for stats_button: the views the layout names as final fields and its variables.
 */
public abstract class StatsButtonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvValue;

  /**
   * Both mClick and mShowBackground are typed as click listeners; their getters return whatever
   * was last stored, or null before any set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected android.view.View.OnClickListener mShowBackground;

  @Bindable
  protected java.lang.String mTitleKey;

  @Bindable
  protected java.lang.String mValue;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected StatsButtonBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivArrow,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setShowBackground(@Nullable android.view.View.OnClickListener showBackground);

  @Nullable
  public android.view.View.OnClickListener getShowBackground() {
    return mShowBackground;
  }

  public abstract void setTitleKey(@Nullable java.lang.String titleKey);

  @Nullable
  public java.lang.String getTitleKey() {
    return mTitleKey;
  }

  public abstract void setValue(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getValue() {
    return mValue;
  }

  @NonNull
  public static StatsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, also receives the
    // inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatsButtonBinding>inflateInternal(inflater, R.layout.stats_button, root, attachToRoot, component);
  }

  @NonNull
  public static StatsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, the same as a null root with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StatsButtonBinding>inflateInternal(inflater, R.layout.stats_button, null, false, component);
  }

  /**
   * The view must be the root of an inflated stats_button layout; the result is cast to this type.
   */
  public static StatsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatsButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatsButtonBinding)bind(component, view, R.layout.stats_button);
  }
}
