/*
 * Declares typed handles for the views of the act_live_room layout and its two bindable variables,
 * and leaves the setters to a subclass. The subclass's constructor hands each view, or the binding
 * of an included layout, to this constructor, which stores them in public final fields for callers
 * to use directly. The static inflate and bind methods are the entry points: inflate builds the
 * views from R.layout.act_live_room, and bind wraps a view that was already inflated, both through
 * ViewDataBinding. A click listener and a LiveStream come in through setClick and setLiveStream
 * and are read back through the getters.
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
 * Base binding for act_live_room: the views the layout names as final fields and its variables.
 */
public abstract class ActLiveRoomBinding extends ViewDataBinding {
  /**
   * Typed only as View, so no widget-specific methods are reachable through it. The same is true
   * of animBmWinner, progressBar, viewRoseFtui, viewBmGiftBgLeft and viewBmGiftBgRight.
   */
  @NonNull
  public final android.view.View animBmDraw;

  @NonNull
  public final android.view.View animBmWinner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout animatableGiftContainer;

  /**
   * Holds the binding object of an included layout, not a View, so it cannot be passed where a
   * View is expected. Its own views are reached through that object's fields.
   */
  @NonNull
  public final com.garrotor.databinding.LayBattleModeProgressBarBinding battleModeProgressView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCommunityContributorEntrance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFanRankingEntrance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPerksEntrance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStreamerPerksEntrance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopGifterEntrance;

  @NonNull
  public final android.widget.LinearLayout comboGiftContainer;

  /**
   * A ComposeView shows nothing until content is given through setContent. This class never sets
   * any, so the owning screen must do it.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeViewPopUp;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.FrameLayout flBeamIns;

  /**
   * Left and right counterparts are separate fields, such as flBmGiftAnimateLeft and
   * flBmGiftAnimateRight or ivBmGiftLeft and ivBmGiftRight. Each side has to be updated through
   * its own field, because nothing here keeps the two in step.
   */
  @NonNull
  public final android.widget.FrameLayout flBmGiftAnimateLeft;

  @NonNull
  public final android.widget.FrameLayout flBmGiftAnimateRight;

  @NonNull
  public final android.widget.FrameLayout flBmGiftLeft;

  @NonNull
  public final android.widget.FrameLayout flBmGiftRight;

  @NonNull
  public final android.widget.FrameLayout flBroadcasterOption;

  @NonNull
  public final android.widget.FrameLayout flCpEntrance;

  @NonNull
  public final android.widget.FrameLayout flDexGiftMystery;

  @NonNull
  public final android.widget.FrameLayout flGiftAnimate;

  @NonNull
  public final android.widget.FrameLayout flHammerResult;

  @NonNull
  public final android.widget.FrameLayout flHammerSent;

  @NonNull
  public final android.widget.FrameLayout flLiveStreamEventClaim;

  @NonNull
  public final android.widget.FrameLayout flLiveStreamEventClaimLabel;

  @NonNull
  public final android.widget.FrameLayout flMilestone;

  @NonNull
  public final android.widget.FrameLayout flOpponentPic;

  @NonNull
  public final android.widget.FrameLayout flTopStreamer;

  @NonNull
  public final android.widget.FrameLayout flUserPic;

  @NonNull
  public final com.evdedex.broadcasting.openlive.ui.GridVideoViewCustomContainer gridVideoViewContainer;

  /**
   * A Guideline is never drawn and only anchors constraints. Moving it through its layout params
   * shifts every view constrained to it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineHorizontal;

  @NonNull
  public final com.garrotor.helper.heart_view.HeartLayout heartView;

  /**
   * Image fields mix plain ImageView and AppCompatImageView types. Code that needs a method found
   * only on AppCompatImageView must use a field declared with that type, and code shared by all of
   * them can take ImageView.
   */
  @NonNull
  public final android.widget.ImageView ivBattlemode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBmGiftAnimateLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBmGiftAnimateRight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBroadcasterOptions;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivCommunityPic;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivCpProPic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCpTrophy;

  @NonNull
  public final android.widget.ImageView ivDexGiftContender;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDiamond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEntranceBadgeImage;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivEntranceUserImage;

  @NonNull
  public final android.widget.ImageView ivFaceFilterFrame;

  @NonNull
  public final android.widget.ImageView ivFanRanking;

  @NonNull
  public final android.widget.ImageView ivFollow;

