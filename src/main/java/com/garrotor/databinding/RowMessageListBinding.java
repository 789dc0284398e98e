/*
 * Holds typed references to the views of one message-list row, plus two bindable variables: a
 * conversation and a click handler. Callers get an instance through the static inflate or bind
 * methods, which pass R.layout.row_message_list to the data-binding library. That library builds
 * the concrete subclass, which hands the views to the protected constructor. Callers then supply
 * the conversation and click handler through the abstract setters and read them back through the
 * getters.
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
 * Base binding for row_message_list: the views the layout names as final fields and its variables.
 */
public abstract class RowMessageListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding keeps the same
   * view references for its whole life.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  /**
   * Here backGround is a ConstraintLayout and foreGround a LinearLayout. RowMessageNewListBinding
   * uses the opposite types under the same names, so code shared by both rows cannot treat these
   * fields as one type.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout backGround;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView datetime;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.LinearLayout foreGround;

  @NonNull
  public final android.widget.LinearLayout hideChat;

  @NonNull
  public final android.widget.LinearLayout linName;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView profilePicture;

  @NonNull
  public final com.daimajia.swipe.SwipeLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEthnicityCity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReplyNow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtRead;

  /**
   * This class never assigns the field, so it stays null until something stores a conversation.
   * getConversation returns whatever it holds.
   */
  @Bindable
  protected com.garrotor.data.model.response.Conversation mConversation;

  @Bindable
  protected com.garrotor.main.message.presenter.OnMessageListClick mOnClick;

  /**
   * The view arguments must arrive in exactly this order; each is stored in the field of the same
   * name. _localFieldCount tells ViewDataBinding how many observable fields the binding listens
   * to.
   */
  protected RowMessageListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView animationView,
      androidx.constraintlayout.widget.ConstraintLayout backGround,
      androidx.appcompat.widget.AppCompatTextView datetime,
      android.view.View divider,
      android.widget.LinearLayout foreGround,
      android.widget.LinearLayout hideChat,
      android.widget.LinearLayout linName,
      com.garrotor.helper.custom.CircularImageView profilePicture,
      com.daimajia.swipe.SwipeLayout swipe,
      androidx.appcompat.widget.AppCompatTextView tvEthnicityCity,
      androidx.appcompat.widget.AppCompatTextView tvReplyNow,
      androidx.appcompat.widget.AppCompatTextView txtMessage,
      androidx.appcompat.widget.AppCompatTextView txtName,
      androidx.appcompat.widget.AppCompatTextView txtRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backGround = backGround;
    this.datetime = datetime;
    this.divider = divider;
    this.foreGround = foreGround;
    this.hideChat = hideChat;
    this.linName = linName;
    this.profilePicture = profilePicture;
    this.swipe = swipe;
    this.tvEthnicityCity = tvEthnicityCity;
    this.tvReplyNow = tvReplyNow;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtRead = txtRead;
  }

  /**
   * The setter is abstract, so the subclass decides how a conversation reaches the views. The
   * annotation allows null.
   */
  public abstract void setConversation(@Nullable com.garrotor.data.model.response.Conversation conversation);

  @Nullable
  public com.garrotor.data.model.response.Conversation getConversation() {
    return mConversation;
  }

  public abstract void setOnClick(@Nullable com.garrotor.main.message.presenter.OnMessageListClick onClick);

  @Nullable
  public com.garrotor.main.message.presenter.OnMessageListClick getOnClick() {
    return mOnClick;
  }

  /**
   * Takes the default binding component and delegates to the four-argument overload. With
   * attachToRoot true the row is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static RowMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageListBinding>inflateInternal(inflater, R.layout.row_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is never attached to anything, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<RowMessageListBinding>inflateInternal(inflater, R.layout.row_message_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from row_message_list instead of inflating a new one.
   */
  public static RowMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this row's type.
    return (RowMessageListBinding)bind(component, view, R.layout.row_message_list);
  }
}
