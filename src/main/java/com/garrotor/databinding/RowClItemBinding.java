/*
 * Declares the binding type for the row_cl_item layout: an ImageView and two MaterialTextViews
 * held in final fields, plus the communityPoint variable. Subclasses fill the views through the
 * constructor and must implement setCommunityPoint. The getter reads the protected field that a
 * subclass writes. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.row_cl_item, and the bind overloads wrap an existing view.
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
 * Base binding for row_cl_item: the views the layout names as final fields and its variables.
 */
public abstract class RowClItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPoints;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvType;

  @Bindable
  protected com.garrotor.data.model.local.CommunityPointLocalModel mCommunityPoint;

  /**
   * Views are passed typed, so a subclass must cast each mapped slot to ImageView or
   * MaterialTextView; a wrong view type fails at that cast, not here.
   */
  protected RowClItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivLogo,
      com.google.android.material.textview.MaterialTextView tvPoints,
      com.google.android.material.textview.MaterialTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvPoints = tvPoints;
    this.tvType = tvType;
  }

  /**
   * The subclass defines what setting the model does; getCommunityPoint reads mCommunityPoint, so
   * it returns null until a subclass has stored a value there.
   */
  public abstract void setCommunityPoint(@Nullable com.garrotor.data.model.local.CommunityPointLocalModel communityPoint);

  @Nullable
  public com.garrotor.data.model.local.CommunityPointLocalModel getCommunityPoint() {
    return mCommunityPoint;
  }

  @NonNull
  public static RowClItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowClItemBinding>inflateInternal(inflater, R.layout.row_cl_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so no parent-derived layout params are created for the
   * root.
   */
  @NonNull
  public static RowClItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowClItemBinding>inflateInternal(inflater, R.layout.row_cl_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_cl_item; the base bind is keyed by that layout
   * id.
   */
  public static RowClItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowClItemBinding)bind(component, view, R.layout.row_cl_item);
  }
}
