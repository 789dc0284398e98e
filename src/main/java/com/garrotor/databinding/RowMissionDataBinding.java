/*
 * Holds the ten views of a mission row and three bindable variables: a click listener, a
 * hide-progress flag and the mission itself. A concrete subclass receives the views in its
 * constructor and implements the abstract setters. Instances come from the static inflate and bind
 * methods using R.layout.row_mission_data. The getters hand back whatever has been stored, which
 * is null before any setter runs.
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
 * Base binding for row_mission_data: the views the layout names as final fields and its variables.
 */
public abstract class RowMissionDataBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views at once, so hiding
   * it affects several views through one field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group grProgress;

  @NonNull
  public final android.widget.ImageView ivDiamonds;

  @NonNull
  public final android.widget.ImageView ivDropDown;

  @NonNull
  public final android.widget.ProgressBar pbMissionProgress;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvLongDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMissionProgress;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvRewardDiamonds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvShortDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * A single listener for the row, stored by the subclass's setClick and returned by getClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * This is a boxed Boolean rather than a boolean, so it can be null.
   * RowMissionDataViewerBindingImpl in this document unboxes a null to false, which keeps progress
   * visible.
   */
  @Bindable
  protected java.lang.Boolean mHideProgress;

  /**
   * Null until a mission is stored; getMission returns it unchanged.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.Mission mMission;

  /**
   * Ten view arguments arrive in this fixed order, and each goes into the final field of the same
   * name after the base constructor runs.
   */
  protected RowMissionDataBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.Group grProgress,
      android.widget.ImageView ivDiamonds,
      android.widget.ImageView ivDropDown,
      android.widget.ProgressBar pbMissionProgress,
      com.google.android.material.textview.MaterialTextView tvLongDescription,
      com.google.android.material.textview.MaterialTextView tvMissionProgress,
      com.google.android.material.textview.MaterialTextView tvRewardDiamonds,
      com.google.android.material.textview.MaterialTextView tvShortDescription,
      com.google.android.material.textview.MaterialTextView tvTitle,
      android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grProgress = grProgress;
    this.ivDiamonds = ivDiamonds;
    this.ivDropDown = ivDropDown;
    this.pbMissionProgress = pbMissionProgress;
    this.tvLongDescription = tvLongDescription;
    this.tvMissionProgress = tvMissionProgress;
    this.tvRewardDiamonds = tvRewardDiamonds;
    this.tvShortDescription = tvShortDescription;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract; how the listener is attached to views is left to the subclass.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract; null is a legal argument because the field is boxed.
   */
  public abstract void setHideProgress(@Nullable java.lang.Boolean hideProgress);

  @Nullable
  public java.lang.Boolean getHideProgress() {
    return mHideProgress;
  }

  /**
   * Abstract; the subclass decides which views the mission updates.
   */
  public abstract void setMission(@Nullable com.garrotor.main.profile.pojo.Mission mission);

  @Nullable
  public com.garrotor.main.profile.pojo.Mission getMission() {
    return mMission;
  }

  /**
   * Uses the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static RowMissionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMissionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_mission_data, either attached to root or only measured against it, depending on
    // attachToRoot.
    return ViewDataBinding.<RowMissionDataBinding>inflateInternal(inflater, R.layout.row_mission_data, root, attachToRoot, component);
  }

  @NonNull
  public static RowMissionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMissionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root.
    return ViewDataBinding.<RowMissionDataBinding>inflateInternal(inflater, R.layout.row_mission_data, null, false, component);
  }

  /**
   * Wraps an already inflated row_mission_data view instead of inflating one.
   */
  public static RowMissionDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMissionDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this row's type.
    return (RowMissionDataBinding)bind(component, view, R.layout.row_mission_data);
  }
}
