/*
 * Exposes the value text view and a bindable title key for the stats row layout. The static
 * inflate and bind methods resolve R.layout.lay_ln_stats and return the concrete binding. Callers
 * set the title through setTitleKey.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class LayLnStatsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvValue;

  /**
   * The key is a lookup key for localized text, not text shown as is.
   */
  @Bindable
  protected String mTitleKey;

  protected LayLnStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the value view is public, so callers set the statistic text on it directly; the title
    // view stays private to the subclass.
    this.tvValue = tvValue;
  }

  /**
   * Implementations must store the key in mTitleKey and request a rebind so the title refreshes.
   */
  public abstract void setTitleKey(@Nullable String TitleKey);

  @Nullable
  public String getTitleKey() {
    return mTitleKey;
  }

  /**
   * Passing a parent with attachToRoot false still applies the parent's layout parameters without
   * adding the view.
   */
  @NonNull
  public static LayLnStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayLnStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument selects which binding adapters the views use; the non-deprecated
    // overloads always pass the default one.
    return ViewDataBinding.<LayLnStatsBinding>inflateInternal(inflater, R.layout.lay_ln_stats, root, attachToRoot, component);
  }

  @NonNull
  public static LayLnStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayLnStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayLnStatsBinding>inflateInternal(inflater, R.layout.lay_ln_stats, null, false, component);
  }

  /**
   * Binds an existing view that must come from lay_ln_stats.
   */
  public static LayLnStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayLnStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayLnStatsBinding)bind(component, view, R.layout.lay_ln_stats);
  }
}
