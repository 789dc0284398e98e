/*
 * Declares the typed handle for the social account linking layout: ten view references, among them
 * a Facebook SDK LoginButton, and one bindable click listener. inflate and bind hand off to the
 * data binding runtime, which builds the concrete subclass for frag_connect_social and passes the
 * found views to the constructor. setClick belongs to that subclass, while getClick reads the
 * shared field.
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
 * Base binding for frag_connect_social: the views the layout names as final fields and its variables.
 */
public abstract class FragConnectSocialBinding extends ViewDataBinding {
  /**
   * This is a Facebook SDK widget rather than a platform view, so the SDK must be on the class
   * path for the layout to inflate.
   */
  @NonNull
  public final com.facebook.login.widget.LoginButton btnFb;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final android.view.View progress;

  @NonNull
  public final android.widget.TextView tvApple;

  @NonNull
  public final android.widget.TextView tvConnectAccount;

  @NonNull
  public final android.widget.TextView tvFacebook;

  @NonNull
  public final android.widget.TextView tvGoogle;

  @NonNull
  public final android.widget.TextView tvLinkAccount;

  @NonNull
  public final android.widget.TextView tvNoThanks;

  /**
   * Stays null until setClick runs; getClick returns it unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Only the subclass calls this, and each view is stored in the field of the same name. Six of
   * the arguments are TextViews, so swapping two of them would not be caught by the compiler.
   */
  protected FragConnectSocialBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.facebook.login.widget.LoginButton btnFb,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout linearLayout2,
      android.view.View progress,
      android.widget.TextView tvApple,
      android.widget.TextView tvConnectAccount,
      android.widget.TextView tvFacebook,
      android.widget.TextView tvGoogle,
      android.widget.TextView tvLinkAccount,
      android.widget.TextView tvNoThanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFb = btnFb;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.progress = progress;
    this.tvApple = tvApple;
    this.tvConnectAccount = tvConnectAccount;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvLinkAccount = tvLinkAccount;
    this.tvNoThanks = tvNoThanks;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragConnectSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.setDefaultComponent, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragConnectSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_connect_social into a new view tree and returns its binding.
    return ViewDataBinding.<FragConnectSocialBinding>inflateInternal(inflater, R.layout.frag_connect_social, root, attachToRoot, component);
  }

  @NonNull
  public static FragConnectSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragConnectSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragConnectSocialBinding>inflateInternal(inflater, R.layout.frag_connect_social, null, false, component);
  }

  public static FragConnectSocialBinding bind(@NonNull View view) {
    // For a view tree that was inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragConnectSocialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragConnectSocialBinding)bind(component, view, R.layout.frag_connect_social);
  }
}
