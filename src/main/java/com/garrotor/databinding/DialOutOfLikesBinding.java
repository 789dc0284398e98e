/*
 * Base binding type for dial_out_of_likes, holding final references to a logo image, three text
 * views and an included toolbar binding, plus one bindable click listener. The concrete subclass
 * passes the views through the constructor and implements setClick, while getClick just returns
 * the protected mClick field. Static inflate and bind overloads fill in the default component and
 * defer to ViewDataBinding with the layout id.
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
 * Base binding for dial_out_of_likes: the views the layout names as final fields and its variables.
 */
public abstract class DialOutOfLikesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * toolbar is the binding of an included layout, not a View; its views are reached through that
   * binding.
   */
  @NonNull
  public final com.garrotor.databinding.ToolbarPopupBinding toolbar;

  @NonNull
  public final android.widget.TextView tvFooter;

  @NonNull
  public final android.widget.TextView tvGetLikes;

  @NonNull
  public final android.widget.TextView tvMessage;

  @Bindable
  protected View.OnClickListener mClick;

  protected DialOutOfLikesBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivLogo,
      com.garrotor.databinding.ToolbarPopupBinding toolbar,
      android.widget.TextView tvFooter,
      android.widget.TextView tvGetLikes,
      android.widget.TextView tvMessage) {
    // The base constructor runs before these fields are assigned, so they are still null while it
    // executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvFooter = tvFooter;
    this.tvGetLikes = tvGetLikes;
    this.tvMessage = tvMessage;
  }

  /**
   * Implemented by the concrete binding, which stores the listener and handles the rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Null until a listener has been set.
    return mClick;
  }

  @NonNull
  public static DialOutOfLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which the deprecated overload below then passes to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialOutOfLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialOutOfLikesBinding>inflateInternal(inflater, R.layout.dial_out_of_likes, root, attachToRoot, component);
  }

  @NonNull
  public static DialOutOfLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialOutOfLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back detached.
    return ViewDataBinding.<DialOutOfLikesBinding>inflateInternal(inflater, R.layout.dial_out_of_likes, null, false, component);
  }

  public static DialOutOfLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialOutOfLikesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dial_out_of_likes tree.
    return (DialOutOfLikesBinding)bind(component, view, R.layout.dial_out_of_likes);
  }
}
