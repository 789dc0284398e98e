/*
 * Holds typed references to the seven views of a roses row and four variables for that row. The
 * views run from the follow and rose icons through the name, position and rose count texts to a
 * border view. The variables are a click listener, whether the row is the current user, a position
 * and a user. The inflate and bind factories build or wrap the row_roses_user layout, and the
 * forms without a component pass the default one. The setters are abstract, so each subclass
 * decides how a new value reaches the views; the getters only return the stored fields.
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
 * Base binding for row_roses_user: the views the layout names as final fields and its variables.
 */
public abstract class RowRosesUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFollow;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivProPic;

  @NonNull
  public final android.widget.ImageView ivRose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPosition;

  @NonNull
  public final android.widget.TextView tvRoseCount;

  @NonNull
  public final android.view.View viewBorder;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Boxed, so null is allowed and differs from false; code reading it must handle the null case.
   */
  @Bindable
  protected java.lang.Boolean mIsCurrentUser;

  /**
   * Also boxed and may be null; unboxing it without a check throws NullPointerException.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * The seven view arguments follow the order of the fields and must come from the inflated
   * row_roses_user layout.
   */
  protected RowRosesUserBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivFollow,
      com.garrotor.helper.custom.CircularImageView ivProPic,
      android.widget.ImageView ivRose,
      androidx.appcompat.widget.AppCompatTextView tvName,
      androidx.appcompat.widget.AppCompatTextView tvPosition,
      android.widget.TextView tvRoseCount,
      android.view.View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollow = ivFollow;
    this.ivProPic = ivProPic;
    this.ivRose = ivRose;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRoseCount = tvRoseCount;
    this.viewBorder = viewBorder;
  }

  /**
   * Abstract: a subclass stores the listener and decides how it reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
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

  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    return mUser;
  }

  @NonNull
  public static RowRosesUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRosesUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root right away; with false, root only supplies
    // layout params for the outer element.
    return ViewDataBinding.<RowRosesUserBinding>inflateInternal(inflater, R.layout.row_roses_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowRosesUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRosesUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the outer element's layout params are dropped and the view is
    // returned unattached.
    return ViewDataBinding.<RowRosesUserBinding>inflateInternal(inflater, R.layout.row_roses_user, null, false, component);
  }

  public static RowRosesUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRosesUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the outer view of an inflated row_roses_user is accepted here, and the result is cast
    // to this type.
    return (RowRosesUserBinding)bind(component, view, R.layout.row_roses_user);
  }
}
