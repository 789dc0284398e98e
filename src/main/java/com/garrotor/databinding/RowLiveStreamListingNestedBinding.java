/*
 * Abstract handle for row_live_stream_listing_nested, with no view fields but two bindable
 * variables: a SearchOldFreshFrag.OnNestedStreamClicked listener and a User. The getters read the
 * protected fields directly, while the setters are abstract. The concrete subclass must therefore
 * store each value into mStreamClick or mUser for the getters to return it. The static inflate and
 * bind overloads resolve through ViewDataBinding with the row_live_stream_listing_nested layout
 * id, substituting DataBindingUtil's default component when none is given.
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
 * Base binding for row_live_stream_listing_nested: the views the layout names as final fields and its variables.
 */
public abstract class RowLiveStreamListingNestedBinding extends ViewDataBinding {
  @Bindable
  protected com.garrotor.main.search.view.frag.SearchOldFreshFrag.OnNestedStreamClicked mStreamClick;

  /**
   * Follows the same pattern as mStreamClick, holding the row's User.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * Takes no view references, so views are reached only through getRoot().
   */
  protected RowLiveStreamListingNestedBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete subclass decides how the listener is stored and rebound; null is
   * accepted.
   */
  public abstract void setStreamClick(@Nullable com.garrotor.main.search.view.frag.SearchOldFreshFrag.OnNestedStreamClicked streamClick);

  @Nullable
  public com.garrotor.main.search.view.frag.SearchOldFreshFrag.OnNestedStreamClicked getStreamClick() {
    // Returns the last value stored, or null.
    return mStreamClick;
  }

  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    return mUser;
  }

  @NonNull
  public static RowLiveStreamListingNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiveStreamListingNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return ViewDataBinding.<RowLiveStreamListingNestedBinding>inflateInternal(inflater, R.layout.row_live_stream_listing_nested, root, attachToRoot, component);
  }

  @NonNull
  public static RowLiveStreamListingNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiveStreamListingNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowLiveStreamListingNestedBinding>inflateInternal(inflater, R.layout.row_live_stream_listing_nested, null, false, component);
  }

  public static RowLiveStreamListingNestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLiveStreamListingNestedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of row_live_stream_listing_nested.
    return (RowLiveStreamListingNestedBinding)bind(component, view, R.layout.row_live_stream_listing_nested);
  }
}
