/*
 * Holds typed references to the act_streamer_stats layout's views plus one bindable StreamerUser
 * variable. A binding is built by inflating that layout or by wrapping an existing view. Overloads
 * without a component add DataBindingUtil's default component and delegate to the component-taking
 * versions, which call the ViewDataBinding helpers with the act_streamer_stats id. getUser reads
 * the user back; setUser is abstract, leaving storage and rebind scheduling to a subclass.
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
 * Base binding for act_streamer_stats: the views the layout names as final fields and its variables.
 */
public abstract class ActStreamerStatsBinding extends ViewDataBinding {
  /**
   * glEnd and glStart are ConstraintLayout guidelines, which position other views rather than
   * drawing anything.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline glEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glStart;

  @NonNull
  public final android.widget.LinearLayout llUserInfo;

  @NonNull
  public final android.view.View progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStats;

  @NonNull
  public final androidx.core.widget.NestedScrollView svData;

  @NonNull
  public final com.garrotor.helper.widgets.CustomToolbarNew toolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvNoData;

  /**
   * Holds a StreamerUser rather than the profile User type used by the streamer-level binding. It
   * is null until a subclass's setUser stores a value.
   */
  @Bindable
  protected com.garrotor.data.model.response.StreamerUser mUser;

  protected ActStreamerStatsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.Guideline glEnd,
      androidx.constraintlayout.widget.Guideline glStart,
      android.widget.LinearLayout llUserInfo,
      android.view.View progress,
      androidx.recyclerview.widget.RecyclerView rvStats,
      androidx.core.widget.NestedScrollView svData,
      com.garrotor.helper.widgets.CustomToolbarNew toolbar,
      com.google.android.material.textview.MaterialTextView tvNoData) {
    // The parameters arrive in field declaration order, and the two Guidelines share a type, so
    // swapping glEnd and glStart would compile unnoticed.
    super(_bindingComponent, _root, _localFieldCount);
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.llUserInfo = llUserInfo;
    this.progress = progress;
    this.rvStats = rvStats;
    this.svData = svData;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * Implementations store the user, which may be null, in mUser and are expected to request a
   * rebind.
   */
  public abstract void setUser(@Nullable com.garrotor.data.model.response.StreamerUser user);

  @Nullable
  public com.garrotor.data.model.response.StreamerUser getUser() {
    return mUser;
  }

  @NonNull
  public static ActStreamerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStreamerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActStreamerStatsBinding>inflateInternal(inflater, R.layout.act_streamer_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ActStreamerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStreamerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false inflates the view detached, without parent-derived layout
    // params.
    return ViewDataBinding.<ActStreamerStatsBinding>inflateInternal(inflater, R.layout.act_streamer_stats, null, false, component);
  }

  public static ActStreamerStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStreamerStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an already inflated act_streamer_stats view and casts it to this
    // type.
    return (ActStreamerStatsBinding)bind(component, view, R.layout.act_streamer_stats);
  }
}
