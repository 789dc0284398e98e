/*
 * Declares the view references and bindable state for the profile layout and leaves the setters to
 * a subclass. The constructor only stores each view and nested binding it receives. The inflate
 * and bind factories produce an instance tied to R.layout.frag_profile_new. Each bindable value
 * lives in a protected field that a subclass setter writes and the matching getter reads back
 * unchanged, so a getter returns null until its setter has run.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.garrotor.data.model.response.Community;
import com.garrotor.data.model.response.ProfileQuestionsResModel;
import com.garrotor.helper.widgets.CustomToolbarNew;
import com.garrotor.helper.widgets.InterestView;
import com.garrotor.main.profile.pojo.GifterUser;
import com.garrotor.main.profile.pojo.User;
import com.garrotor.main.profile.view.ProfileLikedListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so instances come from the inflate and bind factories below, which create the concrete
 * binding for this layout id.
 */
public abstract class FragProfileNewBinding extends ViewDataBinding {
  /**
   * This field and the next three hold bindings of an included layout, not views, and they share
   * one type: reach the included views through their own fields.
   */
  @NonNull
  public final StatsButtonBinding btCommunity;

  @NonNull
  public final StatsButtonBinding btDiamonds;

  @NonNull
  public final StatsButtonBinding btGifts;

  @NonNull
  public final StatsButtonBinding btLeaderboard;

  /**
   * Also a nested binding, but of a different type from the four stats buttons above.
   */
  @NonNull
  public final UserLiveStatusButtonBinding btStreamingStatus;

  @NonNull
  public final ChipGroup cgProfileTags;

  @NonNull
  public final ConstraintLayout clCommunitiesOwned;

  @NonNull
  public final ConstraintLayout clFollowingCommunities;

  @NonNull
  public final ConstraintLayout clInstagram;

  @NonNull
  public final ConstraintLayout clLikeDislike;

  @NonNull
  public final ConstraintLayout clLiveStreamingStatus;

  @NonNull
  public final ConstraintLayout clPrimaryCommunity;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clProfileTags;

  /**
   * Hosts Compose content inside this view tree, like layProfileViewerQa further down; it is a
   * view, not a binding.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FloatingActionButton fabMessage;

  @NonNull
  public final FloatingActionButton fabSmile;

  /**
   * Typed as the binding of an included row layout, not as a FrameLayout like the fields that
   * follow it.
   */
  @NonNull
  public final RowDisplayCommunityBinding flBtnPrimaryCommunity;

  @NonNull
  public final FrameLayout flCommunitiesFollowing;

  @NonNull
  public final FrameLayout flCommunitiesPrimaryEdit;

  @NonNull
  public final FrameLayout flPrimaryCommunity;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * glEnd comes before glStart here and in the constructor; both are Guideline, so swapping them
   * still compiles but wires each field to the other guideline.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references together, so
   * toggling one of these five shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group grInsta;

  @NonNull
  public final Group grMoments;

  @NonNull
  public final Group grPremium;

  @NonNull
  public final Group grProfileStats;

  @NonNull
  public final Group grSummary;

  /**
   * All nineteen InterestView fields, through interestSports, share one type, so swapping two of
   * their constructor arguments compiles but binds the wrong view.
   */
  @NonNull
  public final InterestView interestAbout;

  @NonNull
  public final InterestView interestAge;

  @NonNull
  public final InterestView interestAgeArrived;

  @NonNull
  public final InterestView interestBodyType;

  @NonNull
  public final InterestView interestDrink;

  @NonNull
  public final InterestView interestEducation;

  @NonNull
  public final InterestView interestEthnicity;

  @NonNull
  public final InterestView interestFaith;

  @NonNull
  public final InterestView interestHasChildren;

  @NonNull
  public final InterestView interestHeight;

  @NonNull
  public final InterestView interestIncome;

  @NonNull
  public final InterestView interestInterests;

  @NonNull
  public final InterestView interestLanguages;

  @NonNull
  public final InterestView interestLikeKidsInFuture;

  @NonNull
  public final InterestView interestMaritalStatus;

