/*
 * Declares the binding for the df_broadcast_summary layout: seven view fields for the close button
 * and the stat texts, a click variable, and static factories. A subclass maps the layout and
 * passes the views to the constructor in parameter order. The factories fetch DataBindingUtil's
 * default component when none is given, and end in inflateInternal or the library bind with this
 * layout fixed.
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
 * Base binding for df_broadcast_summary: the views the layout names as final fields and its variables.
 */
public abstract class DfBroadcastSummaryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAllTimeBroadcast;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDiamondCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGiftCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLikesCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStreamForMinutes;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvViewerCount;

  /**
   * Set only by a subclass's setClick; getClick returns it without checks.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Arguments must come in this order, each being the view of the same name; each is stored once
   * in a final field.
   */
  protected DfBroadcastSummaryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatTextView tvAllTimeBroadcast,
      androidx.appcompat.widget.AppCompatTextView tvDiamondCount,
      androidx.appcompat.widget.AppCompatTextView tvGiftCount,
      androidx.appcompat.widget.AppCompatTextView tvLikesCount,
      androidx.appcompat.widget.AppCompatTextView tvStreamForMinutes,
      androidx.appcompat.widget.AppCompatTextView tvViewerCount) {
    // The local field count is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAllTimeBroadcast = tvAllTimeBroadcast;
    this.tvDiamondCount = tvDiamondCount;
    this.tvGiftCount = tvGiftCount;
    this.tvLikesCount = tvLikesCount;
    this.tvStreamForMinutes = tvStreamForMinutes;
    this.tvViewerCount = tvViewerCount;
  }

  /**
   * The concrete subclass supplies the storage and the rebinding.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DfBroadcastSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfBroadcastSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<DfBroadcastSummaryBinding>inflateInternal(inflater, R.layout.df_broadcast_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DfBroadcastSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfBroadcastSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<DfBroadcastSummaryBinding>inflateInternal(inflater, R.layout.df_broadcast_summary, null, false, component);
  }

  public static DfBroadcastSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfBroadcastSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to carry a df_broadcast_summary binding.
    return (DfBroadcastSummaryBinding)bind(component, view, R.layout.df_broadcast_summary);
  }
}
