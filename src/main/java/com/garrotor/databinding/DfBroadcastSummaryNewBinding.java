/*
 * Declares the binding for df_broadcast_summary_new: its view fields, the bindings of four
 * included stat rows, the click and summary variables, and static factories for that layout. The
 * concrete subclass passes every view to the constructor in parameter order and implements
 * setClick and setSummary; the getters only return the stored fields.
 * DfBroadcastSummaryNewUpdatedBindingImpl includes this layout, forwards both of its variables
 * into it, and reuses three of its views as its own fields.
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
 * Base binding for df_broadcast_summary_new: the views the layout names as final fields and its variables.
 */
public abstract class DfBroadcastSummaryNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMoments;

  @NonNull
  public final android.view.View ghostView;

  /**
   * This is a ConstraintLayout Group, so a visibility change on it applies to every view it
   * references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group grNoDataView;

  /**
   * The four inStat fields hold bindings of included RowBroadcasterSummaryStatBinding layouts, not
   * views. Reach their views through these bindings.
   */
  @NonNull
  public final com.garrotor.databinding.RowBroadcasterSummaryStatBinding inStatDiamonds;

  @NonNull
  public final com.garrotor.databinding.RowBroadcasterSummaryStatBinding inStatGifts;

  @NonNull
  public final com.garrotor.databinding.RowBroadcasterSummaryStatBinding inStatLikes;

  @NonNull
  public final com.garrotor.databinding.RowBroadcasterSummaryStatBinding inStatViews;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSave;

  /**
   * When this layout is included by DfBroadcastSummaryNewUpdatedBindingImpl, the same list object
   * is also that binding's rvMoments.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoments;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAllTimeBroadcastTitle;

  /**
   * Shared in the same way with the updated summary binding, as grNoDataView is.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAllTimeBroadcastValue;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMomentsNoDataDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMomentsNoDataMessage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMomentsNoDataTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMomentsTitle;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStreamedForTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStreamedForValue;

  @NonNull
  public final android.view.View viewStatsBg;

  /**
   * Forwarded here by the updated summary binding whenever its click bit or full-refresh bit is
   * set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Typed as BroadcastSummary; the including binding casts its Object summary to this type before
   * setting it.
   */
  @Bindable
  protected com.garrotor.main.livestreaming.model.BroadcastSummary mSummary;

  /**
   * Parameters are sorted by field name, and a subclass must pass each view in its matching
   * position.
   */
  protected DfBroadcastSummaryNewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMoments,
      android.view.View ghostView,
      androidx.constraintlayout.widget.Group grNoDataView,
      com.garrotor.databinding.RowBroadcasterSummaryStatBinding inStatDiamonds,
      com.garrotor.databinding.RowBroadcasterSummaryStatBinding inStatGifts,
      com.garrotor.databinding.RowBroadcasterSummaryStatBinding inStatLikes,
      com.garrotor.databinding.RowBroadcasterSummaryStatBinding inStatViews,
      android.widget.ImageView ivClose,
      androidx.appcompat.widget.AppCompatImageView ivSave,
      androidx.recyclerview.widget.RecyclerView rvMoments,
      com.google.android.material.textview.MaterialTextView tvAllTimeBroadcastTitle,
      com.google.android.material.textview.MaterialTextView tvAllTimeBroadcastValue,
      com.google.android.material.textview.MaterialTextView tvMomentsNoDataDescription,
      com.google.android.material.textview.MaterialTextView tvMomentsNoDataMessage,
      com.google.android.material.textview.MaterialTextView tvMomentsNoDataTitle,
      com.google.android.material.textview.MaterialTextView tvMomentsTitle,
      android.widget.TextView tvSave,
      com.google.android.material.textview.MaterialTextView tvStreamedForTitle,
      com.google.android.material.textview.MaterialTextView tvStreamedForValue,
      android.view.View viewStatsBg) {
    // The local field count is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoments = clMoments;
    this.ghostView = ghostView;
    this.grNoDataView = grNoDataView;
    this.inStatDiamonds = inStatDiamonds;
    this.inStatGifts = inStatGifts;
    this.inStatLikes = inStatLikes;
    this.inStatViews = inStatViews;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.rvMoments = rvMoments;
    this.tvAllTimeBroadcastTitle = tvAllTimeBroadcastTitle;
    this.tvAllTimeBroadcastValue = tvAllTimeBroadcastValue;
    this.tvMomentsNoDataDescription = tvMomentsNoDataDescription;
    this.tvMomentsNoDataMessage = tvMomentsNoDataMessage;
    this.tvMomentsNoDataTitle = tvMomentsNoDataTitle;
    this.tvMomentsTitle = tvMomentsTitle;
    this.tvSave = tvSave;
    this.tvStreamedForTitle = tvStreamedForTitle;
    this.tvStreamedForValue = tvStreamedForValue;
    this.viewStatsBg = viewStatsBg;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * DfBroadcastSummaryNewUpdatedBindingImpl.executeBindings calls this with the cast summary,
   * before it runs executeBindingsOn for this binding.
   */
  public abstract void setSummary(@Nullable com.garrotor.main.livestreaming.model.BroadcastSummary summary);

  @Nullable
  public com.garrotor.main.livestreaming.model.BroadcastSummary getSummary() {
    return mSummary;
  }

  @NonNull
  public static DfBroadcastSummaryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfBroadcastSummaryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with df_broadcast_summary_new fixed.
    return ViewDataBinding.<DfBroadcastSummaryNewBinding>inflateInternal(inflater, R.layout.df_broadcast_summary_new, root, attachToRoot, component);
  }

  @NonNull
  public static DfBroadcastSummaryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfBroadcastSummaryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller attaches the returned root view.
    return ViewDataBinding.<DfBroadcastSummaryNewBinding>inflateInternal(inflater, R.layout.df_broadcast_summary_new, null, false, component);
  }

  public static DfBroadcastSummaryNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfBroadcastSummaryNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to carry a df_broadcast_summary_new binding.
    return (DfBroadcastSummaryNewBinding)bind(component, view, R.layout.df_broadcast_summary_new);
  }
}
