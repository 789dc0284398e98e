/*
 * Holds the four view handles and two bindable variables, a click listener and a Community, of the
 * row_display_community layout, plus the factories that inflate or bind it. A subclass supplies
 * the views through the constructor and implements both setters; the getters here return whatever
 * was last stored. Every inflate path reaches inflateInternal with R.layout.row_display_community.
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
 * Base binding for row_display_community: the views the layout names as final fields and its variables.
 */
public abstract class RowDisplayCommunityBinding extends ViewDataBinding {
  /**
   * Final view handles, assigned once in the constructor in parameter order.
   */
  @NonNull
  public final android.widget.LinearLayout llChipRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvByEme;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCommunityLevel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCommunityName;

  /**
   * Null until setClick runs; the getter returns the stored value without checking it.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * The Community shown by the row; null until setCommunity is called.
   */
  @Bindable
  protected com.garrotor.data.model.response.Community mCommunity;

  protected RowDisplayCommunityBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.LinearLayout llChipRoot,
      androidx.appcompat.widget.AppCompatTextView tvByEme,
      androidx.appcompat.widget.AppCompatTextView tvCommunityLevel,
      androidx.appcompat.widget.AppCompatTextView tvCommunityName) {
    // ViewDataBinding must be built before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llChipRoot = llChipRoot;
    this.tvByEme = tvByEme;
    this.tvCommunityLevel = tvCommunityLevel;
    this.tvCommunityName = tvCommunityName;
  }

  /**
   * Abstract so that the subclass can mark the right dirty bit and schedule a rebind when the
   * listener changes.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setCommunity(@Nullable com.garrotor.data.model.response.Community community);

  @Nullable
  public com.garrotor.data.model.response.Community getCommunity() {
    return mCommunity;
  }

  @NonNull
  public static RowDisplayCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and passes the parent and the attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisplayCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDisplayCommunityBinding>inflateInternal(inflater, R.layout.row_display_community, root, attachToRoot, component);
  }

  @NonNull
  public static RowDisplayCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisplayCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowDisplayCommunityBinding>inflateInternal(inflater, R.layout.row_display_community, null, false, component);
  }

  public static RowDisplayCommunityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_display_community, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDisplayCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a RowDisplayCommunityBinding.
    return (RowDisplayCommunityBinding)bind(component, view, R.layout.row_display_community);
  }
}