  @NonNull
  public final android.widget.ImageView ivFreeGift;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGift;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGiftAnimate;

  /**
   * A Lottie view holds an animation but plays it only when told to. Choosing, starting and
   * stopping the animation all happen outside this class, for this field and the other
   * LottieAnimationView fields.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivHammer;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivHammerBigWin;

  @NonNull
  public final android.widget.ImageView ivHammerSent;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivHammerWin;

  @NonNull
  public final android.widget.ImageView ivJoinCommunity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLeaves;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivLiveStreamEventClaim;

  @NonNull
  public final android.widget.ImageView ivLiveStreamEventReward;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMilestone;

  @NonNull
  public final android.widget.ImageView ivMissions;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOpponentBadge;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivOpponentPic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOptionsViewer;

  @NonNull
  public final android.widget.ImageView ivPredefinedMessagesClose;

  @NonNull
  public final android.widget.ImageView ivQotd;

  @NonNull
  public final android.widget.ImageView ivQotdPotdViewer;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivStreamerPerkPendant;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivUserHammerResult;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivUserHammerSent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivViewersBroadcaster;

  @NonNull
  public final android.widget.ImageView ivWristband;

  /**
   * Another included-layout binding, like battleModeProgressView. It is a binding object, not a
   * View.
   */
  @NonNull
  public final com.garrotor.databinding.LayInviteFriendsJoinBinding layInviteFriendsJoin;

  @NonNull
  public final com.garrotor.databinding.LayVideoHighlightCapturedBinding layVideoHighlightCaptured;

  @NonNull
  public final android.widget.LinearLayout llAudienceOptions;

  @NonNull
  public final android.widget.LinearLayout llBattleModeOpponentProfile;

  @NonNull
  public final android.widget.LinearLayout llBeamRequest;

  @NonNull
  public final android.widget.LinearLayout llBmRight;

  @NonNull
  public final android.widget.LinearLayout llBmWinner;

  @NonNull
  public final android.widget.LinearLayout llBroadcasterOptions;

  @NonNull
  public final android.widget.LinearLayout llCommunity;

  @NonNull
  public final android.widget.LinearLayout llDexGiftContainer;

  @NonNull
  public final android.widget.LinearLayout llDiamondCount;

  @NonNull
  public final android.widget.LinearLayout llEntrance;

  @NonNull
  public final android.widget.LinearLayout llFreeGift;

  @NonNull
  public final android.widget.LinearLayout llGiftPrice;

  @NonNull
  public final android.widget.LinearLayout llHammerBigWin;

  @NonNull
  public final android.widget.LinearLayout llHammerResponseBg;

  @NonNull
  public final android.widget.LinearLayout llHammerWin;

  @NonNull
  public final android.widget.LinearLayout llIndividualCommunityPoints;

  @NonNull
  public final android.widget.LinearLayout llMessage;

  @NonNull
  public final android.widget.LinearLayout llPlaceholder;

  @NonNull
  public final android.widget.LinearLayout llPredefinedMessages;

  /**
   * Declared as a FrameLayout, unlike the LinearLayout fields around it, so casting it to
   * LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final android.widget.FrameLayout llProfile;

  @NonNull
  public final android.widget.LinearLayout llRankingEventBannerContainer;

  @NonNull
  public final android.widget.LinearLayout llStreamerLevel;

  @NonNull
  public final android.widget.LinearLayout llStreamerLevelRoot;

  @NonNull
  public final android.widget.LinearLayout llViewerPerksContainer;

  @NonNull
  public final android.widget.LinearLayout llViewers;

  @NonNull
  public final android.widget.LinearLayout llWristbandSecondary;

  /**
   * These five Lottie fields share their names with the five clXxxEntrance containers. The binding
   * does not link them, so changing the visibility of one does not affect its namesake.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieCommunityContributor;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieFanRanking;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottiePerks;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieStreamerPerks;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieTopGifter;

  @NonNull
  public final android.widget.ProgressBar pb;

  /**
   * ProgressBar clamps values passed to setProgress into its min to max range, so out-of-range
   * values show as the nearest end rather than failing.
   */
  @NonNull
  public final android.widget.ProgressBar pbMilestoneLevel;

