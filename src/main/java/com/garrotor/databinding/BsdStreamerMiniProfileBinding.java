/*
 * Base binding for the bsd_streamer_mini_profile layout. It exposes 22 final fields and four
 * bindable variables: a badge String, a GifterLevel, a User and a StreamLevel. Six of the fields
 * are nested bindings (four LayStatsBinding, one LayStreamerLevelSmallBinding and one
 * LayGifterLevelSmallBinding) rather than views, so their inner views are reached through those
 * objects. Each variable has an abstract setter that a subclass implements. Each has a getter that
 * returns the protected field, which only a subclass can assign. The static inflate and bind
 * overloads work the same way as in the other bindings, with R.layout.bsd_streamer_mini_profile.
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
 * Base binding for bsd_streamer_mini_profile: the views the layout names as final fields and its variables.
 */
public abstract class BsdStreamerMiniProfileBinding extends ViewDataBinding {
  /**
   * A plain TextView; code that needs a different widget type here must change both the layout and
   * this field's type.
   */
  @NonNull
  public final android.widget.TextView clCommunity;

  @NonNull
  public final android.widget.FrameLayout cvProfilePic;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBlock;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivReport;

  @NonNull
  public final android.widget.ImageView ivUserCommunityBadge;

  /**
   * Holds a LayStatsBinding, not a view. layStatsFans, layStatsFollowing and layStatsStreamed have
   * the same type, so the field name alone tells the stat blocks apart.
   */
  @NonNull
  public final com.garrotor.databinding.LayStatsBinding layStatsDiamonds;

  @NonNull
  public final com.garrotor.databinding.LayStatsBinding layStatsFans;

  @NonNull
  public final com.garrotor.databinding.LayStatsBinding layStatsFollowing;

  @NonNull
  public final com.garrotor.databinding.LayStatsBinding layStatsStreamed;

  /**
   * Holds a LayStreamerLevelSmallBinding; that layout's views are reached through this object.
   */
  @NonNull
  public final com.garrotor.databinding.LayStreamerLevelSmallBinding layStreamerLevel;

  @NonNull
  public final android.widget.HorizontalScrollView llUserStatusChips;

  @NonNull
  public final android.widget.TextView tvBlock;

  /**
   * Holds a LayGifterLevelSmallBinding rather than a text view, so its widgets are reached through
   * this binding's own fields.
   */
  @NonNull
  public final com.garrotor.databinding.LayGifterLevelSmallBinding tvBtnGifterLevel;

  @NonNull
  public final android.widget.ImageView tvFbVerified;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLocation;

  @NonNull
  public final android.widget.TextView tvProtector;

  @NonNull
  public final android.widget.TextView tvReport;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStreamerName;

  @NonNull
  public final android.widget.ImageView tvUserOnline;

