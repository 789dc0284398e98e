/*
 * Gives the row_eme_message_list layout four typed view handles and one bindable variable, an
 * OfficialCommunitcation, along with static factories to inflate or bind it. A subclass passes the
 * views to the constructor and implements setCommunication, which is where a change reaches the
 * views; getCommunication only returns the stored value.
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
 * Base binding for row_eme_message_list: the views the layout names as final fields and its variables.
 */
public abstract class RowEmeMessageListBinding extends ViewDataBinding {
  /**
   * View handles, final and set once; viewUnread is a plain View rather than a widget.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView commDatetime;

  /**
   * CircularImageView is a class of this app; the binding only holds the reference.
   */
  @NonNull
  public final com.garrotor.helper.custom.CircularImageView icEmeLogoComm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCheckMark;

  @NonNull
  public final android.view.View viewUnread;

  /**
   * Null until setCommunication is called; it is protected so the subclass setter can store it.
   */
  @Bindable
  protected com.garrotor.data.model.response.OfficialCommunitcation mCommunication;

  protected RowEmeMessageListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView commDatetime,
      com.garrotor.helper.custom.CircularImageView icEmeLogoComm,
      androidx.appcompat.widget.AppCompatImageView ivCheckMark,
      android.view.View viewUnread) {
    // The base state is built first, then the views are assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.commDatetime = commDatetime;
    this.icEmeLogoComm = icEmeLogoComm;
    this.ivCheckMark = ivCheckMark;
    this.viewUnread = viewUnread;
  }

  /**
   * This is the layout's only variable, so it is the only setter a subclass must implement.
   */
  public abstract void setCommunication(@Nullable com.garrotor.data.model.response.OfficialCommunitcation communication);

  @Nullable
  public com.garrotor.data.model.response.OfficialCommunitcation getCommunication() {
    return mCommunication;
  }

  @NonNull
  public static RowEmeMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEmeMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this row's layout id.
    return ViewDataBinding.<RowEmeMessageListBinding>inflateInternal(inflater, R.layout.row_eme_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowEmeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEmeMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag mean the view comes back detached.
    return ViewDataBinding.<RowEmeMessageListBinding>inflateInternal(inflater, R.layout.row_eme_message_list, null, false, component);
  }

  public static RowEmeMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEmeMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The caller must pass a view inflated from row_eme_message_list for this cast to hold.
    return (RowEmeMessageListBinding)bind(component, view, R.layout.row_eme_message_list);
  }
}
