/*
 * Declares the view fields and bindable variables of the hide/report layout, plus the static
 * factories that inflate or bind it. Dirty tracking and view updates are left to the subclass,
 * which implements the three abstract setters. The getters return the last stored values, which
 * stay null until a setter runs. Every factory resolves the layout through
 * R.layout.dial_hide_report_bsd, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

public abstract class DialHideReportBsdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvHide;

  @NonNull
  public final AppCompatTextView tvProtector;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Kept as a nullable Boolean; the implementation unboxes null as false when it picks the
   * protector label.
   */
  @Bindable
  protected Boolean mIsProtector;

  /**
   * Holds a string key, not display text; the implementation passes it to setStringByKey for the
   * hide row.
   */
  @Bindable
  protected String mHideUnhideOption;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes the views in this parameter order, so reordering them means changing its
   * casts as well.
   */
  protected DialHideReportBsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBlock, AppCompatTextView tvFollow, AppCompatTextView tvHide,
      AppCompatTextView tvProtector, AppCompatTextView tvReport, AppCompatTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlock = tvBlock;
    this.tvFollow = tvFollow;
    this.tvHide = tvHide;
    this.tvProtector = tvProtector;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  public abstract void setIsProtector(@Nullable Boolean IsProtector);

  @Nullable
  public Boolean getIsProtector() {
    return mIsProtector;
  }

  public abstract void setHideUnhideOption(@Nullable String HideUnhideOption);

  @Nullable
  public String getHideUnhideOption() {
    return mHideUnhideOption;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialHideReportBsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialHideReportBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<DialHideReportBsdBinding>inflateInternal(inflater, R.layout.dial_hide_report_bsd, null, false, bindingComponent);
  }

  @NonNull
  public static DialHideReportBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialHideReportBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<DialHideReportBsdBinding>inflateInternal(inflater, R.layout.dial_hide_report_bsd, root, attachToRoot, bindingComponent);
  }

  public static DialHideReportBsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialHideReportBsdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from dial_hide_report_bsd; the layout id is
    // passed so the lookup is tied to that layout.
    return (DialHideReportBsdBinding)bind(bindingComponent, view, R.layout.dial_hide_report_bsd);
  }
}
