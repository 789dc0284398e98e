/*
 * Base binding type for dial_perks_info, holding final references to its card container, images,
 * guidelines, a CircularImageView, five text views and two included layout bindings, plus one
 * bindable User. The concrete subclass supplies every view through the constructor, in parameter
 * order, and implements setUser. getUser returns the protected mUser field. Static inflate and
 * bind overloads fill in the default component and defer to ViewDataBinding with the
 * dial_perks_info layout id.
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
 * Base binding for dial_perks_info: the views the layout names as final fields and its variables.
 */
public abstract class DialPerksInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView clContainer;

  @NonNull
  public final android.widget.ImageView divider;

  /**
   * Guideline views draw nothing; they only give positions for other views in a ConstraintLayout
   * to attach to.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline glEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glStart;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * A project view type, so this binding depends on com.garrotor.helper.custom.
   */
  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivUserPic;

  /**
   * Bindings of included layouts, not Views; each holds its own views, which are reached through
   * it.
   */
  @NonNull
  public final com.garrotor.databinding.LayPerksCommentBinding layComment;

  @NonNull
  public final com.garrotor.databinding.LayPerksEntranceBinding layEntrance;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvLblDisclaimer;

  @NonNull
  public final android.widget.TextView tvStarComment;

  @NonNull
  public final android.widget.TextView tvStarEntrance;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvWelcome;

  /**
   * A profile User that the concrete binding can read; null until setUser is called.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * The subclass must pass views in exactly this parameter order, since each is assigned by
   * position to its field.
   */
  protected DialPerksInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.cardview.widget.CardView clContainer,
      android.widget.ImageView divider,
      androidx.constraintlayout.widget.Guideline glEnd,
      androidx.constraintlayout.widget.Guideline glStart,
      android.widget.ImageView imageView2,
      android.widget.ImageView ivClose,
      com.garrotor.helper.custom.CircularImageView ivUserPic,
      com.garrotor.databinding.LayPerksCommentBinding layComment,
      com.garrotor.databinding.LayPerksEntranceBinding layEntrance,
      android.widget.TextView tvInfo,
      android.widget.TextView tvLblDisclaimer,
      android.widget.TextView tvStarComment,
      android.widget.TextView tvStarEntrance,
      android.widget.TextView tvUserName,
      android.widget.TextView tvWelcome) {
    // The base class gets the root and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.divider = divider;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.ivUserPic = ivUserPic;
    this.layComment = layComment;
    this.layEntrance = layEntrance;
    this.tvInfo = tvInfo;
    this.tvLblDisclaimer = tvLblDisclaimer;
    this.tvStarComment = tvStarComment;
    this.tvStarEntrance = tvStarEntrance;
    this.tvUserName = tvUserName;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Abstract; the concrete binding stores the user and handles the rebind.
   */
  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    // Null until a user has been set.
    return mUser;
  }

  @NonNull
  public static DialPerksInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and calls the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialPerksInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dial_perks_info and returns the binding created for it.
    return ViewDataBinding.<DialPerksInfoBinding>inflateInternal(inflater, R.layout.dial_perks_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialPerksInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialPerksInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is inflated detached.
    return ViewDataBinding.<DialPerksInfoBinding>inflateInternal(inflater, R.layout.dial_perks_info, null, false, component);
  }

  public static DialPerksInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialPerksInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dial_perks_info tree.
    return (DialPerksInfoBinding)bind(component, view, R.layout.dial_perks_info);
  }
}
