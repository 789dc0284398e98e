/*
 * Typed handle on the act_cash_out layout. The static inflate and bind methods ask the data
 * binding library for a binding. That binding is a concrete subclass whose constructor hands each
 * view found by id to the protected constructor here, where it lands in the public final field of
 * the same name. No bindable variables are declared, so callers set all content and listeners on
 * these views.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Base binding for act_cash_out: the views the layout names as final fields.
 */
public abstract class ActCashOutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btCashOut;

  @NonNull
  public final android.widget.LinearLayout btnFaq;

  @NonNull
  public final android.widget.LinearLayout btnHistory;

  @NonNull
  public final android.widget.LinearLayout llGifts;

  @NonNull
  public final android.widget.LinearLayout llNoGifts;

  @NonNull
  public final android.view.View progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSupporters;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmmendedDiamondsValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConnectWiseErrorMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTotalAmount;

  /**
   * Stores each argument unchanged; the subclass picks which found view goes to which parameter,
   * so the order of its casts must match this list. _localFieldCount sizes the library's table of
   * observed fields.
   */
  protected ActCashOutBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btCashOut,
      android.widget.LinearLayout btnFaq,
      android.widget.LinearLayout btnHistory,
      android.widget.LinearLayout llGifts,
      android.widget.LinearLayout llNoGifts,
      android.view.View progress,
      androidx.recyclerview.widget.RecyclerView rvSupporters,
      androidx.appcompat.widget.AppCompatTextView tvAmmendedDiamondsValue,
      androidx.appcompat.widget.AppCompatTextView tvConnectWiseErrorMessage,
      androidx.appcompat.widget.AppCompatTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCashOut = btCashOut;
    this.btnFaq = btnFaq;
    this.btnHistory = btnHistory;
    this.llGifts = llGifts;
    this.llNoGifts = llNoGifts;
    this.progress = progress;
    this.rvSupporters = rvSupporters;
    this.tvAmmendedDiamondsValue = tvAmmendedDiamondsValue;
    this.tvConnectWiseErrorMessage = tvConnectWiseErrorMessage;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Uses the default binding component, which is null unless DataBindingUtil.setDefaultComponent
   * set one; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static ActCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and passed through; with attachToRoot false, root still supplies
   * layout parameters for the inflated root view.
   */
  @NonNull
  @Deprecated
  public static ActCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCashOutBinding>inflateInternal(inflater, R.layout.act_cash_out, root, attachToRoot, component);
  }

  /**
   * No parent, so the layout parameters of the layout's root are not applied until the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static ActCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActCashOutBinding>inflateInternal(inflater, R.layout.act_cash_out, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_cash_out, normally that layout's root.
   */
  public static ActCashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCashOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCashOutBinding)bind(component, view, R.layout.act_cash_out);
  }
}
