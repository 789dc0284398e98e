/*
 * Provides the views of the row_streamer_stage_perk layout, which are a logo, a not-reached
 * marker, a name and a left and a right progress View, plus five bindable values. Three of those
 * values are boxed Integer positions, so each can be null until its setter runs. The caller
 * inflates or binds the row and then supplies the perk, its position, the current stage index and
 * the selected position through the abstract setters; the subclass turns them into view state on
 * the next binding pass.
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
 * Base binding for row_streamer_stage_perk: the views the layout names as final fields and its variables.
 */
public abstract class RowStreamerStagePerkBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so the same views serve every item the
   * row is rebound to.
   */
  @NonNull
  public final android.widget.ImageView ivStageLogo;

  @NonNull
  public final android.widget.ImageView ivStageNotReached;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStageName;

  @NonNull
  public final android.view.View viewProgressLeft;

  @NonNull
  public final android.view.View viewProgressRight;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Integer, not int: if a layout expression reads it, the data binding library's safe unboxing
   * turns null into 0, so an unset index behaves like index 0.
   */
  @Bindable
  protected java.lang.Integer mCurrentStageIndex;

  @Bindable
  protected java.lang.Integer mIsSelectPos;

  @Bindable
  protected java.lang.Integer mPosition;

  @Bindable
  protected com.garrotor.main.profile.pojo.LiveStreamStagePerk mStreamerStage;

  /**
   * The subclass must pass the five views in this order; two of them share the type View, so
   * swapping viewProgressLeft and viewProgressRight would still compile.
   */
  protected RowStreamerStagePerkBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivStageLogo,
      android.widget.ImageView ivStageNotReached,
      com.google.android.material.textview.MaterialTextView tvStageName,
      android.view.View viewProgressLeft,
      android.view.View viewProgressRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStageLogo = ivStageLogo;
    this.ivStageNotReached = ivStageNotReached;
    this.tvStageName = tvStageName;
    this.viewProgressLeft = viewProgressLeft;
    this.viewProgressRight = viewProgressRight;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Left abstract; the setter's implementation in the concrete subclass is what brings the value
   * into the views, so writing mCurrentStageIndex directly would not.
   */
  public abstract void setCurrentStageIndex(@Nullable java.lang.Integer currentStageIndex);

  /**
   * The getters return the stored reference, so an unset value reads back as null, not 0.
   */
  @Nullable
  public java.lang.Integer getCurrentStageIndex() {
    return mCurrentStageIndex;
  }

  public abstract void setIsSelectPos(@Nullable java.lang.Integer isSelectPos);

  @Nullable
  public java.lang.Integer getIsSelectPos() {
    return mIsSelectPos;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setStreamerStage(@Nullable com.garrotor.main.profile.pojo.LiveStreamStagePerk streamerStage);

  @Nullable
  public com.garrotor.main.profile.pojo.LiveStreamStagePerk getStreamerStage() {
    return mStreamerStage;
  }

  /**
   * Inflates against the given parent so its layout params apply, using the default component.
   */
  @NonNull
  public static RowStreamerStagePerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStreamerStagePerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStreamerStagePerkBinding>inflateInternal(inflater, R.layout.row_streamer_stage_perk, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static RowStreamerStagePerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStreamerStagePerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowStreamerStagePerkBinding>inflateInternal(inflater, R.layout.row_streamer_stage_perk, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout with the default component.
   */
  public static RowStreamerStagePerkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStreamerStagePerkBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStreamerStagePerkBinding)bind(component, view, R.layout.row_streamer_stage_perk);
  }
}
