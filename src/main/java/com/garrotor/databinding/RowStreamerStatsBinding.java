/*
 * Holds the views of the row_streamer_stats layout, which are a ComposeView, eight nested bindings
 * of one included stats layout and three MaterialTextViews, plus a click listener, a position and
 * a MonthStreamerStat. Each nested field is itself a LayStreamerStatsBinding with its own views,
 * variables and rebinding, reached through the field rather than by id lookup. Callers inflate or
 * bind the row, then pass the stats, position and listener to the abstract setters that a subclass
 * implements. The ComposeView is only held here; this class sets no Compose content on it.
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
 * Base binding for row_streamer_stats: the views the layout names as final fields and its variables.
 */
public abstract class RowStreamerStatsBinding extends ViewDataBinding {
  /**
   * Only the reference is held; the Compose content it shows is set outside this class.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView diamondEarningSummaryComposeView;

  /**
   * Eight fields share one binding type, so one included layout is reused for each figure; each
   * instance keeps separate views and variables, and setting a variable on one does not affect the
   * others.
   */
  @NonNull
  public final com.garrotor.databinding.LayStreamerStatsBinding layCurrentMonthSalary;

  @NonNull
  public final com.garrotor.databinding.LayStreamerStatsBinding layDiamondsEarned;

  @NonNull
  public final com.garrotor.databinding.LayStreamerStatsBinding layDiamondsPendingCashout;

  @NonNull
  public final com.garrotor.databinding.LayStreamerStatsBinding layNextTierSalary;

  @NonNull
  public final com.garrotor.databinding.LayStreamerStatsBinding layTotalCashEarned;

  @NonNull
  public final com.garrotor.databinding.LayStreamerStatsBinding layTotalDaysOverHour;

  @NonNull
  public final com.garrotor.databinding.LayStreamerStatsBinding layTotalDiamonds;

  @NonNull
  public final com.garrotor.databinding.LayStreamerStatsBinding layTotalHours;

  /**
   * Plain text views that sit directly in this layout rather than inside an included one, so they
   * are filled through this binding and not through a LayStreamerStatsBinding.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMonth;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvNextTierGoal;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvNextTierGoalValue;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Boxed, so getPosition returns null until setPosition runs.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * The month's stats object; getStats returns the same reference that was passed to setStats.
   */
  @Bindable
  protected com.garrotor.data.model.response.MonthStreamerStat mStats;

  /**
   * The subclass passes the nested bindings already built, in exactly this order; eight arguments
   * share the same type, so swapping two of them would compile and show figures in the wrong
   * slots.
   */
  protected RowStreamerStatsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.compose.ui.platform.ComposeView diamondEarningSummaryComposeView,
      com.garrotor.databinding.LayStreamerStatsBinding layCurrentMonthSalary,
      com.garrotor.databinding.LayStreamerStatsBinding layDiamondsEarned,
      com.garrotor.databinding.LayStreamerStatsBinding layDiamondsPendingCashout,
      com.garrotor.databinding.LayStreamerStatsBinding layNextTierSalary,
      com.garrotor.databinding.LayStreamerStatsBinding layTotalCashEarned,
      com.garrotor.databinding.LayStreamerStatsBinding layTotalDaysOverHour,
      com.garrotor.databinding.LayStreamerStatsBinding layTotalDiamonds,
      com.garrotor.databinding.LayStreamerStatsBinding layTotalHours,
      com.google.android.material.textview.MaterialTextView tvMonth,
      com.google.android.material.textview.MaterialTextView tvNextTierGoal,
      com.google.android.material.textview.MaterialTextView tvNextTierGoalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondEarningSummaryComposeView = diamondEarningSummaryComposeView;
    this.layCurrentMonthSalary = layCurrentMonthSalary;
    this.layDiamondsEarned = layDiamondsEarned;
    this.layDiamondsPendingCashout = layDiamondsPendingCashout;
    this.layNextTierSalary = layNextTierSalary;
    this.layTotalCashEarned = layTotalCashEarned;
    this.layTotalDaysOverHour = layTotalDaysOverHour;
    this.layTotalDiamonds = layTotalDiamonds;
    this.layTotalHours = layTotalHours;
    this.tvMonth = tvMonth;
    this.tvNextTierGoal = tvNextTierGoal;
    this.tvNextTierGoalValue = tvNextTierGoalValue;
  }

  /**
   * Left abstract, like the other setters; only the subclass implementation brings the value into
   * the views.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  /**
   * Abstract so the concrete binding can mark the stats dirty and request a rebind.
   */
  public abstract void setStats(@Nullable com.garrotor.data.model.response.MonthStreamerStat stats);

  @Nullable
  public com.garrotor.data.model.response.MonthStreamerStat getStats() {
    return mStats;
  }

  /**
   * Inflates against the given parent with the default component; pass attachToRoot false when a
   * list adds the row itself.
   */
  @NonNull
  public static RowStreamerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStreamerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStreamerStatsBinding>inflateInternal(inflater, R.layout.row_streamer_stats, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent, so the layout's root layout params are not resolved against a
   * container.
   */
  @NonNull
  public static RowStreamerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStreamerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowStreamerStatsBinding>inflateInternal(inflater, R.layout.row_streamer_stats, null, false, component);
  }

  /**
   * Wraps a root already inflated from row_streamer_stats with the default component.
   */
  public static RowStreamerStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStreamerStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStreamerStatsBinding)bind(component, view, R.layout.row_streamer_stats);
  }
}
