/*
 * Declares the typed view references for the act_deactivate layout and the static ways to obtain a
 * binding. The inflate overloads create the views from R.layout.act_deactivate, while bind
 * attaches to views already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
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
 * Base binding for act_deactivate: the views the layout names as final fields.
 */
public abstract class ActDeactivateBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtReason;

  @NonNull
  public final android.view.View progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReasons;

  /**
   * Called by the subclass with views already found; each field is set once here and never
   * reassigned.
   */
  protected ActDeactivateBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSubmit,
      androidx.appcompat.widget.AppCompatEditText edtReason,
      android.view.View progress,
      androidx.recyclerview.widget.RecyclerView rvReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtReason = edtReason;
    this.progress = progress;
    this.rvReasons = rvReasons;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActDeactivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeactivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDeactivateBinding>inflateInternal(inflater, R.layout.act_deactivate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ActDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeactivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActDeactivateBinding>inflateInternal(inflater, R.layout.act_deactivate, null, false, component);
  }

  /**
   * The view must be the root of an act_deactivate layout; the generic result is cast to this
   * type.
   */
  public static ActDeactivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDeactivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDeactivateBinding)bind(component, view, R.layout.act_deactivate);
  }
}
