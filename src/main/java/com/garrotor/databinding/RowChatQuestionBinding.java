/*
 * Declares typed handles for the views of the row_chat_question layout and the static entry points
 * that build a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps a view already inflated from it. The concrete subclass locates
 * the views and passes them through the constructor, so the public final fields are set once and
 * keep pointing at the same views afterwards.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

public abstract class RowChatQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemCity;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final FrameLayout root;

  /**
   * Receives the views in the fixed order the subclass reads them from its bindings array and
   * stores them; _localFieldCount tells the base class how many observable fields it watches.
   */
  protected RowChatQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemCity, AppCompatImageView itemImage, AppCompatTextView itemName,
      ImageView ivVip, FrameLayout leftOverlay, FrameLayout rightOverlay, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCity = itemCity;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.ivVip = ivVip;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.root = root;
  }

  /**
   * Supplies the app-wide default binding component; attachToRoot behaves as with LayoutInflater,
   * so when it is false the parent only provides layout parameters.
   */
  @NonNull
  public static RowChatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatQuestionBinding>inflateInternal(inflater, R.layout.row_chat_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and its root has no parent layout
   * parameters until the caller adds it to a container.
   */
  @NonNull
  public static RowChatQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatQuestionBinding>inflateInternal(inflater, R.layout.row_chat_question, null, false, component);
  }

  public static RowChatQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can choose the binding class registered for it; the cast
   * assumes the view really came from row_chat_question.
   */
  @Deprecated
  public static RowChatQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatQuestionBinding)bind(component, view, R.layout.row_chat_question);
  }
}