  @NonNull
  public final InterestView interestPreferredEthnicity;

  @NonNull
  public final InterestView interestSchool;

  @NonNull
  public final InterestView interestSmoke;

  @NonNull
  public final InterestView interestSports;

  @NonNull
  public final ImageView ivBtnCommunityOwner;

  @NonNull
  public final ImageView ivBtnProfileTag;

  /**
   * Mixes AppCompatImageView and plain ImageView fields; the declared type decides which methods
   * callers can use without a cast.
   */
  @NonNull
  public final AppCompatImageView ivCloseTags;

  @NonNull
  public final AppCompatImageView ivCommunitiesFollowing;

  @NonNull
  public final ImageView ivCommunitiesPrimary;

  @NonNull
  public final ImageView ivCommunitiesPrimaryEdit;

  @NonNull
  public final AppCompatImageView ivDislike;

  @NonNull
  public final ImageView ivInfoCommunityOwner;

  @NonNull
  public final AppCompatImageView ivInfoFollowingCommunity;

  @NonNull
  public final ImageView ivInfoPrimaryCommunity;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivOnline;

  /**
   * Nested bindings for included layouts; the four LayStatsBinding fields below share a type, so
   * their constructor order must follow these declarations.
   */
  @NonNull
  public final LayProfileAboutBinding layProfileAbout;

  @NonNull
  public final LayProfileQaBinding layProfileQa;

  /**
   * Unlike layProfileQa above, this is a ComposeView rather than a binding, so it exposes no
   * nested view fields.
   */
  @NonNull
  public final ComposeView layProfileViewerQa;

  @NonNull
  public final LayStatsBinding layStatsDiamonds;

  @NonNull
  public final LayStatsBinding layStatsFans;

  @NonNull
  public final LayStatsBinding layStatsFollowing;

  @NonNull
  public final LayStatsBinding layStatsStreamed;

  @NonNull
  public final LayVhProfileBinding layVhMoments;

  @NonNull
  public final LinearLayout llCommunities;

  @NonNull
  public final LinearLayout llCommunityOwner;

  @NonNull
  public final LinearLayout llFollowingCommunities;

  @NonNull
  public final LinearLayout llPrimaryCommunity;

  @NonNull
  public final LinearLayout llSmileMessage;

  /**
   * Holds a binding of an included row layout, not a View; use its fields or its root rather than
   * treating it as a view.
   */
  @NonNull
  public final RowSearchNewBinding profileView;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View progressBar;

  /**
   * This class sets neither an adapter nor a layout manager on these RecyclerViews; it only
   * exposes them.
   */
  @NonNull
  public final RecyclerView rvCommunitiesFollowing;

  @NonNull
  public final RecyclerView rvCommunitiesOwned;

  @NonNull
  public final RecyclerView rvInstaPics;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final CustomToolbarNew toolbar;

  @NonNull
  public final AppCompatTextView tvConnectInsta;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final MaterialTextView tvLastOnline;

  @NonNull
  public final AppCompatTextView tvNoFollowingCommunities;

  @NonNull
  public final AppCompatTextView tvNoPrimaryCommunity;

  @NonNull
  public final TextView tvPremiumMembership;

  @NonNull
  public final AppCompatTextView tvXsInstagram;

  /**
   * Eleven View fields from here to viewStats share one type, and their constructor arguments come
   * last, in this order.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  @NonNull
  public final View viewDividerAboutMe;

  @NonNull
  public final View viewDividerMoments;

  @NonNull
  public final View viewDividerSummary;

  @NonNull
  public final View viewProfilePic;

  @NonNull
  public final View viewStats;

  /**
   * Each bindable field holds the last value passed to its abstract setter and is read back by the
   * getter below; how a change reaches the views is decided by the subclass.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Boxed Boolean, so null is a third state distinct from false; code reading this or the other
   * Boolean flags, including mIsPicturesFetched, must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsCurrentUser;

  @Bindable
  protected Boolean mIsHiddenUser;

  @Bindable
  protected Boolean mIsLiveUser;

  @Bindable
  protected Boolean mIsNewEme;

  /**
   * mUser and mStreamerDetails share the User type but are separate slots; setting one leaves the
   * other unchanged.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected User mStreamerDetails;

  @Bindable
  protected GifterUser mGifterUser;

  @Bindable
  protected Community mPrimaryCommunity;

  @Bindable
  protected String mBadge;

  @Bindable
  protected ProfileQuestionsResModel mProfileQuestions;

  /**
   * This class never invokes the listener; it only stores it and returns it from getOnAnswerLiked.
   */
  @Bindable
  protected ProfileLikedListener mOnAnswerLiked;

