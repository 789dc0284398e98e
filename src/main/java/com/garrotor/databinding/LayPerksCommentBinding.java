/*
 * Holds the lay_perks_comment layout's three named views as final fields, along with four bindable
 * variables: image, message, nameWithColon and placeholder. Each variable has a getter here and an
 * abstract setter for the concrete class to implement. Static factories inflate the layout or wrap
 * an existing view. Every path ends in ViewDataBinding.inflateInternal or the library's bind with
 * the lay_perks_comment id, with the default component used when none is passed.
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
 * Base binding for lay_perks_comment: the views the layout names as final fields and its variables.
 */
public abstract class LayPerksCommentBinding extends ViewDataBinding {
  /**
   * Final, like the other two view fields, so each reference is fixed by the constructor for the
   * binding's life.
   */
  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivProPic;

  @NonNull
  public final android.widget.LinearLayout llMessage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMessage;

  /**
   * Read back unchanged by getImage. It holds whatever the concrete setter last stored, or null
   * before any call.
   */
  @Bindable
  protected java.lang.String mImage;

  @Bindable
  protected java.lang.String mMessage;

  /**
   * Kept as a separate variable from the message, so the two values are set independently.
   */
  @Bindable
  protected java.lang.String mNameWithColon;

  /**
   * A Drawable rather than a resource id, so callers must resolve it from a Context before setting
   * it.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mPlaceholder;

  /**
   * The concrete subclass supplies the three views it extracted from the inflated tree. The
   * variables start null and are filled only through the setters.
   */
  protected LayPerksCommentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.garrotor.helper.custom.CircularImageView ivProPic,
      android.widget.LinearLayout llMessage,
      com.google.android.material.textview.MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProPic = ivProPic;
    this.llMessage = llMessage;
    this.tvMessage = tvMessage;
  }

  /**
   * The setters are abstract, so storing, flagging dirty and scheduling the rebind belong to the
   * concrete class; the getters only return the stored field.
   */
  public abstract void setImage(@Nullable java.lang.String image);

  @Nullable
  public java.lang.String getImage() {
    return mImage;
  }

  public abstract void setMessage(@Nullable java.lang.String message);

  @Nullable
  public java.lang.String getMessage() {
    return mMessage;
  }

  /**
   * Its getter returns only what this setter stored. Nothing here derives the value from the
   * message or any other variable.
   */
  public abstract void setNameWithColon(@Nullable java.lang.String nameWithColon);

  @Nullable
  public java.lang.String getNameWithColon() {
    return mNameWithColon;
  }

  public abstract void setPlaceholder(@Nullable android.graphics.drawable.Drawable placeholder);

  @Nullable
  public android.graphics.drawable.Drawable getPlaceholder() {
    return mPlaceholder;
  }

  @NonNull
  public static LayPerksCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayPerksCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass the same lay_perks_comment id. They differ only in parent, attach
    // flag and component.
    return ViewDataBinding.<LayPerksCommentBinding>inflateInternal(inflater, R.layout.lay_perks_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayPerksCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayPerksCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayPerksCommentBinding>inflateInternal(inflater, R.layout.lay_perks_comment, null, false, component);
  }

  public static LayPerksCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayPerksCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only for a view inflated from lay_perks_comment.
    return (LayPerksCommentBinding)bind(component, view, R.layout.lay_perks_comment);
  }
}
