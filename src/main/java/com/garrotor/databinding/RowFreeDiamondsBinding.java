/*
 * Gives typed access to the row_free_diamonds layout: two text views, one for the daily diamonds
 * and one for the day count, plus two bindable variables, a DailyDiamondsModel and a boxed Integer
 * position. inflate and bind pass R.layout.row_free_diamonds to ViewDataBinding. Data goes in
 * through the abstract setters, and the getters return the protected fields, which stay null until
 * a subclass assigns them.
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
 * Base binding for row_free_diamonds: the views the layout names as final fields and its variables.
 */
public abstract class RowFreeDiamondsBinding extends ViewDataBinding {
  /**
   * The views are final and set once in the constructor, so the same two views serve every rebind.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDailyDiamonds;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDayCount;

  @Bindable
  protected com.garrotor.data.model.local.DailyDiamondsModel mDailyDiamondModel;

  /**
   * Position is a boxed Integer, unlike the int in the fan rows, so an unset position reads null
   * rather than 0, and code reading it must handle null before unboxing.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  protected RowFreeDiamondsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvDailyDiamonds,
      androidx.appcompat.widget.AppCompatTextView tvDayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDailyDiamonds = tvDailyDiamonds;
    this.tvDayCount = tvDayCount;
  }

  /**
   * The setter is abstract, so the concrete binding decides how a model, or null, reaches the two
   * views.
   */
  public abstract void setDailyDiamondModel(@Nullable com.garrotor.data.model.local.DailyDiamondsModel dailyDiamondModel);

  @Nullable
  public com.garrotor.data.model.local.DailyDiamondsModel getDailyDiamondModel() {
    return mDailyDiamondModel;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  /**
   * This uses the default component, which is null unless the app set one.
   */
  @NonNull
  public static RowFreeDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFreeDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFreeDiamondsBinding>inflateInternal(inflater, R.layout.row_free_diamonds, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent, so the root element's layout params are not applied.
   */
  @NonNull
  public static RowFreeDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFreeDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowFreeDiamondsBinding>inflateInternal(inflater, R.layout.row_free_diamonds, null, false, component);
  }

  /**
   * The view is expected to be inflated from row_free_diamonds, and its layout id selects the
   * binding type.
   */
  public static RowFreeDiamondsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFreeDiamondsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFreeDiamondsBinding)bind(component, view, R.layout.row_free_diamonds);
  }
}
