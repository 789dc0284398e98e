/*
 * Holds typed references to the ten views of a search result row, together with a click listener
 * and a user as variables. The views include the picture, name, age, profession, photo count and
 * time-ago texts, and the live and message icons. inflate creates the views from row_search, and
 * bind wraps views already inflated from it; the short forms hand the default binding component to
 * the longer ones. The setters are abstract, so how a new user or listener reaches these views is
 * up to a subclass. The getters return the stored fields unchanged.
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
 * Base binding for row_search: the views the layout names as final fields and its variables.
 */
public abstract class RowSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flNew;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLive;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSmileMessage;

  /**
   * The field type is FrameLayout, so code using it must treat it as a FrameLayout.
   */
  @NonNull
  public final android.widget.FrameLayout llRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final android.widget.TextView tvPhotoCount;

  /**
   * Typed as AppCompatImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvProPic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProfession;

  @NonNull
  public final android.widget.TextView tvTimeAgo;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * The ten views are passed in field order and must come from the inflated row_search layout.
   */
  protected RowSearchBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.FrameLayout flNew,
      androidx.appcompat.widget.AppCompatImageView ivLive,
      androidx.appcompat.widget.AppCompatImageView ivSmileMessage,
      android.widget.FrameLayout llRoot,
      androidx.appcompat.widget.AppCompatTextView tvAge,
      androidx.appcompat.widget.AppCompatTextView tvName,
      android.widget.TextView tvPhotoCount,
      androidx.appcompat.widget.AppCompatImageView tvProPic,
      androidx.appcompat.widget.AppCompatTextView tvProfession,
      android.widget.TextView tvTimeAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNew = flNew;
    this.ivLive = ivLive;
    this.ivSmileMessage = ivSmileMessage;
    this.llRoot = llRoot;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvPhotoCount = tvPhotoCount;
    this.tvProPic = tvProPic;
    this.tvProfession = tvProfession;
    this.tvTimeAgo = tvTimeAgo;
  }

  /**
   * Left to a subclass, which decides which views receive the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    return mUser;
  }

  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params for the outer element.
    return ViewDataBinding.<RowSearchBinding>inflateInternal(inflater, R.layout.row_search, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the outer element's layout params are ignored and the row is returned
    // unattached.
    return ViewDataBinding.<RowSearchBinding>inflateInternal(inflater, R.layout.row_search, null, false, component);
  }

  public static RowSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the outer view of an inflated row_search; the result is cast to this type.
    return (RowSearchBinding)bind(component, view, R.layout.row_search);
  }
}
