/*
 * Declares the typed base for a reward-description dialog binding. It holds final references to
 * the layout's guidelines, profile image, text views and divider, plus two bindable variables: a
 * LiveRoomUser and a click listener. The setters are abstract and left to a subclass; the getters
 * return whatever was last stored. The static inflate and bind methods resolve the
 * dial_choose_reward_description layout through ViewDataBinding, using the default component when
 * none is given.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.data.model.local.LiveRoomUser;
import com.garrotor.helper.custom.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialChooseRewardDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final CircularImageView ivProfile;

  @NonNull
  public final MaterialTextView tvBack;

  @NonNull
  public final MaterialTextView tvEthnicity;

  @NonNull
  public final MaterialTextView tvFreeCoStreamDescription;

  @NonNull
  public final MaterialTextView tvFreeMessageDescription;

  @NonNull
  public final MaterialTextView tvFreePrivateStreamDescription;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Protected so a subclass implementing setUser can store the value here and read it during its
   * binding pass.
   */
  @Bindable
  protected LiveRoomUser mUser;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive already resolved and are assigned once. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass watches.
   */
  protected DialChooseRewardDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glEnd, Guideline glStart, CircularImageView ivProfile,
      MaterialTextView tvBack, MaterialTextView tvEthnicity,
      MaterialTextView tvFreeCoStreamDescription, MaterialTextView tvFreeMessageDescription,
      MaterialTextView tvFreePrivateStreamDescription, MaterialTextView tvName,
      MaterialTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivProfile = ivProfile;
    this.tvBack = tvBack;
    this.tvEthnicity = tvEthnicity;
    this.tvFreeCoStreamDescription = tvFreeCoStreamDescription;
    this.tvFreeMessageDescription = tvFreeMessageDescription;
    this.tvFreePrivateStreamDescription = tvFreePrivateStreamDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the user and schedule a rebind; null is allowed.
   */
  public abstract void setUser(@Nullable LiveRoomUser user);

  @Nullable
  public LiveRoomUser getUser() {
    // Returns the last stored user, or null if setUser was never called.
    return mUser;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialChooseRewardDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialChooseRewardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialChooseRewardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<DialChooseRewardDescriptionBinding>inflateInternal(inflater, R.layout.dial_choose_reward_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialChooseRewardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, under the given component.
    return ViewDataBinding.<DialChooseRewardDescriptionBinding>inflateInternal(inflater, R.layout.dial_choose_reward_description, null, false, component);
  }

  public static DialChooseRewardDescriptionBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialChooseRewardDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout's id and casts the result to this type.
    return (DialChooseRewardDescriptionBinding)bind(component, view, R.layout.dial_choose_reward_description);
  }
}