  /**
   * Typed as a bare View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View viewBadge;

  @Bindable
  protected java.lang.String mBadge;

  /**
   * Read by getGifterLevel; only a subclass setter can change it.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.GifterLevel mGifterLevel;

  /**
   * The User shown as streamer details; getStreamerDetails returns whatever the subclass last
   * stored, or null.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.User mStreamerDetails;

  /**
   * The StreamLevel variable; it stays null until a subclass assigns it.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.StreamLevel mStreamerLevel;

  /**
   * All 22 arguments are stored in the order listed. Several share a type, such as the four
   * LayStatsBinding and the several TextView and ImageView arguments, so a subclass that swaps two
   * of them still compiles but fills the wrong field.
   */
  protected BsdStreamerMiniProfileBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView clCommunity,
      android.widget.FrameLayout cvProfilePic,
      android.view.View divider,
      androidx.appcompat.widget.AppCompatImageView ivBlock,
      androidx.appcompat.widget.AppCompatImageView ivReport,
      android.widget.ImageView ivUserCommunityBadge,
      com.garrotor.databinding.LayStatsBinding layStatsDiamonds,
      com.garrotor.databinding.LayStatsBinding layStatsFans,
      com.garrotor.databinding.LayStatsBinding layStatsFollowing,
      com.garrotor.databinding.LayStatsBinding layStatsStreamed,
      com.garrotor.databinding.LayStreamerLevelSmallBinding layStreamerLevel,
      android.widget.HorizontalScrollView llUserStatusChips,
      android.widget.TextView tvBlock,
      com.garrotor.databinding.LayGifterLevelSmallBinding tvBtnGifterLevel,
      android.widget.ImageView tvFbVerified,
      android.widget.TextView tvFollow,
      androidx.appcompat.widget.AppCompatTextView tvLocation,
      android.widget.TextView tvProtector,
      android.widget.TextView tvReport,
      androidx.appcompat.widget.AppCompatTextView tvStreamerName,
      android.widget.ImageView tvUserOnline,
      android.view.View viewBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunity = clCommunity;
    this.cvProfilePic = cvProfilePic;
    this.divider = divider;
    this.ivBlock = ivBlock;
    this.ivReport = ivReport;
    this.ivUserCommunityBadge = ivUserCommunityBadge;
    this.layStatsDiamonds = layStatsDiamonds;
    this.layStatsFans = layStatsFans;
    this.layStatsFollowing = layStatsFollowing;
    this.layStatsStreamed = layStatsStreamed;
    this.layStreamerLevel = layStreamerLevel;
    this.llUserStatusChips = llUserStatusChips;
    this.tvBlock = tvBlock;
    this.tvBtnGifterLevel = tvBtnGifterLevel;
    this.tvFbVerified = tvFbVerified;
    this.tvFollow = tvFollow;
    this.tvLocation = tvLocation;
    this.tvProtector = tvProtector;
    this.tvReport = tvReport;
    this.tvStreamerName = tvStreamerName;
    this.tvUserOnline = tvUserOnline;
    this.viewBadge = viewBadge;
  }

  /**
   * Abstract, so whether mBadge is stored and which views refresh is decided by the concrete
   * binding; getBadge returns null until mBadge is assigned.
   */
  public abstract void setBadge(@Nullable java.lang.String badge);

  @Nullable
  public java.lang.String getBadge() {
    // Returns the stored field directly, with no binding pass and no copy.
    return mBadge;
  }

  /**
   * A null argument is allowed by the annotation.
   */
  public abstract void setGifterLevel(@Nullable com.garrotor.main.profile.pojo.GifterLevel gifterLevel);

  @Nullable
  public com.garrotor.main.profile.pojo.GifterLevel getGifterLevel() {
    return mGifterLevel;
  }

  /**
   * Takes a User that may be null; how the views react is up to the subclass.
   */
  public abstract void setStreamerDetails(@Nullable com.garrotor.main.profile.pojo.User streamerDetails);

  @Nullable
  public com.garrotor.main.profile.pojo.User getStreamerDetails() {
    return mStreamerDetails;
  }

  /**
   * Pairs with getStreamerLevel, which reads mStreamerLevel.
   */
  public abstract void setStreamerLevel(@Nullable com.garrotor.main.profile.pojo.StreamLevel streamerLevel);

  @Nullable
  public com.garrotor.main.profile.pojo.StreamLevel getStreamerLevel() {
    return mStreamerLevel;
  }

  @NonNull
  public static BsdStreamerMiniProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses root for layout params and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsdStreamerMiniProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated because of the explicit component; the plain overloads reach it with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<BsdStreamerMiniProfileBinding>inflateInternal(inflater, R.layout.bsd_streamer_mini_profile, root, attachToRoot, component);
  }

  @NonNull
  public static BsdStreamerMiniProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsdStreamerMiniProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root wherever it belongs.
    return ViewDataBinding.<BsdStreamerMiniProfileBinding>inflateInternal(inflater, R.layout.bsd_streamer_mini_profile, null, false, component);
  }

  public static BsdStreamerMiniProfileBinding bind(@NonNull View view) {
    // Wraps an already inflated view that should be the root of a bsd_streamer_mini_profile
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsdStreamerMiniProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes binding under this layout id yields this class.
    return (BsdStreamerMiniProfileBinding)bind(component, view, R.layout.bsd_streamer_mini_profile);
  }
}
