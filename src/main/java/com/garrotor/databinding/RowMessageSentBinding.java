/*
 * Holds typed references to the views of the row_message_sent layout and offers static ways to
 * create or attach such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, while the bind overloads wrap a view that already exists. A subclass fills
 * the final fields through the protected constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), leaving the component choice to the app-wide
 * default.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every view field is final and assigned once in the constructor, so an instance stays tied to the
 * single view tree it was created from.
 */
public abstract class RowMessageSentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeleteMessageContent;

  @NonNull
  public final ConstraintLayout clMessageContent;

  @NonNull
  public final AppCompatImageView ivDeleteIcon;

  @NonNull
  public final AppCompatImageView ivGiftIcon;

  @NonNull
  public final AppCompatImageView ivLikedPicture;

  @NonNull
  public final AppCompatImageView ivMessageFailed;

  @NonNull
  public final ShapeableImageView ivProPic;

  @NonNull
  public final LinearLayout llLikedContent;

  @NonNull
  public final LinearLayout llMessageContainer;

  /**
   * Holds the layout's outermost view, the same view getRoot() returns; it is unrelated to the
   * parent ViewGroup parameter also named root in the inflate methods.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvConvDate;

  @NonNull
  public final MaterialTextView tvLikedContent;

  @NonNull
  public final MaterialTextView tvLikedTitle;

  @NonNull
  public final AppCompatTextView tvMessageStatus;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtMessageDelete;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The view arguments
   * arrive in the same order as the fields they are assigned to.
   */
  protected RowMessageSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteMessageContent, ConstraintLayout clMessageContent,
      AppCompatImageView ivDeleteIcon, AppCompatImageView ivGiftIcon,
      AppCompatImageView ivLikedPicture, AppCompatImageView ivMessageFailed,
      ShapeableImageView ivProPic, LinearLayout llLikedContent, LinearLayout llMessageContainer,
      ConstraintLayout root, AppCompatTextView tvConvDate, MaterialTextView tvLikedContent,
      MaterialTextView tvLikedTitle, AppCompatTextView tvMessageStatus, AppCompatTextView txtMessage,
      AppCompatTextView txtMessageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteMessageContent = clDeleteMessageContent;
    this.clMessageContent = clMessageContent;
    this.ivDeleteIcon = ivDeleteIcon;
    this.ivGiftIcon = ivGiftIcon;
    this.ivLikedPicture = ivLikedPicture;
    this.ivMessageFailed = ivMessageFailed;
    this.ivProPic = ivProPic;
    this.llLikedContent = llLikedContent;
    this.llMessageContainer = llMessageContainer;
    this.root = root;
    this.tvConvDate = tvConvDate;
    this.tvLikedContent = tvLikedContent;
    this.tvLikedTitle = tvLikedTitle;
    this.tvMessageStatus = tvMessageStatus;
    this.txtMessage = txtMessage;
    this.txtMessageDelete = txtMessageDelete;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static RowMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageSentBinding>inflateInternal(inflater, R.layout.row_message_sent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the top view gets no parent layout
   * parameters until it is added to a container.
   */
  @NonNull
  public static RowMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMessageSentBinding>inflateInternal(inflater, R.layout.row_message_sent, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_message_sent instead of inflating a new one.
   */
  public static RowMessageSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast; it is looked up for
    // R.layout.row_message_sent, matching this class.
    return (RowMessageSentBinding)bind(component, view, R.layout.row_message_sent);
  }
}
