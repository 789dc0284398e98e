/*
 * Declares view handles and two bindable variables, a LiveRoomCommentNotification and a click
 * listener, for the row_comment_love_note layout. Getters read the protected fields directly. The
 * setters are abstract, so the concrete subclass stores the value, marks it dirty and schedules a
 * rebind. The static inflate and bind overloads all resolve to that layout id.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garrotor.data.model.local.LiveRoomCommentNotification;
import com.garrotor.helper.custom.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowCommentLoveNoteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComment;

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
   * Holds the comment last passed to setLoveNoteComment; when it is null, the row's texts and
   * image URLs are bound as null.
   */
  @Bindable
  protected LiveRoomCommentNotification mLoveNoteComment;

  /**
   * Holds the listener last passed to setClick; when it is null, the profile picture is left
   * without a click listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive in the order the subclass reads them from its bindings array; all eight are
   * annotated non-null, so each public field can be used straight after construction.
   */
  protected RowCommentLoveNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clComment, ImageView ivLoveNote, CircularImageView ivUserPic,
      LinearLayout llDiamondCount, LinearLayout root, MaterialTextView tvDiamondCount,
      AppCompatTextView tvMessage, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clComment = clComment;
    this.ivLoveNote = ivLoveNote;
    this.ivUserPic = ivUserPic;
    this.llDiamondCount = llDiamondCount;
    this.root = root;
    this.tvDiamondCount = tvDiamondCount;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  /**
   * Only records the value and requests a rebind; the views change on the next bind pass or when
   * executePendingBindings is called.
   */
  public abstract void setLoveNoteComment(@Nullable LiveRoomCommentNotification loveNoteComment);

  @Nullable
  public LiveRoomCommentNotification getLoveNoteComment() {
    return mLoveNoteComment;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Passes the default binding component; attachToRoot works as with LayoutInflater, and when it
   * is false the parent only supplies layout parameters.
   */
  @NonNull
  public static RowCommentLoveNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCommentLoveNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentLoveNoteBinding>inflateInternal(inflater, R.layout.row_comment_love_note, root, attachToRoot, component);
  }

  /**
   * Builds the row with no parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  public static RowCommentLoveNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCommentLoveNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentLoveNoteBinding>inflateInternal(inflater, R.layout.row_comment_love_note, null, false, component);
  }

  public static RowCommentLoveNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from row_comment_love_note.
   */
  @Deprecated
  public static RowCommentLoveNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCommentLoveNoteBinding)bind(component, view, R.layout.row_comment_love_note);
  }
}
