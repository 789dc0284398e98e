/*
 * Declares the views and the two bindable variables, item and click, for a live stream listing
 * row. It also provides static factories that inflate row_live_stream_listing or bind an existing
 * view of it. The constructor only stores the views that a subclass passes in. setItem and
 * setClick are left to that subclass, while the getters just return the stored mItem and mClick.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.data.model.local.NestedStreamLocalModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowLiveStreamListingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivBattlemode;

  @NonNull
  public final AppCompatImageView ivLeaderboard;

  @NonNull
  public final AppCompatImageView ivProPic;

  @NonNull
  public final ImageView ivStreamRecognition;

  @NonNull
  public final AppCompatImageView ivViewer;

  /**
   * A nested binding for the included streamer level layout, not a plain view.
   */
  @NonNull
  public final LayStreamerLevelSmallBinding layStreamerLevel;

  @NonNull
  public final AppCompatTextView tvCommunity;

  @NonNull
  public final MaterialTextView tvCommunityRank;

  @NonNull
  public final AppCompatTextView tvLeaderboardAchievementCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvViewerCount;

  @Bindable
  protected NestedStreamLocalModel mItem;

  @Bindable
  protected View.OnClickListener mClick;

  protected RowLiveStreamListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivBattlemode, AppCompatImageView ivLeaderboard,
      AppCompatImageView ivProPic, ImageView ivStreamRecognition, AppCompatImageView ivViewer,
      LayStreamerLevelSmallBinding layStreamerLevel, AppCompatTextView tvCommunity,
      MaterialTextView tvCommunityRank, AppCompatTextView tvLeaderboardAchievementCount,
      AppCompatTextView tvName, AppCompatTextView tvViewerCount) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivBattlemode = ivBattlemode;
    this.ivLeaderboard = ivLeaderboard;
    this.ivProPic = ivProPic;
    this.ivStreamRecognition = ivStreamRecognition;
    this.ivViewer = ivViewer;
    this.layStreamerLevel = layStreamerLevel;
    this.tvCommunity = tvCommunity;
    this.tvCommunityRank = tvCommunityRank;
    this.tvLeaderboardAchievementCount = tvLeaderboardAchievementCount;
    this.tvName = tvName;
    this.tvViewerCount = tvViewerCount;
  }

  /**
   * Storing the item does not update the views at once. They change on the next binding pass.
   */
  public abstract void setItem(@Nullable NestedStreamLocalModel item);

  @Nullable
  public NestedStreamLocalModel getItem() {
    return mItem;
  }

  /**
   * One listener is meant for the row's clickable views. Which ones is decided by the subclass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static RowLiveStreamListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiveStreamListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLiveStreamListingBinding>inflateInternal(inflater, R.layout.row_live_stream_listing, root, attachToRoot, component);
  }

  @NonNull
  public static RowLiveStreamListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiveStreamListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout parameters of the XML root are not resolved against a
    // container.
    return ViewDataBinding.<RowLiveStreamListingBinding>inflateInternal(inflater, R.layout.row_live_stream_listing, null, false, component);
  }

  @NonNull
  public static RowLiveStreamListingBinding bind(@NonNull View view) {
    // For a view that was already inflated from row_live_stream_listing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiveStreamListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLiveStreamListingBinding)bind(component, view, R.layout.row_live_stream_listing);
  }
}
