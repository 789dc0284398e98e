/*
 * Exposes the act_message_settings layout as typed fields: a progress view, a root LinearLayout
 * and two SwitchMaterial toggles, plus one bindable MessageSetting value. Every static inflate or
 * bind method ends in a ViewDataBinding call with R.layout.act_message_settings. The overloads
 * without a component forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setMessageSettings,
 * while getMessageSettings reads mMessageSettings directly.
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
 * Base binding for act_message_settings: the views the layout names as final fields and its variables.
 */
public abstract class ActMessageSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View progress;

  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial switchAsians;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial switchOthers;

  /**
   * Holds the messageSettings variable. It is protected so the concrete subclass can assign it,
   * and it stays null until something does.
   */
  @Bindable
  protected com.garrotor.data.model.response.MessageSetting mMessageSettings;

  /**
   * The views arrive already resolved, in the same order as the fields. _localFieldCount goes
   * straight to ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected ActMessageSettingsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.view.View progress,
      android.widget.LinearLayout root,
      com.google.android.material.switchmaterial.SwitchMaterial switchAsians,
      com.google.android.material.switchmaterial.SwitchMaterial switchOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.root = root;
    this.switchAsians = switchAsians;
    this.switchOthers = switchOthers;
  }

  public abstract void setMessageSettings(@Nullable com.garrotor.data.model.response.MessageSetting messageSettings);

  @Nullable
  public com.garrotor.data.model.response.MessageSetting getMessageSettings() {
    return mMessageSettings;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only to
   * build layout params, as LayoutInflater does.
   */
  @NonNull
  public static ActMessageSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMessageSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMessageSettingsBinding>inflateInternal(inflater, R.layout.act_message_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static ActMessageSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActMessageSettingsBinding>inflateInternal(inflater, R.layout.act_message_settings, null, false, component);
  }

  public static ActMessageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMessageSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMessageSettingsBinding)bind(component, view, R.layout.act_message_settings);
  }
}
