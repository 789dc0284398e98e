/*
 * Declares typed access to the frag_community_overview layout. It keeps 49 views and one nested
 * binding for an included layout in final, non-null fields, and five @Bindable variables in
 * protected fields: a click listener, a Community, a list of GiftParent, a Boolean flag and a
 * User. The setters are abstract and left to a subclass. The getters only read the protected
 * fields, so they return whatever a subclass stored, or null before that. The static inflate and
 * bind methods resolve R.layout.frag_community_overview and cast the result to this type.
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
 * Base binding for frag_community_overview: the views the layout names as final fields and its variables.
 */
public abstract class FragCommunityOverviewBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final android.view.View divDescription;

  /**
   * An ImageButton, so it takes click handling and image drawables directly.
   */
  @NonNull
  public final android.widget.ImageButton expandCollapse;

  /**
   * A plain TextView, separate from the tvDescription field below.
   */
  @NonNull
  public final android.widget.TextView expandableText;

  /**
   * This FrameLayout and the other FrameLayout fields are containers; their children are reached
   * through the layout, not through this class.
   */
  @NonNull
  public final android.widget.FrameLayout flCurrentCommunityLevel;

  /**
   * A binding for an included layout rather than a view. Its own fields give access to that
   * layout's views, and its getRoot() returns the included root.
   */
  @NonNull
  public final com.garrotor.databinding.LayCommunityImageBinding flImage;

  @NonNull
  public final android.widget.FrameLayout flInProgressCommunityLevel;

  @NonNull
  public final android.widget.FrameLayout flLiveStream;

  @NonNull
  public final android.widget.FrameLayout flProgressRoot;

  /**
   * This AppCompatImageView and the others below support tinting through the AppCompat attributes.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icSendGift;

  /**
   * The ImageView fields from here through ivBtnSendReceiveGift are plain ImageViews, not the
   * AppCompat type used by the iv fields that follow them.
   */
  @NonNull
  public final android.widget.ImageView ivBtnCommenting;

  @NonNull
  public final android.widget.ImageView ivBtnInfoStream;

  @NonNull
  public final android.widget.ImageView ivBtnInfoWatching;

  @NonNull
  public final android.widget.ImageView ivBtnInviteToCommunity;

  @NonNull
  public final android.widget.ImageView ivBtnMembershipMilestones;

  @NonNull
  public final android.widget.ImageView ivBtnRechargeDiamonds;

  @NonNull
  public final android.widget.ImageView ivBtnSendReceiveGift;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivComment;

  /**
   * A custom image view type from the app's helper package; its drawing rules live in that class.
   */
  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivCommunityOwner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCurrentLevel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInviteCommunity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMembership;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRechargeDiamond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStream;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWatching;

  /**
   * A ConstraintLayout, so child positions come from constraints in the XML rather than from code
   * here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llClProgress;

  /**
   * The one real ProgressBar in this binding, which accepts setProgress and setMax.
   */
  @NonNull
  public final android.widget.ProgressBar pbClLevel;

  /**
   * Despite its name, this is typed as View, so no progress methods can be called on it without a
   * cast.
   */
  @NonNull
  public final android.view.View progress;

  /**
   * Six RecyclerView fields start here. Each needs its own adapter and layout manager, and nothing
   * in this class sets them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommunityPrivileges;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLevelInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPoints;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPrivilegeGifts;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStream;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUsers;

  @NonNull
  public final android.widget.TextView tvCommunityDescription;

  @NonNull
  public final android.widget.TextView tvCurrentLevel;

  /**
   * A Material text view; this and the other MaterialTextView fields can use Material text
   * appearance attributes.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCurrentPoints;

  @NonNull
  public final android.widget.TextView tvCurrentProgress;

  /**
   * A third-party expandable text view widget. Text set on it goes through that widget's own API,
   * not TextView's.
   */
  @NonNull
  public final com.ms.square.android.expandabletextview.ExpandableTextView tvDescription;

  @NonNull
  public final android.widget.TextView tvLive;

  @NonNull
  public final android.widget.TextView tvMakePrimary;

  @NonNull
  public final android.widget.TextView tvNextLevel;

  /**
   * tvNoData and tvNoDataStream are both AppCompatTextView fields and separate views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNoData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNoDataStream;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPointsLeft;

  @NonNull
  public final android.widget.TextView tvSeparator;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvShareGo;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * Another plain View field, limited to base View methods.
   */
  @NonNull
  public final android.view.View viewBlack;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Holds a com.garrotor.data.model.response.Community; null until set.
   */
  @Bindable
  protected com.garrotor.data.model.response.Community mCommunity;

  /**
   * The list reference as stored, or null.
   */
  @Bindable
  protected java.util.List<com.garrotor.data.model.response.GiftParent> mGiftList;

  /**
   * Boxed, so it may be null as well as true or false.
   */
  @Bindable
  protected java.lang.Boolean mIsPrivilegesGiftVisible;

  /**
   * Holds the profile User; null until set.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * Subclasses must pass all 50 views in exactly this order. Two arguments of the same type, such
   * as the many RecyclerViews, can be swapped without a type error.
   */
  protected FragCommunityOverviewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.view.View divDescription,
      android.widget.ImageButton expandCollapse,
      android.widget.TextView expandableText,
      android.widget.FrameLayout flCurrentCommunityLevel,
      com.garrotor.databinding.LayCommunityImageBinding flImage,
      android.widget.FrameLayout flInProgressCommunityLevel,
      android.widget.FrameLayout flLiveStream,
      android.widget.FrameLayout flProgressRoot,
      androidx.appcompat.widget.AppCompatImageView icSendGift,
      android.widget.ImageView ivBtnCommenting,
      android.widget.ImageView ivBtnInfoStream,
      android.widget.ImageView ivBtnInfoWatching,
      android.widget.ImageView ivBtnInviteToCommunity,
      android.widget.ImageView ivBtnMembershipMilestones,
      android.widget.ImageView ivBtnRechargeDiamonds,
      android.widget.ImageView ivBtnSendReceiveGift,
      androidx.appcompat.widget.AppCompatImageView ivComment,
      com.garrotor.helper.custom.CircularImageView ivCommunityOwner,
      androidx.appcompat.widget.AppCompatImageView ivCurrentLevel,
      androidx.appcompat.widget.AppCompatImageView ivInviteCommunity,
      androidx.appcompat.widget.AppCompatImageView ivMembership,
      androidx.appcompat.widget.AppCompatImageView ivRechargeDiamond,
      androidx.appcompat.widget.AppCompatImageView ivStream,
      androidx.appcompat.widget.AppCompatImageView ivWatching,
      androidx.constraintlayout.widget.ConstraintLayout llClProgress,
      android.widget.ProgressBar pbClLevel,
      android.view.View progress,
      androidx.recyclerview.widget.RecyclerView rvCommunityPrivileges,
      androidx.recyclerview.widget.RecyclerView rvLevelInfo,
      androidx.recyclerview.widget.RecyclerView rvPoints,
      androidx.recyclerview.widget.RecyclerView rvPrivilegeGifts,
      androidx.recyclerview.widget.RecyclerView rvStream,
      androidx.recyclerview.widget.RecyclerView rvUsers,
      android.widget.TextView tvCommunityDescription,
      android.widget.TextView tvCurrentLevel,
      com.google.android.material.textview.MaterialTextView tvCurrentPoints,
      android.widget.TextView tvCurrentProgress,
      com.ms.square.android.expandabletextview.ExpandableTextView tvDescription,
      android.widget.TextView tvLive,
      android.widget.TextView tvMakePrimary,
      android.widget.TextView tvNextLevel,
      androidx.appcompat.widget.AppCompatTextView tvNoData,
      androidx.appcompat.widget.AppCompatTextView tvNoDataStream,
      com.google.android.material.textview.MaterialTextView tvPointsLeft,
      android.widget.TextView tvSeparator,
      android.widget.TextView tvShare,
      android.widget.TextView tvShareGo,
      com.google.android.material.textview.MaterialTextView tvTitle,
      android.widget.TextView tvTotal,
      android.view.View viewBlack) {
    // The base constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divDescription = divDescription;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.flCurrentCommunityLevel = flCurrentCommunityLevel;
    // Keeps the included layout's binding object, not its root view.
    this.flImage = flImage;
    this.flInProgressCommunityLevel = flInProgressCommunityLevel;
    this.flLiveStream = flLiveStream;
    this.flProgressRoot = flProgressRoot;
    this.icSendGift = icSendGift;
    this.ivBtnCommenting = ivBtnCommenting;
    this.ivBtnInfoStream = ivBtnInfoStream;
    this.ivBtnInfoWatching = ivBtnInfoWatching;
    this.ivBtnInviteToCommunity = ivBtnInviteToCommunity;
    this.ivBtnMembershipMilestones = ivBtnMembershipMilestones;
    this.ivBtnRechargeDiamonds = ivBtnRechargeDiamonds;
    this.ivBtnSendReceiveGift = ivBtnSendReceiveGift;
    this.ivComment = ivComment;
    this.ivCommunityOwner = ivCommunityOwner;
    this.ivCurrentLevel = ivCurrentLevel;
    this.ivInviteCommunity = ivInviteCommunity;
    this.ivMembership = ivMembership;
    this.ivRechargeDiamond = ivRechargeDiamond;
    this.ivStream = ivStream;
    this.ivWatching = ivWatching;
    this.llClProgress = llClProgress;
    this.pbClLevel = pbClLevel;
    this.progress = progress;
    this.rvCommunityPrivileges = rvCommunityPrivileges;
    this.rvLevelInfo = rvLevelInfo;
    this.rvPoints = rvPoints;
    this.rvPrivilegeGifts = rvPrivilegeGifts;
    this.rvStream = rvStream;
    this.rvUsers = rvUsers;
    this.tvCommunityDescription = tvCommunityDescription;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentPoints = tvCurrentPoints;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvDescription = tvDescription;
    this.tvLive = tvLive;
    this.tvMakePrimary = tvMakePrimary;
    this.tvNextLevel = tvNextLevel;
    this.tvNoData = tvNoData;
    this.tvNoDataStream = tvNoDataStream;
    this.tvPointsLeft = tvPointsLeft;
    this.tvSeparator = tvSeparator;
    this.tvShare = tvShare;
    this.tvShareGo = tvShareGo;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewBlack = viewBlack;
  }

  /**
   * Abstract: storing the value and requesting any view update is left to a subclass.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Returns the stored listener, or null if none was set.
    return mClick;
  }

  /**
   * Abstract setter for the Community variable.
   */
  public abstract void setCommunity(@Nullable com.garrotor.data.model.response.Community community);

  @Nullable
  public com.garrotor.data.model.response.Community getCommunity() {
    // Returns the Community held in the protected field, or null.
    return mCommunity;
  }

  /**
   * Abstract setter for the gift list.
   */
  public abstract void setGiftList(@Nullable java.util.List<com.garrotor.data.model.response.GiftParent> giftList);

  @Nullable
  public java.util.List<com.garrotor.data.model.response.GiftParent> getGiftList() {
    // Returns the stored field itself; this getter makes no copy.
    return mGiftList;
  }

  /**
   * Abstract setter for the Boolean flag.
   */
  public abstract void setIsPrivilegesGiftVisible(@Nullable java.lang.Boolean isPrivilegesGiftVisible);

  @Nullable
  public java.lang.Boolean getIsPrivilegesGiftVisible() {
    // May return null, so unboxing it directly would throw NullPointerException.
    return mIsPrivilegesGiftVisible;
  }

  /**
   * Abstract setter for the User variable.
   */
  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    // Returns the stored User, or null before a subclass sets it.
    return mUser;
  }

  @NonNull
  public static FragCommunityOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCommunityOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only shapes the layout
    // params.
    return ViewDataBinding.<FragCommunityOverviewBinding>inflateInternal(inflater, R.layout.frag_community_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragCommunityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCommunityOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragCommunityOverviewBinding>inflateInternal(inflater, R.layout.frag_community_overview, null, false, component);
  }

  public static FragCommunityOverviewBinding bind(@NonNull View view) {
    // Binds an existing tree rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommunityOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frag_community_overview, or the library's lookup by
    // layout id will not produce this class.
    return (FragCommunityOverviewBinding)bind(component, view, R.layout.frag_community_overview);
  }
}
