/*
 * Gives typed access to the row_search_new layout: final fields hold each view the layout exposes,
 * and seven @Bindable fields hold the row's data. A concrete subclass must supply the abstract
 * setters and decide how each value reaches the views, while the getters here only read back what
 * was last stored. Instances come from the static inflate and bind methods, which all resolve to
 * the R.layout.row_search_new resource through ViewDataBinding.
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
 * Base binding for row_search_new: the views the layout names as final fields and its variables.
 */
public abstract class RowSearchNewBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and set once by the constructor, so it refers to the
   * same view for the binding's whole life and callers need no findViewById.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomPadding;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDetails;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glStart;

  @NonNull
  public final androidx.constraintlayout.widget.Group grAbout;

  @NonNull
  public final android.widget.HorizontalScrollView hsvUserStatusChips;

  @NonNull
  public final android.widget.ImageView ivDislike;

  @NonNull
  public final android.widget.ImageView ivFanRanking;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivUserCommunityBadge;

  @NonNull
  public final android.widget.ImageView ivVip;

  /**
   * Held as a binding object rather than a View, as is tvBtnGifterLevel below, so code that treats
   * these two like the other view fields will not compile.
   */
  @NonNull
  public final com.garrotor.databinding.LayStreamerLevelSmallBinding layStreamerLevel;

  @NonNull
  public final android.widget.FrameLayout leftOverlay;

  @NonNull
  public final android.widget.LinearLayout llLikeDislike;

  @NonNull
  public final android.widget.LinearLayout llUserStatusChips;

  @NonNull
  public final android.widget.FrameLayout rightOverlay;

  @NonNull
  public final com.google.android.material.card.MaterialCardView root;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndicator;

  @NonNull
  public final android.widget.TextView tvAbout;

  @NonNull
  public final com.garrotor.databinding.LayGifterLevelSmallBinding tvBtnGifterLevel;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.ImageView tvFbVerified;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNope;

  @NonNull
  public final android.widget.TextView tvReplies;

  @NonNull
  public final android.view.View viewBadge;

  @NonNull
  public final android.view.View viewDivider;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpPicture;

  @Bindable
  protected java.lang.String mBadge;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected com.garrotor.main.profile.pojo.GifterLevel mGifterLevel;

  /**
   * Boxed Boolean, so there are three states: unset (null), true and false. Unboxing
   * getIsCurrentUser() into a boolean throws NullPointerException while it is still null;
   * mIsFromProfile behaves the same way.
   */
  @Bindable
  protected java.lang.Boolean mIsCurrentUser;

  @Bindable
  protected java.lang.Boolean mIsFromProfile;

  @Bindable
  protected com.garrotor.main.profile.pojo.User mProfile;

  @Bindable
  protected com.garrotor.main.profile.pojo.StreamLevel mStreamerLevel;

  /**
   * Receives views already located in the inflated hierarchy, in exactly this parameter order, so
   * a subclass passing them must keep that order. _localFieldCount tells ViewDataBinding how many
   * observable slots to track.
   */
  protected RowSearchNewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBottomPadding,
      androidx.constraintlayout.widget.ConstraintLayout clDetails,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      androidx.constraintlayout.widget.Guideline glEnd,
      androidx.constraintlayout.widget.Guideline glStart,
      androidx.constraintlayout.widget.Group grAbout,
      android.widget.HorizontalScrollView hsvUserStatusChips,
      android.widget.ImageView ivDislike,
      android.widget.ImageView ivFanRanking,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivUserCommunityBadge,
      android.widget.ImageView ivVip,
      com.garrotor.databinding.LayStreamerLevelSmallBinding layStreamerLevel,
      android.widget.FrameLayout leftOverlay,
      android.widget.LinearLayout llLikeDislike,
      android.widget.LinearLayout llUserStatusChips,
      android.widget.FrameLayout rightOverlay,
      com.google.android.material.card.MaterialCardView root,
      androidx.recyclerview.widget.RecyclerView rvIndicator,
      android.widget.TextView tvAbout,
      com.garrotor.databinding.LayGifterLevelSmallBinding tvBtnGifterLevel,
      android.widget.TextView tvEdit,
      android.widget.ImageView tvFbVerified,
      android.widget.TextView tvLike,
      android.widget.TextView tvLocation,
      android.widget.TextView tvName,
      android.widget.TextView tvNope,
      android.widget.TextView tvReplies,
      android.view.View viewBadge,
      android.view.View viewDivider,
      androidx.viewpager2.widget.ViewPager2 vpPicture) {
    // The superclass is set up first; after that, each argument is stored once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomPadding = clBottomPadding;
    this.clDetails = clDetails;
    this.clRoot = clRoot;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.grAbout = grAbout;
    this.hsvUserStatusChips = hsvUserStatusChips;
    this.ivDislike = ivDislike;
    this.ivFanRanking = ivFanRanking;
    this.ivLike = ivLike;
    this.ivUserCommunityBadge = ivUserCommunityBadge;
    this.ivVip = ivVip;
    this.layStreamerLevel = layStreamerLevel;
    this.leftOverlay = leftOverlay;
    this.llLikeDislike = llLikeDislike;
    this.llUserStatusChips = llUserStatusChips;
    this.rightOverlay = rightOverlay;
    this.root = root;
    this.rvIndicator = rvIndicator;
    this.tvAbout = tvAbout;
    this.tvBtnGifterLevel = tvBtnGifterLevel;
    this.tvEdit = tvEdit;
    this.tvFbVerified = tvFbVerified;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNope = tvNope;
    this.tvReplies = tvReplies;
    this.viewBadge = viewBadge;
    this.viewDivider = viewDivider;
    this.vpPicture = vpPicture;
  }

  /**
   * Abstract: storing mBadge and refreshing any views is left to the subclass, and calling the
   * getter never updates a view.
   */
  public abstract void setBadge(@Nullable java.lang.String badge);

  @Nullable
  public java.lang.String getBadge() {
    return mBadge;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setGifterLevel(@Nullable com.garrotor.main.profile.pojo.GifterLevel gifterLevel);

  @Nullable
  public com.garrotor.main.profile.pojo.GifterLevel getGifterLevel() {
    return mGifterLevel;
  }

  public abstract void setIsCurrentUser(@Nullable java.lang.Boolean isCurrentUser);

  @Nullable
  public java.lang.Boolean getIsCurrentUser() {
    return mIsCurrentUser;
  }

  public abstract void setIsFromProfile(@Nullable java.lang.Boolean isFromProfile);

  @Nullable
  public java.lang.Boolean getIsFromProfile() {
    return mIsFromProfile;
  }

  public abstract void setProfile(@Nullable com.garrotor.main.profile.pojo.User profile);

  @Nullable
  public com.garrotor.main.profile.pojo.User getProfile() {
    return mProfile;
  }

  public abstract void setStreamerLevel(@Nullable com.garrotor.main.profile.pojo.StreamLevel streamerLevel);

  @Nullable
  public com.garrotor.main.profile.pojo.StreamLevel getStreamerLevel() {
    return mStreamerLevel;
  }

  /**
   * Parent-aware inflation: with a non-null root, the layout root's LayoutParams are built for
   * that parent, and attachToRoot decides whether the view is also added to it. Pass false for
   * RecyclerView or ViewPager2 rows, because their adapters add the view themselves.
   */
  @NonNull
  public static RowSearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that names a binding component explicitly; the other inflate methods
   * forward here with DataBindingUtil.getDefaultComponent(), and inflateInternal inflates
   * R.layout.row_search_new and returns its binding.
   */
  @NonNull
  @Deprecated
  public static RowSearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSearchNewBinding>inflateInternal(inflater, R.layout.row_search_new, root, attachToRoot, component);
  }

  /**
   * Parentless variant: it forwards with a null parent and attachToRoot false, so layout_width and
   * layout_height on the layout's root are not turned into LayoutParams. Prefer the three-argument
   * form when a parent is known.
   */
  @NonNull
  public static RowSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSearchNewBinding>inflateInternal(inflater, R.layout.row_search_new, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from row_search_new; the view must be that layout's
   * root, and the result is cast to this type.
   */
  public static RowSearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind is ViewDataBinding's static helper, chosen by its (Object, View, int) signature;
    // it is not a recursive call to this method.
    return (RowSearchNewBinding)bind(component, view, R.layout.row_search_new);
  }
}
