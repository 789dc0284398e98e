/*
 * Exposes the views of the row_streamer_ranking_leaderboard_user layout and its three bindable
 * values (click listener, current-user flag and user) to code that fills a leaderboard row. A
 * caller gets an instance from one of the inflate overloads, or from bind on a root already
 * inflated from this layout, and then calls the setters. The concrete subclass that implements
 * those setters decides how each value reaches the views. Each getter only reads back the last
 * value passed to the matching setter.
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
 * Base binding for row_streamer_ranking_leaderboard_user: the views the layout names as final fields and its variables.
 */
public abstract class RowStreamerRankingLeaderboardUserBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the instance the layout produced, so
   * a holder can keep the binding and reach the views without any lookup by id.
   */
  @NonNull
  public final android.widget.ImageView ivFollow;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivProPic;

  @NonNull
  public final android.widget.ImageView ivProPicBorder;

  @NonNull
  public final android.widget.LinearLayout llPoints;

  @NonNull
  public final android.widget.FrameLayout llProPic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRank;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Boxed Boolean, so null is a possible third state besides true and false, and it is what
   * getIsCurrentUser returns before the first setter call.
   */
  @Bindable
  protected java.lang.Boolean mIsCurrentUser;

  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * The subclass must pass the views in exactly this order; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected RowStreamerRankingLeaderboardUserBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivFollow,
      com.garrotor.helper.custom.CircularImageView ivProPic,
      android.widget.ImageView ivProPicBorder,
      android.widget.LinearLayout llPoints,
      android.widget.FrameLayout llProPic,
      androidx.appcompat.widget.AppCompatTextView tvName,
      androidx.appcompat.widget.AppCompatTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollow = ivFollow;
    this.ivProPic = ivProPic;
    this.ivProPicBorder = ivProPicBorder;
    this.llPoints = llPoints;
    this.llProPic = llProPic;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  /**
   * Left abstract so the concrete binding can record the change and schedule a rebind; storing
   * into mClick directly would not update any view.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsCurrentUser(@Nullable java.lang.Boolean isCurrentUser);

  @Nullable
  public java.lang.Boolean getIsCurrentUser() {
    return mIsCurrentUser;
  }

  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    return mUser;
  }

  /**
   * Inflates against the given parent so the parent's layout params apply; in a RecyclerView
   * adapter the usual call passes the parent with attachToRoot false, because the list adds the
   * row itself.
   */
  @NonNull
  public static RowStreamerRankingLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStreamerRankingLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStreamerRankingLeaderboardUserBinding>inflateInternal(inflater, R.layout.row_streamer_ranking_leaderboard_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root layout params are not
   * resolved against any container.
   */
  @NonNull
  public static RowStreamerRankingLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStreamerRankingLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowStreamerRankingLeaderboardUserBinding>inflateInternal(inflater, R.layout.row_streamer_ranking_leaderboard_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout using the default component; the cast assumes
   * the view's layout is row_streamer_ranking_leaderboard_user.
   */
  public static RowStreamerRankingLeaderboardUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStreamerRankingLeaderboardUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStreamerRankingLeaderboardUserBinding)bind(component, view, R.layout.row_streamer_ranking_leaderboard_user);
  }
}
