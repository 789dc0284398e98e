/*
 * Exposes the act_notification layout as typed fields: a progress view, a root LinearLayout and
 * twelve android.widget.Switch toggles, plus one bindable User. All static inflate and bind
 * methods resolve to ViewDataBinding with R.layout.act_notification. The default-component
 * overloads forward to the deprecated ones that take a component. A concrete subclass implements
 * setUser, and getUser returns mUser as stored.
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
 * Base binding for act_notification: the views the layout names as final fields and its variables.
 */
public abstract class ActNotificationBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, not a ProgressBar, so through this field callers can only change
   * visibility or other View properties.
   */
  @NonNull
  public final android.view.View progress;

  @NonNull
  public final android.widget.LinearLayout root;

  /**
   * The twelve toggles below are plain android.widget.Switch widgets, unlike the SwitchMaterial
   * views of act_message_settings, so helpers typed for one screen do not accept the other
   * screen's fields.
   */
  @NonNull
  public final android.widget.Switch switchMarketingEmail;

  @NonNull
  public final android.widget.Switch switchMatchEmail;

  @NonNull
  public final android.widget.Switch switchMatchMobile;

  @NonNull
  public final android.widget.Switch switchMessageEmail;

  @NonNull
  public final android.widget.Switch switchMessageMobile;

  @NonNull
  public final android.widget.Switch switchNewUserEmail;

  @NonNull
  public final android.widget.Switch switchNewVisitorEmail;

  @NonNull
  public final android.widget.Switch switchOneToOneEmail;

  @NonNull
  public final android.widget.Switch switchOtherMobile;

  @NonNull
  public final android.widget.Switch switchRvc;

  @NonNull
  public final android.widget.Switch switchSmileEmail;

  @NonNull
  public final android.widget.Switch switchSmileMobile;

  /**
   * Holds the user variable. It is protected so the concrete subclass can assign it, and it is
   * null until assigned.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * Fourteen view arguments arrive by position, and twelve of them share the Switch type.
   * Reordering parameters or assignments here still compiles but silently wires fields to the
   * wrong toggle.
   */
  protected ActNotificationBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.view.View progress,
      android.widget.LinearLayout root,
      android.widget.Switch switchMarketingEmail,
      android.widget.Switch switchMatchEmail,
      android.widget.Switch switchMatchMobile,
      android.widget.Switch switchMessageEmail,
      android.widget.Switch switchMessageMobile,
      android.widget.Switch switchNewUserEmail,
      android.widget.Switch switchNewVisitorEmail,
      android.widget.Switch switchOneToOneEmail,
      android.widget.Switch switchOtherMobile,
      android.widget.Switch switchRvc,
      android.widget.Switch switchSmileEmail,
      android.widget.Switch switchSmileMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.root = root;
    this.switchMarketingEmail = switchMarketingEmail;
    this.switchMatchEmail = switchMatchEmail;
    this.switchMatchMobile = switchMatchMobile;
    this.switchMessageEmail = switchMessageEmail;
    this.switchMessageMobile = switchMessageMobile;
    this.switchNewUserEmail = switchNewUserEmail;
    this.switchNewVisitorEmail = switchNewVisitorEmail;
    this.switchOneToOneEmail = switchOneToOneEmail;
    this.switchOtherMobile = switchOtherMobile;
    this.switchRvc = switchRvc;
    this.switchSmileEmail = switchSmileEmail;
    this.switchSmileMobile = switchSmileMobile;
  }

  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    return mUser;
  }

  /**
   * Inflates with the default component. With attachToRoot true the tree is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNotificationBinding>inflateInternal(inflater, R.layout.act_notification, root, attachToRoot, component);
  }

  /**
   * Parentless form: it passes a null root and attachToRoot false, so the caller must add the
   * returned root view to a container.
   */
  @NonNull
  public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActNotificationBinding>inflateInternal(inflater, R.layout.act_notification, null, false, component);
  }

  /**
   * Wraps an act_notification tree inflated elsewhere instead of building a new one.
   */
  public static ActNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActNotificationBinding)bind(component, view, R.layout.act_notification);
  }
}
