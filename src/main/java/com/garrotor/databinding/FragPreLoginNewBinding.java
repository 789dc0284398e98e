/*
 * Gives code a typed handle on the frag_pre_login_new layout: six views that are set once by the
 * constructor and never reassigned, and one click listener variable. The listener is set through
 * an abstract setter that a concrete subclass implements. The static inflate overloads build a new
 * view tree from the layout, while bind wraps a tree that is already inflated. The overloads that
 * take no component delegate to the ones that do, passing DataBindingUtil's default component.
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
 * Base binding for frag_pre_login_new: the views the layout names as final fields and its variables.
 */
public abstract class FragPreLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline glEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glStart;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvCreateAccount;

  @NonNull
  public final android.widget.TextView tvSignIn;

  @NonNull
  public final android.widget.TextView tvTerms;

  /**
   * Null until a listener is set; getClick returns this reference unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * The views are passed in already located, so this constructor only stores them and does no
   * lookup of its own.
   */
  protected FragPreLoginNewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.Guideline glEnd,
      androidx.constraintlayout.widget.Guideline glStart,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvCreateAccount,
      android.widget.TextView tvSignIn,
      android.widget.TextView tvTerms) {
    // The base class gets the component, root and observed local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivLogo = ivLogo;
    this.tvCreateAccount = tvCreateAccount;
    this.tvSignIn = tvSignIn;
    this.tvTerms = tvTerms;
  }

  /**
   * Abstract, so the concrete subclass decides how a new listener reaches the views.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragPreLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the new tree
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPreLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragPreLoginNewBinding>inflateInternal(inflater, R.layout.frag_pre_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragPreLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPreLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root has no container
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<FragPreLoginNewBinding>inflateInternal(inflater, R.layout.frag_pre_login_new, null, false, component);
  }

  public static FragPreLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPreLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from frag_pre_login_new, because the lookup is keyed by that layout id
    // and the result is cast to this type.
    return (FragPreLoginNewBinding)bind(component, view, R.layout.frag_pre_login_new);
  }
}
