/*
 * Declares the id-bearing views of the dial_comment_bsd_new layout and three bindable variables: a
 * click listener, a boxed flag and a love-note notification model. Three fields are bindings of
 * the same included layout. The constructor only stores what the concrete subclass found; that
 * subclass implements the three setters, and the getters return the stored fields, null until set.
 * Every inflate and bind overload resolves to R.layout.dial_comment_bsd_new.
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
 * Base binding for dial_comment_bsd_new: the views the layout names as final fields and its variables.
 */
public abstract class DialCommentBsdNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMessage;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.ImageView ivHideLoveNote;

  @NonNull
  public final android.widget.ImageView ivLoveNote;

  @NonNull
  public final android.widget.ImageView ivSend;

  /**
   * These three share one included layout type, so each is a child binding with its own views.
   */
  @NonNull
  public final com.garrotor.databinding.LayLnStatsBinding layChars;

  @NonNull
  public final com.garrotor.databinding.LayLnStatsBinding layDiamonds;

  @NonNull
  public final com.garrotor.databinding.LayLnStatsBinding layPinnedTime;

  @NonNull
  public final android.widget.LinearLayout llComment;

  @NonNull
  public final android.widget.LinearLayout llLnStats;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLn;

  /**
   * This root field is a view from the layout; it is separate from the _root view given to super,
   * which is what getRoot() returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar sbLn;

  @NonNull
  public final android.widget.ImageView tvLn;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * A boxed Boolean, so null is a third state besides true and false.
   */
  @Bindable
  protected java.lang.Boolean mIsLoveNote;

  /**
   * Holds the notification model the subclass binds; null until set.
   */
  @Bindable
  protected com.garrotor.data.model.local.LiveRoomLoveNoteNotification mLoveNote;

  /**
   * The subclass passes the views in this order. Seven ImageViews and three LayLnStatsBindings
   * share types, so a mismatched reordering would compile and wire the wrong views.
   */
  protected DialCommentBsdNewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etMessage,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivGift,
      android.widget.ImageView ivHideLoveNote,
      android.widget.ImageView ivLoveNote,
      android.widget.ImageView ivSend,
      com.garrotor.databinding.LayLnStatsBinding layChars,
      com.garrotor.databinding.LayLnStatsBinding layDiamonds,
      com.garrotor.databinding.LayLnStatsBinding layPinnedTime,
      android.widget.LinearLayout llComment,
      android.widget.LinearLayout llLnStats,
      com.airbnb.lottie.LottieAnimationView lottieLn,
      androidx.constraintlayout.widget.ConstraintLayout root,
      androidx.appcompat.widget.AppCompatSeekBar sbLn,
      android.widget.ImageView tvLn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivHideLoveNote = ivHideLoveNote;
    this.ivLoveNote = ivLoveNote;
    this.ivSend = ivSend;
    this.layChars = layChars;
    this.layDiamonds = layDiamonds;
    this.layPinnedTime = layPinnedTime;
    this.llComment = llComment;
    this.llLnStats = llLnStats;
    this.lottieLn = lottieLn;
    this.root = root;
    this.sbLn = sbLn;
    this.tvLn = tvLn;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Callers may pass null as well as true or false.
   */
  public abstract void setIsLoveNote(@Nullable java.lang.Boolean isLoveNote);

  @Nullable
  public java.lang.Boolean getIsLoveNote() {
    return mIsLoveNote;
  }

  /**
   * The subclass decides which views read the model.
   */
  public abstract void setLoveNote(@Nullable com.garrotor.data.model.local.LiveRoomLoveNoteNotification loveNote);

  @Nullable
  public com.garrotor.data.model.local.LiveRoomLoveNoteNotification getLoveNote() {
    return mLoveNote;
  }

  @NonNull
  public static DialCommentBsdNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialCommentBsdNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialCommentBsdNewBinding>inflateInternal(inflater, R.layout.dial_comment_bsd_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialCommentBsdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialCommentBsdNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<DialCommentBsdNewBinding>inflateInternal(inflater, R.layout.dial_comment_bsd_new, null, false, component);
  }

  public static DialCommentBsdNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialCommentBsdNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dial_comment_bsd_new.
    return (DialCommentBsdNewBinding)bind(component, view, R.layout.dial_comment_bsd_new);
  }
}