  /**
   * A second ComposeView, separate from composeViewPopUp. It needs its own setContent call before
   * it shows anything.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView pollResultCardView;

  @NonNull
  public final android.widget.FrameLayout pollResultCardViewRoot;

  /**
   * Typed as plain View rather than ProgressBar, so ProgressBar methods are not reachable through
   * it.
   */
  @NonNull
  public final android.view.View progressBar;

  @NonNull
  public final com.garrotor.databinding.RowNewQotdViewer qotdViewer;

  @NonNull
  public final com.skyfishjy.library.RippleBackground rippleGiftAnimate;

  @NonNull
  public final android.widget.RelativeLayout rlMessage;

  /**
   * A separate member from the getRoot() inherited from ViewDataBinding, which returns the view
   * passed to the base constructor as _root. Nothing in this class ties the two together, so code
   * should pick the one it means.
   */
  @NonNull
  public final com.garrotor.helper.widgets.CustomInsetsFrameLayout root;

  /**
   * A RecyclerView displays nothing until it has an adapter and a layout manager. This class
   * assigns neither, to this list or to the other four RecyclerView fields.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLiveStreamEvents;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLnPinnedComment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPredefinedMessages;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSessionRank;

  /**
   * Included-layout binding. Its views are reached through its own fields, not through a View held
   * here.
   */
  @NonNull
  public final com.garrotor.databinding.LiveRoomSwipeFtuiBinding swipeFtui;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBeamRequest;

  /**
   * Text fields come in three types: TextView, AppCompatTextView and MaterialTextView. The last
   * two both extend TextView, so helpers that only set text or colour can take TextView and accept
   * any of them.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCommunityLevel;

  @NonNull
  public final android.widget.TextView tvCommunityName;

  @NonNull
  public final android.widget.TextView tvCpIndividualPoints;

  @NonNull
  public final android.widget.TextView tvCpIndividualPointsText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCpLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCpName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCpPoints;

  @NonNull
  public final android.widget.TextView tvCpStreamerLevel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDiamondCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEntranceText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvGiftPrice;

  @NonNull
  public final android.widget.TextView tvHammerBigReward;

  @NonNull
  public final android.widget.TextView tvHammerReward;

  @NonNull
  public final android.widget.TextView tvHammerSendCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvJoin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLikeCount;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvLiveStreamEventReward;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLocation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMilestoneLevel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNameAge;

  @NonNull
  public final android.widget.TextView tvNameHammerResult;

  @NonNull
  public final android.widget.TextView tvNameHammerSent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOpponentLocation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOpponentName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSdk;

  @NonNull
  public final android.widget.TextView tvStreamerLevel;

  @NonNull
  public final android.widget.TextView tvStreamerStageName;

  @NonNull
  public final android.widget.TextView tvTopStreamerEndTime;

  @NonNull
  public final android.widget.TextView tvTopStreamerRank;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvViewerCount;

  @NonNull
  public final com.garrotor.databinding.ViewCoStreamTimerBinding viewCoStreamTimer;

  @NonNull
  public final nl.dionsegijn.konfetti.KonfettiView viewConfetti;

  /**
   * A CameraX PreviewView stays blank until a Preview use case is given its surface provider and
   * bound to a lifecycle. None of that happens in this class.
   */
  @NonNull
  public final androidx.camera.view.PreviewView viewFinder;

  @NonNull
  public final android.view.View viewRoseFtui;

  @NonNull
  public final com.jetradarmobile.snowfall.SnowfallView viewSnow;

  /**
   * viewWristband and viewWristbandSecondary are included-layout bindings of two different types.
   * They are distinct from the llWristbandSecondary container and the ivWristband image.
   */
  @NonNull
  public final com.garrotor.databinding.ViewWristbandBinding viewWristband;

  @NonNull
  public final com.garrotor.databinding.LayWristbandSecondaryBinding viewWristbandSecondary;

  @NonNull
  public final com.garrotor.helper.custom.wheel.LuckyWheelView wheel;

  /**
   * This field and the five after it fall outside the alphabetical run of the fields above. The
   * constructor takes them in the same trailing position.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backgroundImage;

  @NonNull
  public final com.garrotor.main.livestreaming.view.custom.GiftHammerView ivGiftHammer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBmGiftLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBmGiftRight;

  @NonNull
  public final android.view.View viewBmGiftBgLeft;

  @NonNull
  public final android.view.View viewBmGiftBgRight;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Never assigned in this class, so getLiveStream returns null until the subclass stores a value
   * through setLiveStream.
   */
  @Bindable
  protected com.garrotor.data.model.response.LiveStream mLiveStream;

