/*
 * Gives typed access to the views of the row_streamer_stage layout, among them a nested
 * RecyclerView and two plain View elements, together with two bindable values: a click listener
 * and a LiveStreamStage. Instances come from the inflate overloads or from bind on an existing
 * root. The caller then sets the listener and the stage through the abstract setters, whose
 * implementation in a subclass pushes them into the views on the next binding pass.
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
 * Base binding for row_streamer_stage: the views the layout names as final fields and its variables.
 */
public abstract class RowStreamerStageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDropDown;

  @NonNull
  public final android.widget.LinearLayout llLevelTable;

  /**
   * Only the reference to the nested list is stored here; this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLevelInfo;

  @NonNull
  public final android.widget.TextView tvLevelName;

  @NonNull
  public final android.widget.TextView tvLevelRange;

  @NonNull
  public final android.widget.TextView tvUserLevel;

  @NonNull
  public final android.view.View viewBgArrow;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * Both values start null and stay null until a setter runs, so the getters return null before
   * the first bind.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected com.garrotor.data.model.response.LiveStreamStage mStage;

  /**
   * Stores the eight views the subclass resolved from the inflated hierarchy; the superclass keeps
   * the root, the component and the observable field count.
   */
  protected RowStreamerStageBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivDropDown,
      android.widget.LinearLayout llLevelTable,
      androidx.recyclerview.widget.RecyclerView rvLevelInfo,
      android.widget.TextView tvLevelName,
      android.widget.TextView tvLevelRange,
      android.widget.TextView tvUserLevel,
      android.view.View viewBgArrow,
      android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDropDown = ivDropDown;
    this.llLevelTable = llLevelTable;
    this.rvLevelInfo = rvLevelInfo;
    this.tvLevelName = tvLevelName;
    this.tvLevelRange = tvLevelRange;
    this.tvUserLevel = tvUserLevel;
    this.viewBgArrow = viewBgArrow;
    this.viewDivider = viewDivider;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract for the same reason as setClick: the subclass records the change and requests a
   * rebind, while getStage only returns the stored reference.
   */
  public abstract void setStage(@Nullable com.garrotor.data.model.response.LiveStreamStage stage);

  @Nullable
  public com.garrotor.data.model.response.LiveStreamStage getStage() {
    return mStage;
  }

  /**
   * Delegates to the four-argument overload with the default component registered through
   * DataBindingUtil.
   */
  @NonNull
  public static RowStreamerStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStreamerStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStreamerStageBinding>inflateInternal(inflater, R.layout.row_streamer_stage, root, attachToRoot, component);
  }

  @NonNull
  public static RowStreamerStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component and no parent; the row is not attached anywhere
   * until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static RowStreamerStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowStreamerStageBinding>inflateInternal(inflater, R.layout.row_streamer_stage, null, false, component);
  }

  public static RowStreamerStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component, the view and this layout id to ViewDataBinding.bind and narrows the
   * result to this type.
   */
  @Deprecated
  public static RowStreamerStageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStreamerStageBinding)bind(component, view, R.layout.row_streamer_stage);
  }
}
