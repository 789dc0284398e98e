/*
 * Base type for lay_vs_battle. It keeps five views of that layout as final fields: a picture, a
 * ConstraintLayout named root, a message text, and two texts named tvS and tvV. It also provides
 * the static methods that inflate the layout or attach to a view of it. No variables are declared,
 * so nothing is bound to these views here.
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
 * Base binding for lay_vs_battle: the views the layout names as final fields.
 */
public abstract class LayVsBattleBinding extends ViewDataBinding {
  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivUserPic;

  /**
   * A field named root, kept separately from the _root view passed to the constructor and from the
   * root parameter of the inflate methods.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMessage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvS;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvV;

  /**
   * The five views must come in field order; _root goes to the superclass, not to the root field.
   */
  protected LayVsBattleBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.garrotor.helper.custom.CircularImageView ivUserPic,
      androidx.constraintlayout.widget.ConstraintLayout root,
      com.google.android.material.textview.MaterialTextView tvMessage,
      com.google.android.material.textview.MaterialTextView tvS,
      com.google.android.material.textview.MaterialTextView tvV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserPic = ivUserPic;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvS = tvS;
    this.tvV = tvV;
  }

  @NonNull
  public static LayVsBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Here root is the parent ViewGroup parameter, not the field of the same name.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayVsBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayVsBattleBinding>inflateInternal(inflater, R.layout.lay_vs_battle, root, attachToRoot, component);
  }

  @NonNull
  public static LayVsBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayVsBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayVsBattleBinding>inflateInternal(inflater, R.layout.lay_vs_battle, null, false, component);
  }

  public static LayVsBattleBinding bind(@NonNull View view) {
    // Attaches to a view inflated from lay_vs_battle, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayVsBattleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayVsBattleBinding)bind(component, view, R.layout.lay_vs_battle);
  }
}
