/*
 * Holds the eight named views of dial_heart_gift_eligiblity, among them a RecyclerView for
 * contenders, a CircularImageView for the user picture and a KonfettiView. It also holds one
 * bindable click listener. The views are set at construction and do not change. Only the listener
 * changes, through the abstract setClick that a concrete subclass supplies, and getClick reads
 * mClick back. Instances come from the inflate overloads, which create the layout, or from bind,
 * which attaches to a view already inflated from it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings.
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
 * Base binding for dial_heart_gift_eligiblity: the views the layout names as final fields and its variables.
 */
public abstract class DialHeartGiftEligiblityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivUserPic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContenders;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvContendersTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvRequirement1;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStreamerName;

  @NonNull
  public final nl.dionsegijn.konfetti.KonfettiView viewConfetti;

  /**
   * Stays null until setClick stores a listener; getClick returns it directly, so it reflects only
   * what the implementing setter wrote.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Receives the views in the layout's order. Five of them are MaterialTextView or share other
   * types, so callers must keep this exact order. Each view is stored once and never replaced.
   */
  protected DialHeartGiftEligiblityBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivClose,
      com.garrotor.helper.custom.CircularImageView ivUserPic,
      androidx.recyclerview.widget.RecyclerView rvContenders,
      com.google.android.material.textview.MaterialTextView tvContendersTitle,
      com.google.android.material.textview.MaterialTextView tvDescription,
      com.google.android.material.textview.MaterialTextView tvRequirement1,
      com.google.android.material.textview.MaterialTextView tvStreamerName,
      nl.dionsegijn.konfetti.KonfettiView viewConfetti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivUserPic = ivUserPic;
    this.rvContenders = rvContenders;
    this.tvContendersTitle = tvContendersTitle;
    this.tvDescription = tvDescription;
    this.tvRequirement1 = tvRequirement1;
    this.tvStreamerName = tvStreamerName;
    this.viewConfetti = viewConfetti;
  }

  /**
   * The implementation must write mClick for getClick to return the new value; a null argument is
   * accepted.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  /**
   * Returns whatever the setter last stored, or null before any call.
   */
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the new view is added to root at once; with false, a non-null root only
   * lends its layout parameters.
   */
  @NonNull
  public static DialHeartGiftEligiblityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-chosen component; the explicit type argument on inflateInternal gives the
   * result this binding type without a cast.
   */
  @NonNull
  @Deprecated
  public static DialHeartGiftEligiblityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialHeartGiftEligiblityBinding>inflateInternal(inflater, R.layout.dial_heart_gift_eligiblity, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no parent layout parameters.
   */
  @NonNull
  public static DialHeartGiftEligiblityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialHeartGiftEligiblityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialHeartGiftEligiblityBinding>inflateInternal(inflater, R.layout.dial_heart_gift_eligiblity, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; the view must be this layout's root.
   */
  public static DialHeartGiftEligiblityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid because the lookup names this layout's id.
   */
  @Deprecated
  public static DialHeartGiftEligiblityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialHeartGiftEligiblityBinding)bind(component, view, R.layout.dial_heart_gift_eligiblity);
  }
}
