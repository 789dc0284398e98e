/*
 * Gives typed access to the two AppCompatEditText fields and the progress view of the
 * act_send_feedback layout. It also provides inflate and bind entry points that reach
 * ViewDataBinding with R.layout.act_send_feedback. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones that take one are deprecated.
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
 * Base binding for act_send_feedback: the views the layout names as final fields.
 */
public abstract class ActSendFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtBody;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtSub;

  /**
   * Typed as a plain View, so any view class in the layout fits this id.
   */
  @NonNull
  public final android.view.View progress;

  protected ActSendFeedbackBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText edtBody,
      androidx.appcompat.widget.AppCompatEditText edtSub,
      android.view.View progress) {
    // _localFieldCount is passed through to the base class unchanged. These fields are then set
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBody = edtBody;
    this.edtSub = edtSub;
    this.progress = progress;
  }

  @NonNull
  public static ActSendFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSendFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<ActSendFeedbackBinding>inflateInternal(inflater, R.layout.act_send_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActSendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSendFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container to show it.
    return ViewDataBinding.<ActSendFeedbackBinding>inflateInternal(inflater, R.layout.act_send_feedback, null, false, component);
  }

  public static ActSendFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSendFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing act_send_feedback view tree. The cast narrows the base class result.
    return (ActSendFeedbackBinding)bind(component, view, R.layout.act_send_feedback);
  }
}
