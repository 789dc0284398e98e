/*
 * Holds typed references to the views of the pinned love-note comment layout and the two bindable
 * variables that drive it: a PinnedComment and a shared click listener. Callers obtain an instance
 * through inflate or bind, which resolve R.layout.lay_ln_pinned_comment and return the concrete
 * subclass the data binding runtime creates. They then supply data through setLoveNoteComment and
 * setClick. The abstract setters leave to that subclass the work of recording the change and
 * scheduling a rebind. The getters return whatever was last stored.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.data.model.local.PinnedComment;
import com.garrotor.helper.custom.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each public final view field is filled once in the constructor and is never reassigned, so
 * holders can cache it for the life of the binding.
 */
public abstract class LayLnPinnedCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final FrameLayout flSendLn;

  @NonNull
  public final ImageView ivLoveNote;

  @NonNull
  public final CircularImageView ivUserPic;

  @NonNull
  public final LinearLayout llDiamondCount;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView tvDiamondCount;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Last listener passed to setClick; the subclass applies it to the views that react to taps.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Last comment passed to setLoveNoteComment; it may be null, and the subclass then binds empty
   * text and images.
   */
  @Bindable
  protected PinnedComment mLoveNoteComment;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy, and _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected LayLnPinnedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clComment, FrameLayout flSendLn, ImageView ivLoveNote,
      CircularImageView ivUserPic, LinearLayout llDiamondCount, LinearLayout root,
      MaterialTextView tvDiamondCount, AppCompatTextView tvMessage, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clComment = clComment;
    this.flSendLn = flSendLn;
    this.ivLoveNote = ivLoveNote;
    this.ivUserPic = ivUserPic;
    this.llDiamondCount = llDiamondCount;
    this.root = root;
    this.tvDiamondCount = tvDiamondCount;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the value in mClick and mark it dirty, otherwise getClick and the
   * next rebind fall out of step.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations must store the value in mLoveNoteComment and mark it dirty, otherwise the
   * views keep showing the previous comment.
   */
  public abstract void setLoveNoteComment(@Nullable PinnedComment LoveNoteComment);

  @Nullable
  public PinnedComment getLoveNoteComment() {
    return mLoveNoteComment;
  }

  /**
   * Uses the default binding component, so custom adapters registered there apply to the inflated
   * views.
   */
  @NonNull
  public static LayLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent is used only for layout parameters, and the caller must add
   * the root view itself.
   */
  @NonNull
  @Deprecated
  public static LayLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayLnPinnedCommentBinding>inflateInternal(inflater, R.layout.lay_ln_pinned_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view ends up without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayLnPinnedCommentBinding>inflateInternal(inflater, R.layout.lay_ln_pinned_comment, null, false, component);
  }

  /**
   * Expects a view inflated from lay_ln_pinned_comment; the runtime rejects views from another
   * layout.
   */
  public static LayLnPinnedCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayLnPinnedCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayLnPinnedCommentBinding)bind(component, view, R.layout.lay_ln_pinned_comment);
  }
}
