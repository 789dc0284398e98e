/*
 * Gives typed access to the dial_gifter_contender layout's eight named views and two variables, a
 * click listener and a User. Callers get an instance in one of two ways: an inflate overload
 * builds the layout, and bind wraps a view that already has it. After that the views stay the same
 * and only the variables change. Each inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated sibling, so every path ends in
 * inflateInternal or the inherited bind with R.layout.dial_gifter_contender. Variables are written
 * through the abstract setters, which a concrete subclass must implement, and read back through
 * the getters here.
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
 * Base binding for dial_gifter_contender: the views the layout names as final fields and its variables.
 */
public abstract class DialGifterContenderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btOk;

  @NonNull
  public final androidx.cardview.widget.CardView clRoot;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivProfile;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvUserInfo;

  /**
   * Holds the listener for the layout and stays null until setClick stores one; getClick returns
   * this field as it is.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Holds the streamer User for the layout; it is null until setStreamer stores a value, and
   * getStreamer returns it unchanged.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.User mStreamer;

  /**
   * The view arguments arrive in the layout's order and are kept for the life of the binding;
   * _localFieldCount tells the base class how many observable fields it may track.
   */
  protected DialGifterContenderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView btOk,
      androidx.cardview.widget.CardView clRoot,
      android.widget.ImageView ivClose,
      com.garrotor.helper.custom.CircularImageView ivProfile,
      android.widget.TextView tvDescription,
      android.widget.TextView tvMessage,
      android.widget.TextView tvName,
      com.google.android.material.textview.MaterialTextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivProfile = ivProfile;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * A concrete subclass must implement this and store the value in mClick, or getClick will not
   * see it; null is accepted.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The implementation must write mStreamer for getStreamer to return the new value; null is
   * accepted.
   */
  public abstract void setStreamer(@Nullable com.garrotor.main.profile.pojo.User streamer);

  @Nullable
  public com.garrotor.main.profile.pojo.User getStreamer() {
    return mStreamer;
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, a non-null root
   * only supplies layout parameters.
   */
  @NonNull
  public static DialGifterContenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-chosen component; the explicit type argument on inflateInternal makes the
   * result this binding type without a cast.
   */
  @NonNull
  @Deprecated
  public static DialGifterContenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialGifterContenderBinding>inflateInternal(inflater, R.layout.dial_gifter_contender, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters until the caller adds it.
   */
  @NonNull
  public static DialGifterContenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialGifterContenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialGifterContenderBinding>inflateInternal(inflater, R.layout.dial_gifter_contender, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static DialGifterContenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the inherited bind is cast to this type, which holds because the layout id
   * passed is this binding's own.
   */
  @Deprecated
  public static DialGifterContenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialGifterContenderBinding)bind(component, view, R.layout.dial_gifter_contender);
  }
}