  protected ActLiveRoomBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.view.View animBmDraw,
      android.view.View animBmWinner,
      androidx.constraintlayout.widget.ConstraintLayout animatableGiftContainer,
      com.garrotor.databinding.LayBattleModeProgressBarBinding battleModeProgressView,
      androidx.constraintlayout.widget.ConstraintLayout cl,
      androidx.constraintlayout.widget.ConstraintLayout clCommunityContributorEntrance,
      androidx.constraintlayout.widget.ConstraintLayout clFanRankingEntrance,
      androidx.constraintlayout.widget.ConstraintLayout clPerksEntrance,
      androidx.constraintlayout.widget.ConstraintLayout clStreamerPerksEntrance,
      androidx.constraintlayout.widget.ConstraintLayout clTopGifterEntrance,
      android.widget.LinearLayout comboGiftContainer,
      androidx.compose.ui.platform.ComposeView composeViewPopUp,
      android.widget.LinearLayout container,
      android.widget.FrameLayout flBeamIns,
      android.widget.FrameLayout flBmGiftAnimateLeft,
      android.widget.FrameLayout flBmGiftAnimateRight,
      android.widget.FrameLayout flBmGiftLeft,
      android.widget.FrameLayout flBmGiftRight,
      android.widget.FrameLayout flBroadcasterOption,
      android.widget.FrameLayout flCpEntrance,
      android.widget.FrameLayout flDexGiftMystery,
      android.widget.FrameLayout flGiftAnimate,
      android.widget.FrameLayout flHammerResult,
      android.widget.FrameLayout flHammerSent,
      android.widget.FrameLayout flLiveStreamEventClaim,
      android.widget.FrameLayout flLiveStreamEventClaimLabel,
      android.widget.FrameLayout flMilestone,
      android.widget.FrameLayout flOpponentPic,
      android.widget.FrameLayout flTopStreamer,
      android.widget.FrameLayout flUserPic,
      com.evdedex.broadcasting.openlive.ui.GridVideoViewCustomContainer gridVideoViewContainer,
      androidx.constraintlayout.widget.Guideline guidelineHorizontal,
      com.garrotor.helper.heart_view.HeartLayout heartView,
      android.widget.ImageView ivBattlemode,
      androidx.appcompat.widget.AppCompatImageView ivBmGiftAnimateLeft,
      androidx.appcompat.widget.AppCompatImageView ivBmGiftAnimateRight,
      androidx.appcompat.widget.AppCompatImageView ivBroadcasterOptions,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      android.widget.ImageView ivCommunityPic,
      com.garrotor.helper.custom.CircularImageView ivCpProPic,
      androidx.appcompat.widget.AppCompatImageView ivCpTrophy,
      android.widget.ImageView ivDexGiftContender,
      androidx.appcompat.widget.AppCompatImageView ivDiamond,
      androidx.appcompat.widget.AppCompatImageView ivEntranceBadgeImage,
      com.garrotor.helper.custom.CircularImageView ivEntranceUserImage,
      android.widget.ImageView ivFaceFilterFrame,
      android.widget.ImageView ivFanRanking,
      android.widget.ImageView ivFollow,
      android.widget.ImageView ivFreeGift,
      androidx.appcompat.widget.AppCompatImageView ivGift,
      androidx.appcompat.widget.AppCompatImageView ivGiftAnimate,
      com.airbnb.lottie.LottieAnimationView ivHammer,
      com.airbnb.lottie.LottieAnimationView ivHammerBigWin,
      android.widget.ImageView ivHammerSent,
      com.airbnb.lottie.LottieAnimationView ivHammerWin,
      android.widget.ImageView ivJoinCommunity,
      androidx.appcompat.widget.AppCompatImageView ivLeaves,
      androidx.appcompat.widget.AppCompatImageView ivLike,
      android.widget.ImageView ivLiveStreamEventClaim,
      android.widget.ImageView ivLiveStreamEventReward,
      androidx.appcompat.widget.AppCompatImageView ivMilestone,
      android.widget.ImageView ivMissions,
      androidx.appcompat.widget.AppCompatImageView ivOpponentBadge,
      com.garrotor.helper.custom.CircularImageView ivOpponentPic,
      androidx.appcompat.widget.AppCompatImageView ivOptionsViewer,
      android.widget.ImageView ivPredefinedMessagesClose,
      android.widget.ImageView ivQotd,
      android.widget.ImageView ivQotdPotdViewer,
      android.widget.ImageView ivShare,
      android.widget.ImageView ivStreamerPerkPendant,
      com.garrotor.helper.custom.CircularImageView ivUserHammerResult,
      com.garrotor.helper.custom.CircularImageView ivUserHammerSent,
      androidx.appcompat.widget.AppCompatImageView ivViewersBroadcaster,
      android.widget.ImageView ivWristband,
      com.garrotor.databinding.LayInviteFriendsJoinBinding layInviteFriendsJoin,
      com.garrotor.databinding.LayVideoHighlightCapturedBinding layVideoHighlightCaptured,
      android.widget.LinearLayout llAudienceOptions,
      android.widget.LinearLayout llBattleModeOpponentProfile,
      android.widget.LinearLayout llBeamRequest,
      android.widget.LinearLayout llBmRight,
      android.widget.LinearLayout llBmWinner,
      android.widget.LinearLayout llBroadcasterOptions,
      android.widget.LinearLayout llCommunity,
      android.widget.LinearLayout llDexGiftContainer,
      android.widget.LinearLayout llDiamondCount,
      android.widget.LinearLayout llEntrance,
      android.widget.LinearLayout llFreeGift,
      android.widget.LinearLayout llGiftPrice,
      android.widget.LinearLayout llHammerBigWin,
      android.widget.LinearLayout llHammerResponseBg,
      android.widget.LinearLayout llHammerWin,
      android.widget.LinearLayout llIndividualCommunityPoints,
      android.widget.LinearLayout llMessage,
      android.widget.LinearLayout llPlaceholder,
      android.widget.LinearLayout llPredefinedMessages,
      android.widget.FrameLayout llProfile,
      android.widget.LinearLayout llRankingEventBannerContainer,
      android.widget.LinearLayout llStreamerLevel,
      android.widget.LinearLayout llStreamerLevelRoot,
      android.widget.LinearLayout llViewerPerksContainer,
      android.widget.LinearLayout llViewers,
      android.widget.LinearLayout llWristbandSecondary,
      com.airbnb.lottie.LottieAnimationView lottieCommunityContributor,
      com.airbnb.lottie.LottieAnimationView lottieFanRanking,
      com.airbnb.lottie.LottieAnimationView lottiePerks,
      com.airbnb.lottie.LottieAnimationView lottieStreamerPerks,
      com.airbnb.lottie.LottieAnimationView lottieTopGifter,
      android.widget.ProgressBar pb,
      android.widget.ProgressBar pbMilestoneLevel,
      androidx.compose.ui.platform.ComposeView pollResultCardView,
      android.widget.FrameLayout pollResultCardViewRoot,
      android.view.View progressBar,
      com.garrotor.databinding.RowNewQotdViewer qotdViewer,
      com.skyfishjy.library.RippleBackground rippleGiftAnimate,
      android.widget.RelativeLayout rlMessage,
      com.garrotor.helper.widgets.CustomInsetsFrameLayout root,
      androidx.recyclerview.widget.RecyclerView rvLiveStreamEvents,
      androidx.recyclerview.widget.RecyclerView rvLnPinnedComment,
      androidx.recyclerview.widget.RecyclerView rvMessage,
      androidx.recyclerview.widget.RecyclerView rvPredefinedMessages,
      androidx.recyclerview.widget.RecyclerView rvSessionRank,
      com.garrotor.databinding.LiveRoomSwipeFtuiBinding swipeFtui,
      androidx.appcompat.widget.AppCompatTextView tvBeamRequest,
      com.google.android.material.textview.MaterialTextView tvCommunityLevel,
      android.widget.TextView tvCommunityName,
      android.widget.TextView tvCpIndividualPoints,
      android.widget.TextView tvCpIndividualPointsText,
      androidx.appcompat.widget.AppCompatTextView tvCpLabel,
      androidx.appcompat.widget.AppCompatTextView tvCpName,
      androidx.appcompat.widget.AppCompatTextView tvCpPoints,
      android.widget.TextView tvCpStreamerLevel,
      androidx.appcompat.widget.AppCompatTextView tvDiamondCount,
      androidx.appcompat.widget.AppCompatTextView tvEntranceText,
      com.google.android.material.textview.MaterialTextView tvGiftPrice,
      android.widget.TextView tvHammerBigReward,
      android.widget.TextView tvHammerReward,
      android.widget.TextView tvHammerSendCount,
      androidx.appcompat.widget.AppCompatTextView tvJoin,
      androidx.appcompat.widget.AppCompatTextView tvLikeCount,
      com.google.android.material.textview.MaterialTextView tvLiveStreamEventReward,
      androidx.appcompat.widget.AppCompatTextView tvLocation,
      androidx.appcompat.widget.AppCompatTextView tvMilestoneLevel,
      androidx.appcompat.widget.AppCompatTextView tvNameAge,
      android.widget.TextView tvNameHammerResult,
      android.widget.TextView tvNameHammerSent,
      androidx.appcompat.widget.AppCompatTextView tvNewMessage,
      androidx.appcompat.widget.AppCompatTextView tvOpponentLocation,
      androidx.appcompat.widget.AppCompatTextView tvOpponentName,
      com.google.android.material.textview.MaterialTextView tvSdk,
      android.widget.TextView tvStreamerLevel,
      android.widget.TextView tvStreamerStageName,
      android.widget.TextView tvTopStreamerEndTime,
      android.widget.TextView tvTopStreamerRank,
      androidx.appcompat.widget.AppCompatTextView tvViewerCount,
      com.garrotor.databinding.ViewCoStreamTimerBinding viewCoStreamTimer,
      nl.dionsegijn.konfetti.KonfettiView viewConfetti,
      androidx.camera.view.PreviewView viewFinder,
      android.view.View viewRoseFtui,
      com.jetradarmobile.snowfall.SnowfallView viewSnow,
      com.garrotor.databinding.ViewWristbandBinding viewWristband,
      com.garrotor.databinding.LayWristbandSecondaryBinding viewWristbandSecondary,
      com.garrotor.helper.custom.wheel.LuckyWheelView wheel,
      androidx.appcompat.widget.AppCompatImageView backgroundImage,
      com.garrotor.main.livestreaming.view.custom.GiftHammerView ivGiftHammer,
      androidx.appcompat.widget.AppCompatImageView ivBmGiftLeft,
      androidx.appcompat.widget.AppCompatImageView ivBmGiftRight,
      android.view.View viewBmGiftBgLeft,
      android.view.View viewBmGiftBgRight) {
    // In ViewDataBinding, _localFieldCount sizes the table of observed fields and must match the
    // count the subclass tracks. _root becomes the value getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list one for one. Adding a view therefore needs a field, a
    // parameter and a line here, all at matching positions.
    this.animBmDraw = animBmDraw;
    this.animBmWinner = animBmWinner;
    this.animatableGiftContainer = animatableGiftContainer;
    this.battleModeProgressView = battleModeProgressView;
    this.cl = cl;
    this.clCommunityContributorEntrance = clCommunityContributorEntrance;
    this.clFanRankingEntrance = clFanRankingEntrance;
    this.clPerksEntrance = clPerksEntrance;
    this.clStreamerPerksEntrance = clStreamerPerksEntrance;
    this.clTopGifterEntrance = clTopGifterEntrance;
    this.comboGiftContainer = comboGiftContainer;
    this.composeViewPopUp = composeViewPopUp;
    this.container = container;
    this.flBeamIns = flBeamIns;
    this.flBmGiftAnimateLeft = flBmGiftAnimateLeft;
    this.flBmGiftAnimateRight = flBmGiftAnimateRight;
    this.flBmGiftLeft = flBmGiftLeft;
    this.flBmGiftRight = flBmGiftRight;
    this.flBroadcasterOption = flBroadcasterOption;
    this.flCpEntrance = flCpEntrance;
    this.flDexGiftMystery = flDexGiftMystery;
    this.flGiftAnimate = flGiftAnimate;
    this.flHammerResult = flHammerResult;
    this.flHammerSent = flHammerSent;
    this.flLiveStreamEventClaim = flLiveStreamEventClaim;
    this.flLiveStreamEventClaimLabel = flLiveStreamEventClaimLabel;
    this.flMilestone = flMilestone;
    this.flOpponentPic = flOpponentPic;
    this.flTopStreamer = flTopStreamer;
    this.flUserPic = flUserPic;
    this.gridVideoViewContainer = gridVideoViewContainer;
    this.guidelineHorizontal = guidelineHorizontal;
    this.heartView = heartView;
    this.ivBattlemode = ivBattlemode;
    this.ivBmGiftAnimateLeft = ivBmGiftAnimateLeft;
    this.ivBmGiftAnimateRight = ivBmGiftAnimateRight;
    this.ivBroadcasterOptions = ivBroadcasterOptions;
    this.ivClose = ivClose;
    this.ivCommunityPic = ivCommunityPic;
    this.ivCpProPic = ivCpProPic;
    this.ivCpTrophy = ivCpTrophy;
    this.ivDexGiftContender = ivDexGiftContender;
    this.ivDiamond = ivDiamond;
    this.ivEntranceBadgeImage = ivEntranceBadgeImage;
    this.ivEntranceUserImage = ivEntranceUserImage;
    this.ivFaceFilterFrame = ivFaceFilterFrame;
    this.ivFanRanking = ivFanRanking;
    this.ivFollow = ivFollow;
    this.ivFreeGift = ivFreeGift;
    this.ivGift = ivGift;
    this.ivGiftAnimate = ivGiftAnimate;
    this.ivHammer = ivHammer;
    this.ivHammerBigWin = ivHammerBigWin;
    this.ivHammerSent = ivHammerSent;
    this.ivHammerWin = ivHammerWin;
    this.ivJoinCommunity = ivJoinCommunity;
    this.ivLeaves = ivLeaves;
    this.ivLike = ivLike;
    this.ivLiveStreamEventClaim = ivLiveStreamEventClaim;
    this.ivLiveStreamEventReward = ivLiveStreamEventReward;
    this.ivMilestone = ivMilestone;
    this.ivMissions = ivMissions;
    this.ivOpponentBadge = ivOpponentBadge;
    this.ivOpponentPic = ivOpponentPic;
    this.ivOptionsViewer = ivOptionsViewer;
    this.ivPredefinedMessagesClose = ivPredefinedMessagesClose;
    this.ivQotd = ivQotd;
    this.ivQotdPotdViewer = ivQotdPotdViewer;
    this.ivShare = ivShare;
    this.ivStreamerPerkPendant = ivStreamerPerkPendant;
    this.ivUserHammerResult = ivUserHammerResult;
    this.ivUserHammerSent = ivUserHammerSent;
    this.ivViewersBroadcaster = ivViewersBroadcaster;
    this.ivWristband = ivWristband;
    this.layInviteFriendsJoin = layInviteFriendsJoin;
    this.layVideoHighlightCaptured = layVideoHighlightCaptured;
    this.llAudienceOptions = llAudienceOptions;
    this.llBattleModeOpponentProfile = llBattleModeOpponentProfile;
    this.llBeamRequest = llBeamRequest;
    this.llBmRight = llBmRight;
    this.llBmWinner = llBmWinner;
    this.llBroadcasterOptions = llBroadcasterOptions;
    this.llCommunity = llCommunity;
    this.llDexGiftContainer = llDexGiftContainer;
    this.llDiamondCount = llDiamondCount;
    this.llEntrance = llEntrance;
    this.llFreeGift = llFreeGift;
    this.llGiftPrice = llGiftPrice;
    this.llHammerBigWin = llHammerBigWin;
    this.llHammerResponseBg = llHammerResponseBg;
    this.llHammerWin = llHammerWin;
    this.llIndividualCommunityPoints = llIndividualCommunityPoints;
    this.llMessage = llMessage;
    this.llPlaceholder = llPlaceholder;
    this.llPredefinedMessages = llPredefinedMessages;
    this.llProfile = llProfile;
    this.llRankingEventBannerContainer = llRankingEventBannerContainer;
    this.llStreamerLevel = llStreamerLevel;
    this.llStreamerLevelRoot = llStreamerLevelRoot;
    this.llViewerPerksContainer = llViewerPerksContainer;
    this.llViewers = llViewers;
    this.llWristbandSecondary = llWristbandSecondary;
    this.lottieCommunityContributor = lottieCommunityContributor;
    this.lottieFanRanking = lottieFanRanking;
    this.lottiePerks = lottiePerks;
    this.lottieStreamerPerks = lottieStreamerPerks;
    this.lottieTopGifter = lottieTopGifter;
    this.pb = pb;
    this.pbMilestoneLevel = pbMilestoneLevel;
    this.pollResultCardView = pollResultCardView;
    this.pollResultCardViewRoot = pollResultCardViewRoot;
    this.progressBar = progressBar;
    this.qotdViewer = qotdViewer;
    this.rippleGiftAnimate = rippleGiftAnimate;
    this.rlMessage = rlMessage;
    this.root = root;
    this.rvLiveStreamEvents = rvLiveStreamEvents;
    this.rvLnPinnedComment = rvLnPinnedComment;
    this.rvMessage = rvMessage;
    this.rvPredefinedMessages = rvPredefinedMessages;
    this.rvSessionRank = rvSessionRank;
    this.swipeFtui = swipeFtui;
    this.tvBeamRequest = tvBeamRequest;
    this.tvCommunityLevel = tvCommunityLevel;
    this.tvCommunityName = tvCommunityName;
    this.tvCpIndividualPoints = tvCpIndividualPoints;
    this.tvCpIndividualPointsText = tvCpIndividualPointsText;
    this.tvCpLabel = tvCpLabel;
    this.tvCpName = tvCpName;
    this.tvCpPoints = tvCpPoints;
    this.tvCpStreamerLevel = tvCpStreamerLevel;
    this.tvDiamondCount = tvDiamondCount;
    this.tvEntranceText = tvEntranceText;
    this.tvGiftPrice = tvGiftPrice;
    this.tvHammerBigReward = tvHammerBigReward;
    this.tvHammerReward = tvHammerReward;
    this.tvHammerSendCount = tvHammerSendCount;
    this.tvJoin = tvJoin;
    this.tvLikeCount = tvLikeCount;
    this.tvLiveStreamEventReward = tvLiveStreamEventReward;
    this.tvLocation = tvLocation;
    this.tvMilestoneLevel = tvMilestoneLevel;
    this.tvNameAge = tvNameAge;
    this.tvNameHammerResult = tvNameHammerResult;
    this.tvNameHammerSent = tvNameHammerSent;
    this.tvNewMessage = tvNewMessage;
    this.tvOpponentLocation = tvOpponentLocation;
    this.tvOpponentName = tvOpponentName;
    this.tvSdk = tvSdk;
    this.tvStreamerLevel = tvStreamerLevel;
    this.tvStreamerStageName = tvStreamerStageName;
    this.tvTopStreamerEndTime = tvTopStreamerEndTime;
    this.tvTopStreamerRank = tvTopStreamerRank;
    this.tvViewerCount = tvViewerCount;
    this.viewCoStreamTimer = viewCoStreamTimer;
    this.viewConfetti = viewConfetti;
    this.viewFinder = viewFinder;
    this.viewRoseFtui = viewRoseFtui;
    this.viewSnow = viewSnow;
    this.viewWristband = viewWristband;
    this.viewWristbandSecondary = viewWristbandSecondary;
    this.wheel = wheel;
    this.backgroundImage = backgroundImage;
    this.ivGiftHammer = ivGiftHammer;
    this.ivBmGiftLeft = ivBmGiftLeft;
    this.ivBmGiftRight = ivBmGiftRight;
    this.viewBmGiftBgLeft = viewBmGiftBgLeft;
    this.viewBmGiftBgRight = viewBmGiftBgRight;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Returns whatever was last stored in mClick, or null if nothing has been set.
    return mClick;
  }

  public abstract void setLiveStream(@Nullable com.garrotor.data.model.response.LiveStream liveStream);

  @Nullable
  public com.garrotor.data.model.response.LiveStream getLiveStream() {
    // Returns the last stored LiveStream, or null before one is set.
    return mLiveStream;
  }

  @NonNull
  public static ActLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_live_room and returns the binding made for it, cast to
    // this type. With attachToRoot true the new views are added to root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActLiveRoomBinding>inflateInternal(inflater, R.layout.act_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like a null parent with attachToRoot false. The new root view stays detached and its
    // XML layout_ attributes have no parent to resolve against, so the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false here, which is what makes the two-argument form leave the
    // views detached.
    return ViewDataBinding.<ActLiveRoomBinding>inflateInternal(inflater, R.layout.act_live_room, null, false, component);
  }

  /**
   * Meant for a view already inflated from act_live_room. A view from any other layout is rejected
   * by the data binding library instead of being wrapped.
   */
  public static ActLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for R.layout.act_live_room, and the cast
    // narrows it to this type.
    return (ActLiveRoomBinding)bind(component, view, R.layout.act_live_room);
  }
}
