/*
 * Exposes the cancel, report and unjoin text views of the dial_community_report_bsd layout, one
 * bindable click listener, and the static methods that inflate or bind that layout. A generated
 * subclass's setClick stores the listener in mClick, and getClick reads it back. Inflate and bind
 * overloads without a component use DataBindingUtil's default and delegate to the deprecated
 * forms, which pass the fixed layout id to ViewDataBinding and cast the result.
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
 * Base binding for dial_community_report_bsd: the views the layout names as final fields and its variables.
 */
public abstract class DialCommunityReportBsdBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReport;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUnjoin;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Receives views the subclass has already found and stores them unchanged; the local field count
   * goes to ViewDataBinding.
   */
  protected DialCommunityReportBsdBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvCancel,
      androidx.appcompat.widget.AppCompatTextView tvReport,
      androidx.appcompat.widget.AppCompatTextView tvUnjoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvUnjoin = tvUnjoin;
  }

  /**
   * Abstract because the implementation must also mark the change and schedule a rebind; null is
   * accepted.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  /**
   * Returns the listener last passed to setClick, or null before any call.
   */
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialCommunityReportBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the default-component form but with an explicit component; attachToRoot decides
   * whether the inflated root is added to root.
   */
  @NonNull
  @Deprecated
  public static DialCommunityReportBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialCommunityReportBsdBinding>inflateInternal(inflater, R.layout.dial_community_report_bsd, root, attachToRoot, component);
  }

  @NonNull
  public static DialCommunityReportBsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  @Deprecated
  public static DialCommunityReportBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialCommunityReportBsdBinding>inflateInternal(inflater, R.layout.dial_community_report_bsd, null, false, component);
  }

  public static DialCommunityReportBsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a dial_community_report_bsd layout.
   */
  @Deprecated
  public static DialCommunityReportBsdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialCommunityReportBsdBinding)bind(component, view, R.layout.dial_community_report_bsd);
  }
}
