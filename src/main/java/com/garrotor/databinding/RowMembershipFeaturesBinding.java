/*
 * Abstract handle for row_membership_features: three AppCompat views as final fields and one
 * bindable variable, a SubscriptionFeatureResModel held in mFeature. getFeature reads the field
 * directly, while setFeature is abstract. The concrete subclass therefore decides how the value is
 * stored and when the views are refreshed. Inflation and binding go through ViewDataBinding with
 * this layout's id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for row_membership_features: the views the layout names as final fields and its variables.
 */
public abstract class RowMembershipFeaturesBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, like the two text views below it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFeatureImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @Bindable
  protected com.garrotor.data.model.response.SubscriptionFeatureResModel mFeature;

  /**
   * Stores the image view, message view and title view unchanged, in the order given.
   */
  protected RowMembershipFeaturesBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivFeatureImage,
      androidx.appcompat.widget.AppCompatTextView tvMessage,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeatureImage = ivFeatureImage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so callers must go through the subclass instance returned by inflate or bind; null
   * is accepted.
   */
  public abstract void setFeature(@Nullable com.garrotor.data.model.response.SubscriptionFeatureResModel feature);

  @Nullable
  public com.garrotor.data.model.response.SubscriptionFeatureResModel getFeature() {
    // Returns whatever the subclass last stored, or null.
    return mFeature;
  }

  @NonNull
  public static RowMembershipFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMembershipFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return ViewDataBinding.<RowMembershipFeaturesBinding>inflateInternal(inflater, R.layout.row_membership_features, root, attachToRoot, component);
  }

  @NonNull
  public static RowMembershipFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMembershipFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowMembershipFeaturesBinding>inflateInternal(inflater, R.layout.row_membership_features, null, false, component);
  }

  public static RowMembershipFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMembershipFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of row_membership_features.
    return (RowMembershipFeaturesBinding)bind(component, view, R.layout.row_membership_features);
  }
}
