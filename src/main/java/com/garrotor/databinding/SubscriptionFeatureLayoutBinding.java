/*
 * Declares the fourteen views of subscription_feature_layout, its four bindable variables and the
 * factories that inflate or bind it. The view references are final and set once by the constructor
 * in parameter order, so a subclass must pass them matched one to one. Variables are held in
 * protected fields: getters return them, and setters are abstract and left to the concrete
 * subclass. Inflating goes through inflateInternal with R.layout.subscription_feature_layout, and
 * binding an existing view goes through bind with the same layout id.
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
 * Base binding for subscription_feature_layout: the views the layout names as final fields and its variables.
 */
public abstract class SubscriptionFeatureLayoutBinding extends ViewDataBinding {
  /**
   * endSpace and startSpace are Space views, which take room in the layout but draw nothing.
   */
  @NonNull
  public final android.widget.Space endSpace;

  @NonNull
  public final android.widget.LinearLayout llDiamondContainer;

  @NonNull
  public final android.widget.Space startSpace;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBillingPeriod;

  @NonNull
  public final android.widget.TextView tvDiamond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDiscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMonth;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMonthCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewPricePerMonth;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPrice;

  /**
   * The last three are plain View instances, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View viewBottomBg;

  @NonNull
  public final android.view.View viewScratchPerMonth;

  @NonNull
  public final android.view.View viewScratchTotal;

  /**
   * The variables are boxed types and may be null until set; unboxing a null one directly throws
   * NullPointerException.
   */
  @Bindable
  protected java.lang.Boolean mIsDiamondSubsEnable;

  @Bindable
  protected java.lang.Boolean mIsSelected;

  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * Holds a kotlin.Pair of two SkuRowData; from Java its two parts are read with getFirst and
   * getSecond.
   */
  @Bindable
  protected kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData> mSkuData;

  /**
   * Views are matched to fields only by position, so swapping two parameters of the same type
   * would still compile but store the wrong view.
   */
  protected SubscriptionFeatureLayoutBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.Space endSpace,
      android.widget.LinearLayout llDiamondContainer,
      android.widget.Space startSpace,
      androidx.appcompat.widget.AppCompatTextView tvBillingPeriod,
      android.widget.TextView tvDiamond,
      androidx.appcompat.widget.AppCompatTextView tvDiscount,
      androidx.appcompat.widget.AppCompatTextView tvMonth,
      androidx.appcompat.widget.AppCompatTextView tvMonthCount,
      androidx.appcompat.widget.AppCompatTextView tvNewPrice,
      androidx.appcompat.widget.AppCompatTextView tvNewPricePerMonth,
      androidx.appcompat.widget.AppCompatTextView tvPrice,
      android.view.View viewBottomBg,
      android.view.View viewScratchPerMonth,
      android.view.View viewScratchTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endSpace = endSpace;
    this.llDiamondContainer = llDiamondContainer;
    this.startSpace = startSpace;
    this.tvBillingPeriod = tvBillingPeriod;
    this.tvDiamond = tvDiamond;
    this.tvDiscount = tvDiscount;
    this.tvMonth = tvMonth;
    this.tvMonthCount = tvMonthCount;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPricePerMonth = tvNewPricePerMonth;
    this.tvPrice = tvPrice;
    this.viewBottomBg = viewBottomBg;
    this.viewScratchPerMonth = viewScratchPerMonth;
    this.viewScratchTotal = viewScratchTotal;
  }

  public abstract void setIsDiamondSubsEnable(@Nullable java.lang.Boolean isDiamondSubsEnable);

  @Nullable
  public java.lang.Boolean getIsDiamondSubsEnable() {
    return mIsDiamondSubsEnable;
  }

  public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

  @Nullable
  public java.lang.Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setSkuData(@Nullable kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData> skuData);

  @Nullable
  public kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData> getSkuData() {
    return mSkuData;
  }

  @NonNull
  public static SubscriptionFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the explicit component straight to inflateInternal.
    return ViewDataBinding.<SubscriptionFeatureLayoutBinding>inflateInternal(inflater, R.layout.subscription_feature_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionFeatureLayoutBinding>inflateInternal(inflater, R.layout.subscription_feature_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the cast assumes the binding created for
   * that layout is of this type.
   */
  public static SubscriptionFeatureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionFeatureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionFeatureLayoutBinding)bind(component, view, R.layout.subscription_feature_layout);
  }
}
