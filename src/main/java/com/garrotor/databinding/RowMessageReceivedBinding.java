/*
 * Holds references to the views of layout row_message_received and offers static ways to inflate
 * that layout or to attach to a view already inflated from it. Each public final field is set once
 * by the constructor, from views that a subclass has located and passed in. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the variants that take
 * one.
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
import com.garrotor.helper.custom.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowMessageReceivedBinding extends ViewDataBinding {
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
  public final CircularImageView ivProPic;

  @NonNull
  public final LinearLayout llLikedContent;

  @NonNull
  public final LinearLayout llMessageContainer;

  @NonNull
  public final AppCompatTextView tvConvDate;

  @NonNull
  public final MaterialTextView tvLikedContent;

  @NonNull
  public final MaterialTextView tvLikedTitle;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtMessageDelete;

  /**
   * Views arrive in the order a subclass passes them; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected RowMessageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteMessageContent, ConstraintLayout clMessageContent,
      AppCompatImageView ivDeleteIcon, AppCompatImageView ivGiftIcon,
      AppCompatImageView ivLikedPicture, AppCompatImageView ivMessageFailed,
      CircularImageView ivProPic, LinearLayout llLikedContent, LinearLayout llMessageContainer,
      AppCompatTextView tvConvDate, MaterialTextView tvLikedContent,
      MaterialTextView tvLikedTitle, AppCompatTextView txtMessage,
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
    this.tvConvDate = tvConvDate;
    this.tvLikedContent = tvLikedContent;
    this.tvLikedTitle = tvLikedTitle;
    this.txtMessage = txtMessage;
    this.txtMessageDelete = txtMessageDelete;
  }

  /**
   * With attachToRoot true the new row is added to root; when root is null nothing is attached.
   */
  @NonNull
  public static RowMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageReceivedBinding>inflateInternal(inflater, R.layout.row_message_received, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the row to a view
   * hierarchy itself.
   */
  @NonNull
  public static RowMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMessageReceivedBinding>inflateInternal(inflater, R.layout.row_message_received, null, false, component);
  }

  /**
   * view must be the root of an inflated row_message_received layout; the returned binding is
   * typed as this class.
   */
  public static RowMessageReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the binding it returns.
    return (RowMessageReceivedBinding)bind(component, view, R.layout.row_message_received);
  }
}
