/*
 * Declares the id-bearing views of the dial_bm_bsd layout and one bindable click listener. The
 * constructor stores the views that the concrete subclass found. That subclass also implements
 * setClick, whose value getClick returns from mClick, null until stored. Every inflate and bind
 * overload resolves to R.layout.dial_bm_bsd and casts the result to this type.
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
 * Base binding for dial_bm_bsd: the views the layout names as final fields and its variables.
 */
public abstract class DialBmBsdBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group shows or hides all the views it references together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group grPic;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivInfo;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivOpponent;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivPrimaryStreamerPic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVersus;

  /**
   * Holds the opponent list; tvNoData is its separate empty-state view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOpponents;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMessage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvNoData;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPickBattle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSearch;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  @NonNull
  public final android.view.View viewDivider;

  @NonNull
  public final android.view.View viewDivider2;

  @NonNull
  public final android.view.View viewPull;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * The subclass passes the views in this order. Several share a type (six MaterialTextViews,
   * three plain Views, two ImageViews and two CircularImageViews), so a reordering that is not
   * matched there would still compile and bind the wrong views.
   */
  protected DialBmBsdBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.Group grPic,
      com.google.android.material.imageview.ShapeableImageView ivBg,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivInfo,
      com.garrotor.helper.custom.CircularImageView ivOpponent,
      com.garrotor.helper.custom.CircularImageView ivPrimaryStreamerPic,
      androidx.appcompat.widget.AppCompatImageView ivVersus,
      androidx.recyclerview.widget.RecyclerView rvOpponents,
      com.google.android.material.textview.MaterialTextView tvMessage,
      com.google.android.material.textview.MaterialTextView tvNoData,
      com.google.android.material.textview.MaterialTextView tvPickBattle,
      com.google.android.material.textview.MaterialTextView tvSearch,
      com.google.android.material.textview.MaterialTextView tvTitle,
      android.view.View viewDivider,
      android.view.View viewDivider2,
      android.view.View viewPull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grPic = grPic;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.ivOpponent = ivOpponent;
    this.ivPrimaryStreamerPic = ivPrimaryStreamerPic;
    this.ivVersus = ivVersus;
    this.rvOpponents = rvOpponents;
    this.tvMessage = tvMessage;
    this.tvNoData = tvNoData;
    this.tvPickBattle = tvPickBattle;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewPull = viewPull;
  }

  /**
   * The subclass decides which views receive the listener.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Null until the subclass stores a listener.
    return mClick;
  }

  @NonNull
  public static DialBmBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialBmBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialBmBsdBinding>inflateInternal(inflater, R.layout.dial_bm_bsd, root, attachToRoot, component);
  }

  @NonNull
  public static DialBmBsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialBmBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<DialBmBsdBinding>inflateInternal(inflater, R.layout.dial_bm_bsd, null, false, component);
  }

  public static DialBmBsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialBmBsdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dial_bm_bsd.
    return (DialBmBsdBinding)bind(component, view, R.layout.dial_bm_bsd);
  }
}