  @Bindable
  protected Boolean mIsPicturesFetched;

  /**
   * Arguments follow the field declaration order, and long runs share a type (StatsButtonBinding,
   * Group, InterestView, LayStatsBinding, View), so a misplaced argument compiles but points a
   * field at the wrong view.
   */
  protected FragProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatsButtonBinding btCommunity, StatsButtonBinding btDiamonds, StatsButtonBinding btGifts,
      StatsButtonBinding btLeaderboard, UserLiveStatusButtonBinding btStreamingStatus,
      ChipGroup cgProfileTags, ConstraintLayout clCommunitiesOwned,
      ConstraintLayout clFollowingCommunities, ConstraintLayout clInstagram,
      ConstraintLayout clLikeDislike, ConstraintLayout clLiveStreamingStatus,
      ConstraintLayout clPrimaryCommunity, ConstraintLayout clProfile, ConstraintLayout clProfileTags,
      ComposeView composeView, FloatingActionButton fabMessage, FloatingActionButton fabSmile,
      RowDisplayCommunityBinding flBtnPrimaryCommunity, FrameLayout flCommunitiesFollowing,
      FrameLayout flCommunitiesPrimaryEdit, FrameLayout flPrimaryCommunity, FrameLayout flRoot,
      Guideline glEnd, Guideline glStart, Group grInsta, Group grMoments, Group grPremium,
      Group grProfileStats, Group grSummary, InterestView interestAbout, InterestView interestAge,
      InterestView interestAgeArrived, InterestView interestBodyType, InterestView interestDrink,
      InterestView interestEducation, InterestView interestEthnicity, InterestView interestFaith,
      InterestView interestHasChildren, InterestView interestHeight, InterestView interestIncome,
      InterestView interestInterests, InterestView interestLanguages,
      InterestView interestLikeKidsInFuture, InterestView interestMaritalStatus,
      InterestView interestPreferredEthnicity, InterestView interestSchool,
      InterestView interestSmoke, InterestView interestSports, ImageView ivBtnCommunityOwner,
      ImageView ivBtnProfileTag, AppCompatImageView ivCloseTags,
      AppCompatImageView ivCommunitiesFollowing, ImageView ivCommunitiesPrimary,
      ImageView ivCommunitiesPrimaryEdit, AppCompatImageView ivDislike,
      ImageView ivInfoCommunityOwner, AppCompatImageView ivInfoFollowingCommunity,
      ImageView ivInfoPrimaryCommunity, AppCompatImageView ivLike, AppCompatImageView ivOnline,
      LayProfileAboutBinding layProfileAbout, LayProfileQaBinding layProfileQa,
      ComposeView layProfileViewerQa, LayStatsBinding layStatsDiamonds, LayStatsBinding layStatsFans,
      LayStatsBinding layStatsFollowing, LayStatsBinding layStatsStreamed,
      LayVhProfileBinding layVhMoments, LinearLayout llCommunities, LinearLayout llCommunityOwner,
      LinearLayout llFollowingCommunities, LinearLayout llPrimaryCommunity,
      LinearLayout llSmileMessage, RowSearchNewBinding profileView, View progressBar,
      RecyclerView rvCommunitiesFollowing, RecyclerView rvCommunitiesOwned,
      RecyclerView rvInstaPics, ShimmerFrameLayout shimmer, CustomToolbarNew toolbar,
      AppCompatTextView tvConnectInsta, TextView tvEdit, AppCompatTextView tvFollow,
      MaterialTextView tvLastOnline, AppCompatTextView tvNoFollowingCommunities,
      AppCompatTextView tvNoPrimaryCommunity, TextView tvPremiumMembership,
      AppCompatTextView tvXsInstagram, View viewDivider, View viewDivider1, View viewDivider2,
      View viewDivider3, View viewDivider4, View viewDivider5, View viewDividerAboutMe,
      View viewDividerMoments, View viewDividerSummary, View viewProfilePic, View viewStats) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields the
    // subclass tracks; the view fields below are only stored, never looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommunity = btCommunity;
    this.btDiamonds = btDiamonds;
    this.btGifts = btGifts;
    this.btLeaderboard = btLeaderboard;
    this.btStreamingStatus = btStreamingStatus;
    this.cgProfileTags = cgProfileTags;
    this.clCommunitiesOwned = clCommunitiesOwned;
    this.clFollowingCommunities = clFollowingCommunities;
    this.clInstagram = clInstagram;
    this.clLikeDislike = clLikeDislike;
    this.clLiveStreamingStatus = clLiveStreamingStatus;
    this.clPrimaryCommunity = clPrimaryCommunity;
    this.clProfile = clProfile;
    this.clProfileTags = clProfileTags;
    this.composeView = composeView;
    this.fabMessage = fabMessage;
    this.fabSmile = fabSmile;
    this.flBtnPrimaryCommunity = flBtnPrimaryCommunity;
    this.flCommunitiesFollowing = flCommunitiesFollowing;
    this.flCommunitiesPrimaryEdit = flCommunitiesPrimaryEdit;
    this.flPrimaryCommunity = flPrimaryCommunity;
    this.flRoot = flRoot;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.grInsta = grInsta;
    this.grMoments = grMoments;
    this.grPremium = grPremium;
    this.grProfileStats = grProfileStats;
    this.grSummary = grSummary;
    this.interestAbout = interestAbout;
    this.interestAge = interestAge;
    this.interestAgeArrived = interestAgeArrived;
    this.interestBodyType = interestBodyType;
    this.interestDrink = interestDrink;
    this.interestEducation = interestEducation;
    this.interestEthnicity = interestEthnicity;
    this.interestFaith = interestFaith;
    this.interestHasChildren = interestHasChildren;
    this.interestHeight = interestHeight;
    this.interestIncome = interestIncome;
    this.interestInterests = interestInterests;
    this.interestLanguages = interestLanguages;
    this.interestLikeKidsInFuture = interestLikeKidsInFuture;
    this.interestMaritalStatus = interestMaritalStatus;
    this.interestPreferredEthnicity = interestPreferredEthnicity;
    this.interestSchool = interestSchool;
    this.interestSmoke = interestSmoke;
    this.interestSports = interestSports;
    this.ivBtnCommunityOwner = ivBtnCommunityOwner;
    this.ivBtnProfileTag = ivBtnProfileTag;
    this.ivCloseTags = ivCloseTags;
    this.ivCommunitiesFollowing = ivCommunitiesFollowing;
    this.ivCommunitiesPrimary = ivCommunitiesPrimary;
    this.ivCommunitiesPrimaryEdit = ivCommunitiesPrimaryEdit;
    this.ivDislike = ivDislike;
    this.ivInfoCommunityOwner = ivInfoCommunityOwner;
    this.ivInfoFollowingCommunity = ivInfoFollowingCommunity;
    this.ivInfoPrimaryCommunity = ivInfoPrimaryCommunity;
    this.ivLike = ivLike;
    this.ivOnline = ivOnline;
    this.layProfileAbout = layProfileAbout;
    this.layProfileQa = layProfileQa;
    this.layProfileViewerQa = layProfileViewerQa;
    this.layStatsDiamonds = layStatsDiamonds;
    this.layStatsFans = layStatsFans;
    this.layStatsFollowing = layStatsFollowing;
    this.layStatsStreamed = layStatsStreamed;
    this.layVhMoments = layVhMoments;
    this.llCommunities = llCommunities;
    this.llCommunityOwner = llCommunityOwner;
    this.llFollowingCommunities = llFollowingCommunities;
    this.llPrimaryCommunity = llPrimaryCommunity;
    this.llSmileMessage = llSmileMessage;
    this.profileView = profileView;
    this.progressBar = progressBar;
    this.rvCommunitiesFollowing = rvCommunitiesFollowing;
    this.rvCommunitiesOwned = rvCommunitiesOwned;
    this.rvInstaPics = rvInstaPics;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvConnectInsta = tvConnectInsta;
    this.tvEdit = tvEdit;
    this.tvFollow = tvFollow;
    this.tvLastOnline = tvLastOnline;
    this.tvNoFollowingCommunities = tvNoFollowingCommunities;
    this.tvNoPrimaryCommunity = tvNoPrimaryCommunity;
    this.tvPremiumMembership = tvPremiumMembership;
    this.tvXsInstagram = tvXsInstagram;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
    this.viewDividerAboutMe = viewDividerAboutMe;
    this.viewDividerMoments = viewDividerMoments;
    this.viewDividerSummary = viewDividerSummary;
    this.viewProfilePic = viewProfilePic;
    this.viewStats = viewStats;
  }

  /**
   * The base class only reads mClick back in getClick; storing the value and scheduling a rebind
   * are left to the subclass setter.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  /**
   * Returns whatever was last stored, or null if setClick has not run; the other getters behave
   * the same way for their fields.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsCurrentUser(@Nullable Boolean IsCurrentUser);

  @Nullable
  public Boolean getIsCurrentUser() {
    return mIsCurrentUser;
  }

  public abstract void setIsHiddenUser(@Nullable Boolean IsHiddenUser);

  @Nullable
  public Boolean getIsHiddenUser() {
    return mIsHiddenUser;
  }

  public abstract void setIsLiveUser(@Nullable Boolean IsLiveUser);

  @Nullable
  public Boolean getIsLiveUser() {
    return mIsLiveUser;
  }

  public abstract void setIsNewEme(@Nullable Boolean IsNewEme);

  @Nullable
  public Boolean getIsNewEme() {
    return mIsNewEme;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setStreamerDetails(@Nullable User StreamerDetails);

  @Nullable
  public User getStreamerDetails() {
    return mStreamerDetails;
  }

  public abstract void setGifterUser(@Nullable GifterUser GifterUser);

  @Nullable
  public GifterUser getGifterUser() {
    return mGifterUser;
  }

  public abstract void setPrimaryCommunity(@Nullable Community PrimaryCommunity);

  @Nullable
  public Community getPrimaryCommunity() {
    return mPrimaryCommunity;
  }

  public abstract void setBadge(@Nullable String Badge);

  @Nullable
  public String getBadge() {
    return mBadge;
  }

  public abstract void setProfileQuestions(@Nullable ProfileQuestionsResModel ProfileQuestions);

  @Nullable
  public ProfileQuestionsResModel getProfileQuestions() {
    return mProfileQuestions;
  }

  public abstract void setOnAnswerLiked(@Nullable ProfileLikedListener OnAnswerLiked);

  @Nullable
  public ProfileLikedListener getOnAnswerLiked() {
    return mOnAnswerLiked;
  }

  public abstract void setIsPicturesFetched(@Nullable Boolean IsPicturesFetched);

  @Nullable
  public Boolean getIsPicturesFetched() {
    return mIsPicturesFetched;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static FragProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so the result matches calling the
    // deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.frag_profile_new decides which concrete binding is created; the type argument casts
    // the result to this class.
    return ViewDataBinding.<FragProfileNewBinding>inflateInternal(inflater, R.layout.frag_profile_new, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root view has no parent and
   * no parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static FragProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragProfileNewBinding>inflateInternal(inflater, R.layout.frag_profile_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated frag_profile_new layout, because the cast assumes the
   * binding found for it has this type.
   */
  public static FragProfileNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragProfileNewBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the inherited three-argument ViewDataBinding.bind taking component, view
    // and layout id, not to the two-argument overload above.
    return (FragProfileNewBinding)bind(component, view, R.layout.frag_profile_new);
  }
}
