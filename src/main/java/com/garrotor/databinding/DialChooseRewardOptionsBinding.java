/*
 * Declares the typed view handles and bindable variables for the dial_choose_reward_options
 * layout, plus the static entry points that inflate or bind it. Each public final field holds one
 * view from the layout and is fixed in the constructor; mClick and mUser hold the bound variables,
 * whose setters are left abstract so the concrete binding can record dirty state and rebind. The
 * inflate overloads without a component delegate, with DataBindingUtil's default component, to the
 * deprecated ones, which call inflateInternal with this layout resource.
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

public abstract class DialChooseRewardOptionsBinding extends ViewDataBinding {
  /**
   * Views are assigned once by the constructor and never reassigned, so callers can keep these
   * references for the binding's lifetime.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline glEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glStart;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivProfile;

  @NonNull
  public final android.widget.ImageView ivQuestion;

  @NonNull
  public final android.widget.LinearLayout llWhatsDifference;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvEthnicity;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvFreeCoStream;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvFreeMessage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvFreePrivateStream;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMessage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvWhatsDifference;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * Read by getClick; it should be written only through the subclass setter so that a rebind is
   * requested.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * May be null; the concrete binding then pushes null values into the user views.
   */
  @Bindable
  protected com.garrotor.data.model.local.LiveRoomUser mUser;

  protected DialChooseRewardOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Guideline glEnd,
      androidx.constraintlayout.widget.Guideline glStart,
      com.garrotor.helper.custom.CircularImageView ivProfile,
      android.widget.ImageView ivQuestion, android.widget.LinearLayout llWhatsDifference,
      com.google.android.material.textview.MaterialTextView tvEthnicity,
      com.google.android.material.textview.MaterialTextView tvFreeCoStream,
      com.google.android.material.textview.MaterialTextView tvFreeMessage,
      com.google.android.material.textview.MaterialTextView tvFreePrivateStream,
      com.google.android.material.textview.MaterialTextView tvMessage,
      com.google.android.material.textview.MaterialTextView tvName,
      com.google.android.material.textview.MaterialTextView tvTitle,
      com.google.android.material.textview.MaterialTextView tvWhatsDifference,
      android.view.View viewDivider) {
    // _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivProfile = ivProfile;
    this.ivQuestion = ivQuestion;
    this.llWhatsDifference = llWhatsDifference;
    this.tvEthnicity = tvEthnicity;
    this.tvFreeCoStream = tvFreeCoStream;
    this.tvFreeMessage = tvFreeMessage;
    this.tvFreePrivateStream = tvFreePrivateStream;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvWhatsDifference = tvWhatsDifference;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and schedule a rebind besides storing
   * the value.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setUser(@Nullable com.garrotor.data.model.local.LiveRoomUser user);

  @Nullable
  public com.garrotor.data.model.local.LiveRoomUser getUser() {
    return mUser;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DialChooseRewardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialChooseRewardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialChooseRewardOptionsBinding>inflateInternal(inflater, R.layout.dial_choose_reward_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialChooseRewardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialChooseRewardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialChooseRewardOptionsBinding>inflateInternal(inflater, R.layout.dial_choose_reward_options, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating a new one, using the default component.
   */
  public static DialChooseRewardOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialChooseRewardOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view came from dial_choose_reward_options.
    return (DialChooseRewardOptionsBinding)bind(component, view, R.layout.dial_choose_reward_options);
  }
}
