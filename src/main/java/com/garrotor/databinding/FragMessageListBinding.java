/*
 * Declares handles for the message list screen's views and two variables: the isNewEme flag and a
 * User profile. Static inflate and bind methods get the concrete binding from ViewDataBinding for
 * frag_message_list. The setters are abstract, and the getters return the fields the subclass
 * sets.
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
 * Base binding for frag_message_list: the views the layout names as final fields and its variables.
 */
public abstract class FragMessageListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessages;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  @NonNull
  public final com.garrotor.helper.widgets.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNoData;

  /**
   * NoDataView is a custom view from com.garrotor.helper.custom, held beside the plain tvNoData
   * text.
   */
  @NonNull
  public final com.garrotor.helper.custom.NoDataView viewNoData;

  /**
   * A boxed Boolean, null until setIsNewEme runs, so code that unboxes it must check for null
   * first.
   */
  @Bindable
  protected java.lang.Boolean mIsNewEme;

  /**
   * Null until setProfile runs.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.User mProfile;

  /**
   * Parameter order must follow the cast order of the subclass's bindings array.
   */
  protected FragMessageListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ProgressBar progress,
      androidx.recyclerview.widget.RecyclerView rvMessages,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl,
      com.garrotor.helper.widgets.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tvNoData,
      com.garrotor.helper.custom.NoDataView viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvMessages = rvMessages;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.viewNoData = viewNoData;
  }

  /**
   * Implemented by the subclass, which stores the value in mIsNewEme.
   */
  public abstract void setIsNewEme(@Nullable java.lang.Boolean isNewEme);

  @Nullable
  public java.lang.Boolean getIsNewEme() {
    return mIsNewEme;
  }

  /**
   * Implemented by the subclass, which stores the value in mProfile.
   */
  public abstract void setProfile(@Nullable com.garrotor.main.profile.pojo.User profile);

  @Nullable
  public com.garrotor.main.profile.pojo.User getProfile() {
    return mProfile;
  }

  @NonNull
  public static FragMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMessageListBinding>inflateInternal(inflater, R.layout.frag_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<FragMessageListBinding>inflateInternal(inflater, R.layout.frag_message_list, null, false, component);
  }

  public static FragMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from frag_message_list by delegating to ViewDataBinding.bind
    // with that layout id.
    return (FragMessageListBinding)bind(component, view, R.layout.frag_message_list);
  }
}
