/*
 * Declares the id-bearing views of the dial_battlemode_request layout and two bindable variables,
 * a click listener and a message string. Three of the fields are bindings of an included layout
 * rather than plain views. The constructor only stores what the concrete subclass found, and that
 * subclass implements setClick and setMessage. The getters return whatever mClick and mMessage
 * hold, which is null until a value is stored. The inflate and bind overloads all resolve to
 * R.layout.dial_battlemode_request and cast the result to this type.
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
 * Base binding for dial_battlemode_request: the views the layout names as final fields and its variables.
 */
public abstract class DialBattlemodeRequestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flOpponent;

  @NonNull
  public final android.widget.ImageView ivBattleModeHelp;

  @NonNull
  public final android.widget.ImageView ivBattleRequestClose;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivBg;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivBgOverlay;

  @NonNull
  public final android.widget.ImageView ivNoImage;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivOpponentPic;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivPrimaryStreamerPic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVersus;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llOpponentButtons;

  @NonNull
  public final android.widget.LinearLayout llTimer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBmMessage;

  @NonNull
  public final android.widget.TextView tvBtnAccept;

  @NonNull
  public final android.widget.TextView tvBtnReject;

  /**
   * Each snooze entry is the binding of an included layout, so its own views are reached through
   * this object rather than directly.
   */
  @NonNull
  public final com.garrotor.databinding.LayBattleModeSnoozeBinding tvBtnSnooze1;

  @NonNull
  public final com.garrotor.databinding.LayBattleModeSnoozeBinding tvBtnSnooze2;

  @NonNull
  public final com.garrotor.databinding.LayBattleModeSnoozeBinding tvBtnSnooze3;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSearchTimer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSearching;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  @NonNull
  public final android.view.View viewDivider;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Holds the message text; null until a subclass stores one.
   */
  @Bindable
  protected java.lang.String mMessage;

  /**
   * The arguments arrive in the order the subclass casts them out of its bindings array. Several
   * share a type: the three snooze bindings, four MaterialTextViews and three ImageViews. Any
   * reordering here must therefore be matched in the subclass, or a field would point at the wrong
   * view without a compile error.
   */
  protected DialBattlemodeRequestBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.FrameLayout flOpponent,
      android.widget.ImageView ivBattleModeHelp,
      android.widget.ImageView ivBattleRequestClose,
      com.google.android.material.imageview.ShapeableImageView ivBg,
      com.google.android.material.imageview.ShapeableImageView ivBgOverlay,
      android.widget.ImageView ivNoImage,
      com.garrotor.helper.custom.CircularImageView ivOpponentPic,
      com.garrotor.helper.custom.CircularImageView ivPrimaryStreamerPic,
      androidx.appcompat.widget.AppCompatImageView ivVersus,
      androidx.appcompat.widget.LinearLayoutCompat llOpponentButtons,
      android.widget.LinearLayout llTimer,
      com.google.android.material.textview.MaterialTextView tvBmMessage,
      android.widget.TextView tvBtnAccept,
      android.widget.TextView tvBtnReject,
      com.garrotor.databinding.LayBattleModeSnoozeBinding tvBtnSnooze1,
      com.garrotor.databinding.LayBattleModeSnoozeBinding tvBtnSnooze2,
      com.garrotor.databinding.LayBattleModeSnoozeBinding tvBtnSnooze3,
      com.google.android.material.textview.MaterialTextView tvSearchTimer,
      com.google.android.material.textview.MaterialTextView tvSearching,
      com.google.android.material.textview.MaterialTextView tvTitle,
      android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOpponent = flOpponent;
    this.ivBattleModeHelp = ivBattleModeHelp;
    this.ivBattleRequestClose = ivBattleRequestClose;
    this.ivBg = ivBg;
    this.ivBgOverlay = ivBgOverlay;
    this.ivNoImage = ivNoImage;
    this.ivOpponentPic = ivOpponentPic;
    this.ivPrimaryStreamerPic = ivPrimaryStreamerPic;
    this.ivVersus = ivVersus;
    this.llOpponentButtons = llOpponentButtons;
    this.llTimer = llTimer;
    this.tvBmMessage = tvBmMessage;
    this.tvBtnAccept = tvBtnAccept;
    this.tvBtnReject = tvBtnReject;
    this.tvBtnSnooze1 = tvBtnSnooze1;
    this.tvBtnSnooze2 = tvBtnSnooze2;
    this.tvBtnSnooze3 = tvBtnSnooze3;
    this.tvSearchTimer = tvSearchTimer;
    this.tvSearching = tvSearching;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass decides how the listener reaches the views.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Returns the last listener a subclass stored, or null.
    return mClick;
  }

  /**
   * The subclass decides which view shows the text.
   */
  public abstract void setMessage(@Nullable java.lang.String message);

  @Nullable
  public java.lang.String getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialBattlemodeRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialBattlemodeRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialBattlemodeRequestBinding>inflateInternal(inflater, R.layout.dial_battlemode_request, root, attachToRoot, component);
  }

  @NonNull
  public static DialBattlemodeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialBattlemodeRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<DialBattlemodeRequestBinding>inflateInternal(inflater, R.layout.dial_battlemode_request, null, false, component);
  }

  public static DialBattlemodeRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialBattlemodeRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dial_battlemode_request.
    return (DialBattlemodeRequestBinding)bind(component, view, R.layout.dial_battlemode_request);
  }
}
