/*
 * Declares typed view references and two bindable variables for the act_rvc layout: a click
 * listener and a User. The setters are left for a concrete binding to implement. Callers get an
 * instance through inflate or bind, which go through ViewDataBinding with R.layout.act_rvc. When
 * no component is given, they use the default DataBindingComponent. The constructor only stores
 * the views handed to it, so each argument must arrive in the position its field expects.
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
 * Base binding for act_rvc: the views the layout names as final fields and its variables.
 */
public abstract class ActRvcBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline glTop;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivFollow;

  @NonNull
  public final android.widget.ImageView ivReport;

  /**
   * Holds the binding of an included layout rather than a plain view, so the views inside that
   * layout are reached through this binding.
   */
  @NonNull
  public final com.garrotor.databinding.ViewNoVideoFeedBroadcasterBinding layNoVideoFeed;

  @NonNull
  public final android.widget.LinearLayout llProfile;

  @NonNull
  public final android.widget.FrameLayout localVideoViewContainer;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final android.view.View progressBar;

  @NonNull
  public final android.widget.FrameLayout remoteVideoViewContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvLocation;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvNameAge;

  /**
   * This class only reads this field and never writes it. It stays null until a concrete setClick
   * stores a listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Read by getUser. It is null until a concrete setUser assigns it.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  protected ActRvcBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.Guideline glTop,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivFollow,
      android.widget.ImageView ivReport,
      com.garrotor.databinding.ViewNoVideoFeedBroadcasterBinding layNoVideoFeed,
      android.widget.LinearLayout llProfile,
      android.widget.FrameLayout localVideoViewContainer,
      android.view.View progressBar,
      android.widget.FrameLayout remoteVideoViewContainer,
      com.google.android.material.textview.MaterialTextView tvLocation,
      com.google.android.material.textview.MaterialTextView tvNameAge) {
    // _localFieldCount tells the base class how many observable fields the concrete binding will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.glTop = glTop;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivReport = ivReport;
    this.layNoVideoFeed = layNoVideoFeed;
    this.llProfile = llProfile;
    this.localVideoViewContainer = localVideoViewContainer;
    this.progressBar = progressBar;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.tvLocation = tvLocation;
    this.tvNameAge = tvNameAge;
  }

  /**
   * Declared abstract because only the concrete binding knows how the listener reaches the views.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    return mUser;
  }

  @NonNull
  public static ActRvcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so adapters registered through
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRvcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_rvc. The new tree is attached to root only when attachToRoot is true,
    // and root may be null.
    return ViewDataBinding.<ActRvcBinding>inflateInternal(inflater, R.layout.act_rvc, root, attachToRoot, component);
  }

  @NonNull
  public static ActRvcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRvcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with false, so the root's layout attributes get no parent LayoutParams
    // until the caller adds the view to a container.
    return ViewDataBinding.<ActRvcBinding>inflateInternal(inflater, R.layout.act_rvc, null, false, component);
  }

  public static ActRvcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRvcBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_rvc instead of inflating a new one, then narrows the
    // base result with a cast.
    return (ActRvcBinding)bind(component, view, R.layout.act_rvc);
  }
}
