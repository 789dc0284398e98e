/*
 * Gives typed access to the row_fan_user_hybrid layout, which carries twelve views: the nine of
 * the heart row plus a free-message icon and text and a gifter-contender label. It keeps the same
 * four bindable variables (click listener, current-user flag, int position, GiftedUser), with
 * setters of the same names and types as the heart and message rows. Instances come from inflate
 * or bind, which pass R.layout.row_fan_user_hybrid to ViewDataBinding. Data goes in through the
 * abstract setters and comes back through getters that read the protected fields.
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
 * Base binding for row_fan_user_hybrid: the views the layout names as final fields and its variables.
 */
public abstract class RowFanUserHybridBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDiamond;

  @NonNull
  public final android.widget.ImageView ivFollow;

  /**
   * The free-message and gifter-contender views exist only in this row type, so code that holds a
   * heart or message binding cannot reach them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFreeMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHeart;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivProPic;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDiamondCount;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvEthnicity;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvFreeMessageText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvGifterContenderText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvHeartText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPosition;

  /**
   * The bindable fields start at Java defaults (null, false and 0), and nothing here assigns them;
   * the getters below only read them.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected boolean mIsCurrentUser;

  /**
   * Position is a primitive, so a value of 0 cannot tell an unset row from the first row.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected com.garrotor.data.model.response.GiftedUser mUser;

  /**
   * Parameters are positional, so their order must match the subclass call. The twelve views are
   * stored in declaration order after ViewDataBinding records the component, root and local field
   * count.
   */
  protected RowFanUserHybridBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivDiamond,
      android.widget.ImageView ivFollow,
      androidx.appcompat.widget.AppCompatImageView ivFreeMessage,
      androidx.appcompat.widget.AppCompatImageView ivHeart,
      com.garrotor.helper.custom.CircularImageView ivProPic,
      com.google.android.material.textview.MaterialTextView tvDiamondCount,
      com.google.android.material.textview.MaterialTextView tvEthnicity,
      com.google.android.material.textview.MaterialTextView tvFreeMessageText,
      com.google.android.material.textview.MaterialTextView tvGifterContenderText,
      com.google.android.material.textview.MaterialTextView tvHeartText,
      com.google.android.material.textview.MaterialTextView tvName,
      com.google.android.material.textview.MaterialTextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.ivFollow = ivFollow;
    this.ivFreeMessage = ivFreeMessage;
    this.ivHeart = ivHeart;
    this.ivProPic = ivProPic;
    this.tvDiamondCount = tvDiamondCount;
    this.tvEthnicity = tvEthnicity;
    this.tvFreeMessageText = tvFreeMessageText;
    this.tvGifterContenderText = tvGifterContenderText;
    this.tvHeartText = tvHeartText;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsCurrentUser(boolean isCurrentUser);

  public boolean getIsCurrentUser() {
    return mIsCurrentUser;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Like the other setters, this one is abstract, and the concrete binding decides how a
   * GiftedUser, or null, is shown.
   */
  public abstract void setUser(@Nullable com.garrotor.data.model.response.GiftedUser user);

  @Nullable
  public com.garrotor.data.model.response.GiftedUser getUser() {
    return mUser;
  }

  /**
   * This uses DataBindingUtil's default component, which is null unless the app set one, and
   * attachToRoot decides whether the row is added to root at once.
   */
  @NonNull
  public static RowFanUserHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFanUserHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFanUserHybridBinding>inflateInternal(inflater, R.layout.row_fan_user_hybrid, root, attachToRoot, component);
  }

  /**
   * This inflate has no parent, so the root element's layout params are dropped until the view is
   * attached.
   */
  @NonNull
  public static RowFanUserHybridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFanUserHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowFanUserHybridBinding>inflateInternal(inflater, R.layout.row_fan_user_hybrid, null, false, component);
  }

  /**
   * This wraps a view already inflated from row_fan_user_hybrid, and the layout id passed on
   * selects the binding type.
   */
  public static RowFanUserHybridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFanUserHybridBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFanUserHybridBinding)bind(component, view, R.layout.row_fan_user_hybrid);
  }
}
