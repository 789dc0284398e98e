/*
 * Declares the handle for the row_live_room_viewer layout: six child views passed in by the
 * concrete subclass, and four variables (click listener, current-user flag, position and viewer)
 * held in protected fields. Inflate and bind overloads go through ViewDataBinding to the concrete
 * binding for this layout. The abstract setters leave storing and rebind scheduling to the
 * subclass, and the getters only return the stored values.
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
 * Base binding for row_live_room_viewer: the views the layout names as final fields and its variables.
 */
public abstract class RowLiveRoomViewerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flGifterLevel;

  @NonNull
  public final android.widget.FrameLayout flProPic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCpLeavesRowViewer;

  /**
   * Typed as a LinearLayout by the layout, so callers must treat it as a container, not an image
   * view.
   */
  @NonNull
  public final android.widget.LinearLayout ivFollow;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivProPic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRank;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Boxed, so it stays null until setIsCurrentUser is called.
   */
  @Bindable
  protected java.lang.Boolean mIsCurrentUser;

  /**
   * Boxed Integer; null until setPosition is called.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  @Bindable
  protected com.garrotor.data.model.response.LiveRoomViewer mViewer;

  /**
   * The views must come in this order; each is stored straight into its final, non-null field.
   */
  protected RowLiveRoomViewerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.FrameLayout flGifterLevel,
      android.widget.FrameLayout flProPic,
      androidx.appcompat.widget.AppCompatImageView ivCpLeavesRowViewer,
      android.widget.LinearLayout ivFollow,
      com.garrotor.helper.custom.CircularImageView ivProPic,
      androidx.appcompat.widget.AppCompatTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGifterLevel = flGifterLevel;
    this.flProPic = flProPic;
    this.ivCpLeavesRowViewer = ivCpLeavesRowViewer;
    this.ivFollow = ivFollow;
    this.ivProPic = ivProPic;
    this.tvRank = tvRank;
  }

  /**
   * Abstract: storing the listener and requesting a rebind are left to the subclass.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsCurrentUser(@Nullable java.lang.Boolean isCurrentUser);

  @Nullable
  public java.lang.Boolean getIsCurrentUser() {
    return mIsCurrentUser;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewer(@Nullable com.garrotor.data.model.response.LiveRoomViewer viewer);

  @Nullable
  public com.garrotor.data.model.response.LiveRoomViewer getViewer() {
    return mViewer;
  }

  @NonNull
  public static RowLiveRoomViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiveRoomViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the result is typed by the type argument.
    return ViewDataBinding.<RowLiveRoomViewerBinding>inflateInternal(inflater, R.layout.row_live_room_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static RowLiveRoomViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiveRoomViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the row comes back detached.
    return ViewDataBinding.<RowLiveRoomViewerBinding>inflateInternal(inflater, R.layout.row_live_room_viewer, null, false, component);
  }

  public static RowLiveRoomViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLiveRoomViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_live_room_viewer.
    return (RowLiveRoomViewerBinding)bind(component, view, R.layout.row_live_room_viewer);
  }
}
