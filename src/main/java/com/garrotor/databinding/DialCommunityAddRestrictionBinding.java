/*
 * Gives typed access to the root LinearLayout and the note TextView of the
 * dial_community_add_restriction layout, plus the static methods that inflate or bind it. Each
 * inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and calls its deprecated twin, which hands ViewDataBinding the fixed layout id and
 * casts the result to this type.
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
 * Base binding for dial_community_add_restriction: the views the layout names as final fields.
 */
public abstract class DialCommunityAddRestrictionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.TextView tvNote;

  /**
   * Called by a concrete subclass with views it has already located; the local field count goes to
   * ViewDataBinding and both views are stored as given.
   */
  protected DialCommunityAddRestrictionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.LinearLayout llRoot,
      android.widget.TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvNote = tvNote;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DialCommunityAddRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialCommunityAddRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialCommunityAddRestrictionBinding>inflateInternal(inflater, R.layout.dial_community_add_restriction, root, attachToRoot, component);
  }

  @NonNull
  public static DialCommunityAddRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static DialCommunityAddRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialCommunityAddRestrictionBinding>inflateInternal(inflater, R.layout.dial_community_add_restriction, null, false, component);
  }

  public static DialCommunityAddRestrictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view should be the root of a
   * dial_community_add_restriction layout.
   */
  @Deprecated
  public static DialCommunityAddRestrictionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialCommunityAddRestrictionBinding)bind(component, view, R.layout.dial_community_add_restriction);
  }
}
