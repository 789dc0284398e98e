/*
 * Declares the typed binding for a streamer-level row. It exposes two final TextView fields,
 * tvLevelNumber and tvPoints, and one bindable StreamLevel held in mLevel. setLevel is abstract,
 * and getLevel returns the stored field. Every inflate and bind overload resolves
 * R.layout.row_streamer_level through ViewDataBinding, and the forms without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for row_streamer_level: the views the layout names as final fields and its variables.
 */
public abstract class RowStreamerLevelBinding extends ViewDataBinding {
  /**
   * Set once from the implementation's constructor and never reassigned.
   */
  @NonNull
  public final android.widget.TextView tvLevelNumber;

  @NonNull
  public final android.widget.TextView tvPoints;

  /**
   * Changed only through setLevel; getLevel returns it as stored, possibly null.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.StreamLevel mLevel;

  protected RowStreamerLevelBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView tvLevelNumber,
      android.widget.TextView tvPoints) {
    // The superclass receives the component, root and field count before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevelNumber = tvLevelNumber;
    this.tvPoints = tvPoints;
  }

  /**
   * Implementations must store the level and schedule a rebind for it to reach the views.
   */
  public abstract void setLevel(@Nullable com.garrotor.main.profile.pojo.StreamLevel level);

  @Nullable
  public com.garrotor.main.profile.pojo.StreamLevel getLevel() {
    return mLevel;
  }

  @NonNull
  public static RowStreamerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStreamerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding inflateInternal creates, so the result is of this type.
    return ViewDataBinding.<RowStreamerLevelBinding>inflateInternal(inflater, R.layout.row_streamer_level, root, attachToRoot, component);
  }

  @NonNull
  public static RowStreamerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStreamerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<RowStreamerLevelBinding>inflateInternal(inflater, R.layout.row_streamer_level, null, false, component);
  }

  public static RowStreamerLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStreamerLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_streamer_level, or the cast fails.
    return (RowStreamerLevelBinding)bind(component, view, R.layout.row_streamer_level);
  }
}
