/*
 * Declares typed access to the dial_mission_info layout: a close icon, a description and a
 * streamer name, plus a click-listener variable. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and forward, so every path ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. setClick is left to a subclass,
 * which stores into mClick, the field that getClick returns.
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
 * Base binding for dial_mission_info: the views the layout names as final fields and its variables.
 */
public abstract class DialMissionInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStreamerName;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view is assigned once to its final field; _localFieldCount is the number of observable
   * fields a subclass tracks.
   */
  protected DialMissionInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivClose,
      com.google.android.material.textview.MaterialTextView tvDescription,
      com.google.android.material.textview.MaterialTextView tvStreamerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvStreamerName = tvStreamerName;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With a parent and attachToRoot false, the parent's layout params apply but the view is not
   * added to it.
   */
  @NonNull
  public static DialMissionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialMissionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialMissionInfoBinding>inflateInternal(inflater, R.layout.dial_mission_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached.
   */
  @NonNull
  public static DialMissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialMissionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialMissionInfoBinding>inflateInternal(inflater, R.layout.dial_mission_info, null, false, component);
  }

  public static DialMissionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialMissionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialMissionInfoBinding)bind(component, view, R.layout.dial_mission_info);
  }
}
