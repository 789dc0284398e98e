/*
 * Declares the view handles and the bindable click variable for the dial_co_stream_join layout,
 * plus static inflate and bind entry points. The fields are fixed once by the constructor from
 * views the concrete binding passes in; the two Group fields are ConstraintLayout groups, which
 * set visibility for all their referenced views at once. setClick is abstract so the
 * implementation can record dirty state and schedule a rebind, while getClick just returns the
 * stored listener. Overloads without a component use DataBindingUtil's default component and end
 * in inflateInternal or bind with this layout's resource id.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialCoStreamJoinBinding extends ViewDataBinding {
  @NonNull
  public final Group grHeart;

  @NonNull
  public final Group grPartyHorn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialTextView tvDiamondStream;

  @NonNull
  public final MaterialTextView tvFreeCoStream;

  @NonNull
  public final MaterialTextView tvHeartCoStream;

  @NonNull
  public final MaterialTextView tvHeartCount;

  @NonNull
  public final MaterialTextView tvPartyHornCoStream;

  @NonNull
  public final MaterialTextView tvPartyHornCount;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Only the setClick implementation should assign this, so that the change triggers a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialCoStreamJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group grHeart, Group grPartyHorn, ImageView ivClose, MaterialTextView tvDiamondStream,
      MaterialTextView tvFreeCoStream, MaterialTextView tvHeartCoStream,
      MaterialTextView tvHeartCount, MaterialTextView tvPartyHornCoStream,
      MaterialTextView tvPartyHornCount, MaterialTextView tvTitle, View viewDivider) {
    // _localFieldCount tells the base class how many observable fields it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.grHeart = grHeart;
    this.grPartyHorn = grPartyHorn;
    this.ivClose = ivClose;
    this.tvDiamondStream = tvDiamondStream;
    this.tvFreeCoStream = tvFreeCoStream;
    this.tvHeartCoStream = tvHeartCoStream;
    this.tvHeartCount = tvHeartCount;
    this.tvPartyHornCoStream = tvPartyHornCoStream;
    this.tvPartyHornCount = tvPartyHornCount;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialCoStreamJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialCoStreamJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialCoStreamJoinBinding>inflateInternal(inflater, R.layout.dial_co_stream_join, root, attachToRoot, component);
  }

  @NonNull
  public static DialCoStreamJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialCoStreamJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialCoStreamJoinBinding>inflateInternal(inflater, R.layout.dial_co_stream_join, null, false, component);
  }

  public static DialCoStreamJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialCoStreamJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from dial_co_stream_join; the cast fails if the library returns a
    // binding for another layout.
    return (DialCoStreamJoinBinding)bind(component, view, R.layout.dial_co_stream_join);
  }
}
