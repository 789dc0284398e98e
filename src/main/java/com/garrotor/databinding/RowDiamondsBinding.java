/*
 * Declares the typed view handles and four bindable variables of the row_diamonds layout, and the
 * static factories that build a binding for it. The constructor only copies the twenty view
 * references that a concrete subclass hands it. Setters for click, isSelectPos, position and sku
 * are abstract, so a subclass stores each value and decides which views update, while the getters
 * here just return the stored fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.row_diamonds, and bind wraps a view that was
 * already inflated from that layout.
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
 * Base binding for row_diamonds: the views the layout names as final fields and its variables.
 */
public abstract class RowDiamondsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding's views never
   * change over its life.
   */
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final androidx.cardview.widget.CardView ivBg;

  @NonNull
  public final android.widget.ImageView ivDiamond1;

  @NonNull
  public final android.widget.ImageView ivDiamond2;

  @NonNull
  public final android.widget.ImageView ivDiamond3;

  @NonNull
  public final android.widget.ImageView ivDiamond4;

  @NonNull
  public final android.widget.ImageView ivDiamond5;

  @NonNull
  public final android.widget.ImageView ivDiamond6;

  @NonNull
  public final android.widget.ImageView ivDiamond7;

  @NonNull
  public final android.widget.ImageView ivTag;

  /**
   * This root is a view of the layout passed as its own argument; the constructor's _root is the
   * one ViewDataBinding keeps as the binding's root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final android.widget.TextView tvCost;

  @NonNull
  public final android.widget.TextView tvDiamonds;

  @NonNull
  public final android.widget.TextView tvDiamondsText;

  @NonNull
  public final android.widget.TextView tvOldCost;

  @NonNull
  public final android.widget.TextView tvOldDiamonds;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.view.View viewBgStroke;

  @NonNull
  public final android.view.View viewStrikeThrough;

  @NonNull
  public final android.view.View viewStroke;

  /**
   * The bindable fields are protected so subclass setters can write them; reading them never
   * triggers a rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * These are boxed Integers, so both isSelectPos and position may be null until they are set.
   */
  @Bindable
  protected java.lang.Integer mIsSelectPos;

  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * Layout expressions see this variable as sku, unlike the model variable of the balance row.
   */
  @Bindable
  protected com.welrovo.inapputils.SkuRowData mSku;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected RowDiamondsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivArrow,
      androidx.cardview.widget.CardView ivBg,
      android.widget.ImageView ivDiamond1,
      android.widget.ImageView ivDiamond2,
      android.widget.ImageView ivDiamond3,
      android.widget.ImageView ivDiamond4,
      android.widget.ImageView ivDiamond5,
      android.widget.ImageView ivDiamond6,
      android.widget.ImageView ivDiamond7,
      android.widget.ImageView ivTag,
      androidx.constraintlayout.widget.ConstraintLayout root,
      android.widget.TextView tvCost,
      android.widget.TextView tvDiamonds,
      android.widget.TextView tvDiamondsText,
      android.widget.TextView tvOldCost,
      android.widget.TextView tvOldDiamonds,
      android.widget.TextView tvTag,
      android.view.View viewBgStroke,
      android.view.View viewStrikeThrough,
      android.view.View viewStroke) {
    // The super call must come first. The view fields are then filled from the parameters, so a
    // subclass must pass its views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.ivDiamond1 = ivDiamond1;
    this.ivDiamond2 = ivDiamond2;
    this.ivDiamond3 = ivDiamond3;
    this.ivDiamond4 = ivDiamond4;
    this.ivDiamond5 = ivDiamond5;
    this.ivDiamond6 = ivDiamond6;
    this.ivDiamond7 = ivDiamond7;
    this.ivTag = ivTag;
    this.root = root;
    this.tvCost = tvCost;
    this.tvDiamonds = tvDiamonds;
    this.tvDiamondsText = tvDiamondsText;
    this.tvOldCost = tvOldCost;
    this.tvOldDiamonds = tvOldDiamonds;
    this.tvTag = tvTag;
    this.viewBgStroke = viewBgStroke;
    this.viewStrikeThrough = viewStrikeThrough;
    this.viewStroke = viewStroke;
  }

  /**
   * Abstract because only a subclass knows which dirty bit and which views the click listener
   * affects.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsSelectPos(@Nullable java.lang.Integer isSelectPos);

  @Nullable
  public java.lang.Integer getIsSelectPos() {
    return mIsSelectPos;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setSku(@Nullable com.welrovo.inapputils.SkuRowData sku);

  @Nullable
  public com.welrovo.inapputils.SkuRowData getSku() {
    return mSku;
  }

  @NonNull
  public static RowDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; root is the parent ViewGroup,
    // and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated only for callers; the other overloads still delegate here with the component they
    // resolved.
    return ViewDataBinding.<RowDiamondsBinding>inflateInternal(inflater, R.layout.row_diamonds, root, attachToRoot, component);
  }

  @NonNull
  public static RowDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached (null parent, attachToRoot false), so no
    // parent layout params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowDiamondsBinding>inflateInternal(inflater, R.layout.row_diamonds, null, false, component);
  }

  public static RowDiamondsBinding bind(@NonNull View view) {
    // For a view already inflated from row_diamonds, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiamondsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_diamonds, because the layout id selects the binding
    // class.
    return (RowDiamondsBinding)bind(component, view, R.layout.row_diamonds);
  }
}
