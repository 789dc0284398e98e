package com.garrotor.main.livestreaming.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.TextureView
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.RelativeLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evdedex.broadcasting.openlive.ui.GridVideoViewCustomContainer
import com.artifutech.skinsmoothness.ArtifutechSmooth
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BattleModeDatingInviteStatusNotification
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification
import com.garrotor.data.model.local.FrameBeamInUser
import com.garrotor.data.model.local.GiftLocalModel
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.local.LiveRoomChanceGiftNotification
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveRoomDexGiftNotification
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.data.model.local.LiveRoomLoveNoteNotification
import com.garrotor.data.model.local.LiveRoomRoseSentNotification
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.NoVideoViewModel
import com.garrotor.data.model.local.PrivateWristbandStatusNotification
import com.garrotor.data.model.local.SentGiftModel
import com.garrotor.data.model.local.SessionRank
import com.garrotor.data.model.response.BmDatingUnavailableUsersResModel
import com.garrotor.data.model.response.Gift
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.data.model.response.HeartDetailsResModel
import com.garrotor.data.model.response.LeaderboardTab
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.QotdAndPotdSuggestion
import com.garrotor.data.model.response.Wristband
import com.garrotor.data.model.response.WristbandConfigBeamInTimerInterval
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.databinding.DialLiveStreamEndedBinding
import com.garrotor.databinding.DialPickOpponentBattleModeBinding
import com.garrotor.databinding.DialStartBattleModeBinding
import com.garrotor.helper.custom.bottomsheet.CommentBsd
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.keyboardutil.KeyboardHeightProvider
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.LiveStreamScreenshotManager
import com.garrotor.main.livestreaming.adapter.WristbandBidderListAdapter
import com.garrotor.main.livestreaming.adapter.WristbandSecondaryBidderListAdapter
import com.garrotor.main.livestreaming.model.BeamInTimerInterval
import com.garrotor.main.livestreaming.model.CoStreamingStatusResModel
import com.garrotor.main.livestreaming.model.GifterModel
import com.garrotor.main.livestreaming.model.Milestone
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.livestreaming.model.ViewerModel
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.settingmodule.presenter.IapPurchasePresenter
import com.welrovo.base.BaseInAppActivity
import com.welrovo.inapputils.SkuRowData
import com.skydoves.balloon.Balloon
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

/**
 * View clicks and callbacks from the beam request list, spin wheel, daily diamond, viewer options,
 * hug, wristband start-bid and wristband extend-timer dialogs all arrive on this activity, so the
 * methods of each of those interfaces are implemented here.
 */
class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    /**
     * Every lateinit property in this class throws UninitializedPropertyAccessException if it is
     * read before its first assignment. Where a read can come first, check with
     * ::name.isInitialized.
     */
    lateinit var vm: LiveRoomActVM
    lateinit var messageShowcase: Balloon
    private val entranceUserList: MutableList<LiveRoomUser> = mutableListOf()
    private lateinit var sessionRankList: MutableList<SessionRank>
    private var myFreeGiftTotalComments = 0
    val cpPointsList: MutableList<Double> = mutableListOf()
    val cpIndividualPointsList: MutableList<Double> = mutableListOf()
    val cpEntranceUserList: MutableList<LiveRoomJoinNotification> = mutableListOf()
    val fanRankingEntranceUserList: MutableList<LiveRoomJoinNotification> = mutableListOf()
    val perksEntranceUserList: MutableList<LiveRoomJoinNotification> = mutableListOf()
    val topGiftersEntranceUserList: MutableList<LiveRoomJoinNotification> = mutableListOf()
    val streamerPerksEntranceUserList: MutableList<LiveRoomJoinNotification> = mutableListOf()
    private val queuedHammerResults: MutableList<LiveRoomChanceGiftNotification> = mutableListOf()
    /**
     * Each MediaPlayer keeps its native decoder and audio resources until release() is called on
     * it. Being in this list also keeps the player object reachable.
     */
    private val activeMediaPlayers: MutableList<MediaPlayer> = mutableListOf()
    private val queuedMysteryGifts: MutableList<LiveRoomGiftNotificationV2> = mutableListOf()
    private var eventBannerGiftTabCounter = 0
    lateinit var streamEndedDial: Pair<Dialog, DialLiveStreamEndedBinding>
    val filterHugGiftsList: MutableList<GiftParent> = mutableListOf()
    lateinit var battleModeBsd: BattleModeBsd
    lateinit var bmV2Dial: Pair<Dialog, DialStartBattleModeBinding>
    private var freeGiftCommentCount: Int = 0
    var isFreeGift: Boolean = false
    private var isBroadcasterUser: Boolean = false

    private lateinit var selectedGiftTabType: SelectedGiftTabType
    private lateinit var rvSessionRankHelper: RecyclerViewHelper
    private lateinit var entranceAnimation: AnimationSet
    private lateinit var perksEnteranceAnimation: Animator
    private lateinit var cpEntranceEnterAnimation: AnimationSet
    private lateinit var cpEntranceExitAnimation: AnimationSet
    private lateinit var pointsEarnedEnterAnimation: Animator
    private lateinit var inviteFriendsJoinAnimation: Animator
    private lateinit var topGiftersEntranceEnterAnimation: AnimationSet
    private lateinit var topGiftersEntranceExitAnimation: AnimationSet
    private lateinit var streamerPerksEntranceAnimation: Animator
    lateinit var giftTabs: GiftTabsResModel
    lateinit var eventBannerGiftTabs: GiftTabsResModel
    lateinit var wristbandGiftTabs: GiftTabsResModel
    var isPollResultCardClick = false
    /**
     * Starts with a default-constructed QotdAndPotdSuggestion instead of null, so readers never
     * get null. Each assignment to value recomposes the Compose code that read it.
     */
    private val qotdAndPotdSuggestion: MutableState<QotdAndPotdSuggestion> =
        mutableStateOf<QotdAndPotdSuggestion>(
            QotdAndPotdSuggestion()
        )
    /**
     * The list is built only on the first access to the delegate, and every later access returns
     * that same list.
     */
    private val onGoingComboGiftsListDelegate: kotlin.Lazy<MutableList<GiftParent>> =
        lazy { mutableListOf<GiftParent>() }
    private var isStreamLoaded = false
    private var streamerProfile: LiveStream? = null
    private lateinit var liveRoomConfig: LiveRoomRemoteConfig
    /**
     * Defaults to true, unlike the other flags declared here.
     */
    private var acceptHug = true
    private lateinit var mRtcEngine: RtcEngine
    /**
     * Whether the front-facing camera is currently in use.
     */
    private var isFrontFacingCamera = false
    private var isVideoAvailable = false
    private var isAudioAvailable = false
    private lateinit var mGridVideoViewContainer: GridVideoViewCustomContainer
    private var mViewType = 0
    private lateinit var mSmallVideoViewDock: RelativeLayout
    private val activeLottieAnimations: MutableList<LottieWithAudio> = mutableListOf()

    /**
     * Created with no replay and no extra buffer. emit() suspends until every active collector has
     * taken the value. A value emitted while nothing collects is dropped, not kept for a later
     * collector.
     */
    private val qotdRequestFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private lateinit var focusChangeListener: AudioManager.OnAudioFocusChangeListener
    var giftTabCounter = 0
    lateinit var sortedGiftList: List<GiftLocalModel>
    /**
     * A list of pairs rather than a map, so insertion order is kept and the same String key can
     * appear more than once.
     */
    val giftsByTabs: MutableList<Pair<String, GiftLocalNewModel>> = mutableListOf()
    private val videoHighlights: MutableList<VideoHighlightModel> = mutableListOf()
    val battleModeGiftsByTabs: MutableList<Pair<String, GiftLocalNewModel>> = mutableListOf()
    lateinit var battleModeTimer: CountDownTimer

    private var isHeartSendingEligible = false

    private lateinit var inviteShowcase: Balloon
    private lateinit var roseShowcase: Balloon
    private lateinit var likeShowcase: Balloon
    lateinit var freeGiftShowcase: Balloon
    private lateinit var postLikeDebounce: (Int) -> Unit
    private lateinit var sendLikeSignalThrottle: (Unit) -> Unit
    private lateinit var sessionRankDebounce: (Unit) -> Unit
    lateinit var giftShowcase: Balloon
    private lateinit var viewListShowcase: Balloon
    private lateinit var communitySelectShowcase: Balloon
    lateinit var coStreamingStatus: CoStreamingStatusResModel
    private var isCoStreamRenew = false
    private lateinit var coStreamingJoinPopup: Dialog
    private var isBeamedInUser = false
    private var isPrimaryChannelJoined = false
    private var isPrimaryChannelJoinRequest = false
    private var isSecondChannelJoined = false
    private var previousMicrophoneMute = false
    private lateinit var hugDialFrag: HugDialFrag
    private lateinit var beamInStatusResThrottle: (Unit) -> Unit
    private var isCoStreamTimerAnimationRunning = false
    private lateinit var onlineMessagingChannelThrottle: (Unit) -> Unit
    private lateinit var topStreamerTimer: CountDownTimer

    private var isRoseRequestSent = false

    private var mysteryGiftBitmapCounter = 0
    /**
     * Bitmaps held here stay in memory until they are removed from the list. The same holds for
     * dexGiftBitmapList.
     */
    private var milestoneImageArr: ArrayList<Bitmap> = ArrayList()
    private lateinit var milestoneAssetName: String
    /**
     * Starts at -1 while milestoneCurrentTier starts at 0, so the two differ before any milestone
     * tier has been set.
     */
    private var milestoneLastTier = -1
    private var milestoneCurrentTier = 0
    private var milestoneCurrentTierAmount = 0
    private var milestoneNextTierAmount = 0

    private lateinit var onGoingCombo: GiftParent
    private var releaseComboTryCount: Int = 0

    private lateinit var bannedWords: List<String>

    private var faceFilterEnabledMillis: Long = 0L
    private var currentFaceFilterProgress: Float = 0f

    /**
     * These four start at -1, so a value of 0 or above can be told apart from the initial one.
     */
    private var sessionGiftCount = -1
    private var userSessionRank = -1
    private var userDailyRank = -1
    private var userWeeklyRank = -1
    private var totalSessionRankClickCount = 0
    private var totalGiftClickCount = 0
    private var totalDiamondClickCount = 0

    private var hasBroadcasterMuted = false
    private val roseRequestsServedIds: MutableList<String> = ArrayList()
    private var sentGiftModel: SentGiftModel? = null
    private var isGiftViaHug = false

    private lateinit var communitySelectNotificationBroadcastReceiver: BroadcastReceiver
    private lateinit var meetupBattle: BattleModeDatingInviteStatusNotification
    private var queuePrivateWristbandSignals: MutableList<PrivateWristbandStatusNotification> = mutableListOf()

    private lateinit var wristBandStartBidDialFrag: WristBandStartBidDialFrag
    private lateinit var wristbandExtendTimerDialFrag: WristbandExtendTimerDialFrag
    private var isWristandSessionInProgress: Boolean = false
    private var isWristbandEligible: Boolean = false
    var isWristbandSecondaryTimerRunning = false
    var isWristbandPrimaryTimerAnimationRunning = false
    var isWristbandSecondaryTimerAnimationRunning = false
    private lateinit var wristbandPrimaryTimer: CountDownTimer
    private lateinit var wristbandSecondaryTimer: CountDownTimer

    private var prevWristband: Wristband? = null
    lateinit var selectedProtectorUserName: String
    private var blockedUserId: String? = null
    private lateinit var huggedInvitedUserId: String

    private lateinit var broadcasterViewerDialFrag: BroadcasterViewerDialFrag
    private lateinit var rvMessageHelper: RecyclerViewHelper
    private var likeCount = 0
    private var queuedLikes = 0
    private var streamHearts = 0
    private var sentParentGift: GiftParent? = null
    private lateinit var selectedSkuData: SkuRowData

    private var beamInPermissionRequested: Boolean = false

    private lateinit var screenshotManager: LiveStreamScreenshotManager

    private var isProtectorUser = false
    private lateinit var insertCommentsThrottle: (List<LiveRoomDataTask>) -> Unit
    private var earnedMilestoneCredits = 0

    /**
     * Indicate if viewer/beam-in users
     * have turned off their video
     */
    private var isVideoOffEnabled = false
    private var isAudioOffPerkEnabled = false


    // FaceFilter SDK
    private lateinit var faceFiltersSdk: ArtifutechSmooth

    /**
     * A HashMap, so iteration order over the Int keys is not defined, unlike the LinkedHashMap
     * used for beamedInUsersMap.
     */
    private var noVideoFeedUsersData: HashMap<Int, NoVideoViewModel> = HashMap()
    private lateinit var noVideoFeedFlow: MutableSharedFlow<Boolean>

    private lateinit var keyboardHeightProvider: KeyboardHeightProvider

    private lateinit var beamInUser: BeamInUser

    private lateinit var iapPurchaseModel: IapPurchasePresenter

    private var isQotdEligible = false
    private var isViewerQotdActive = false
    private var isQotdAnswered = false

    /**
     * This must be assigned before isLoveNoteEnabled is first read, or the getter throws
     * UninitializedPropertyAccessException. A Lazy computes its value once, so later changes to
     * whatever it reads never reach isLoveNoteEnabled.
     */
    private lateinit var isLoveNoteEnabledDelegate: Lazy<Boolean>
    private val isLoveNoteEnabled: Boolean
        get() = this.isLoveNoteEnabledDelegate.value

    /**
     * Beam-in users' video views, keyed by their uid.
     */
    private val beamedInUsersMap: LinkedHashMap<Int, TextureView> = LinkedHashMap()

    private lateinit var coStreamTimerInvervalsList: MutableList<BeamInTimerInterval>

    /**
     * Whether the joining Lottie animation has ended.
     */
    private var isLottieAnimEnded = false

    private lateinit var dexGiftSignal: LiveRoomDexGiftNotification
    val dexGiftBitmapList: MutableList<Pair<Bitmap, Boolean>> = mutableListOf()
    lateinit var loveNoteSignal: LiveRoomLoveNoteNotification

    private var currentLiveStreamIndex = 0

    private var selectedGifterReward: String? = null
    private var currentComment = ""

    /**
     * mViewType starts at 0, which equals VIEW_TYPE_DEFAULT, while NONE is -1. Both are var, so
     * unlike constants they can be reassigned.
     */
    private var NONE = -1
    private var VIEW_TYPE_DEFAULT = 0
    private var agoraConnectionRetryCounter = 0
    private lateinit var agoraEngineEx: RtcEngineEx
    private lateinit var animateHeartThrottle: (Unit) -> Unit
    private lateinit var battleModeRequestDialFrag: BattleModeRequestDialFrag
    private lateinit var beamInTimerInvervalsList: List<WristbandConfigBeamInTimerInterval>
    /**
     * mutableMapOf keeps insertion order. Putting an existing key again replaces the name but
     * keeps the key's original position.
     */
    private var beamInsNameInfo: MutableMap<Int, String> = mutableMapOf()
    private lateinit var beamRequestListDialFrag: BeamRequestListDialFrag
    lateinit var bmTargetUser: User
    private lateinit var bmUnavailableUsers: BmDatingUnavailableUsersResModel
    private var bmUnavailableUsersFetchTimestamp: Long = 0L
    lateinit var channelId: String
    private lateinit var coStreamTimer: CountDownTimer
    lateinit var commentBsd: CommentBsd
    var commentsSentCount = 0
    private lateinit var currentLiveStream: LiveStream
    private var currnetClientRole = 0
    var freeGiftObject: GiftParent? = null
    lateinit var generalShareLink: String
    private lateinit var giftBsd: GiftNewBsd
    private var hasStreamerRoses = false
    private lateinit var heartDetails: HeartDetailsResModel
    private lateinit var intentBundle: Bundle
    private var isBannedFromJoining = false
    private var isBeamInInvitePending = false
    private var isFaceFilterAvailable = false
    var isGiftsDirty = false
    private var isLiveRoomSwipeEnabled = false
    private var isMysteryGift = false
    var isScreenRecordingOngoing = false
    var isViewerFtuiOngoing = false
    private var isWristbandBeamInRunning = false
    private var isWristbandBiddingInProgress = false
    private lateinit var liveRoomOptionsBsd: LiveRoomOptions
    private lateinit var liveStreamStateNotification: BroadcastReceiver
    private lateinit var localBroadcastManager: LocalBroadcastManager
    lateinit var mBidderListAdapter: WristbandBidderListAdapter
    lateinit var mBidderListAdapterSecondary: WristbandSecondaryBidderListAdapter
    lateinit var mBinding: ActLiveRoomBinding
    lateinit var milestoneTiers: List<Milestone>
    lateinit var pickBmOpponentDial: Pair<Dialog, DialPickOpponentBattleModeBinding>
    private lateinit var pointsAnimation: ObjectAnimator
    var pollResultCardViewDX = 0f
    var pollResultCardViewDY = 0f
    private var prevKeyboardHeight = 0
    private var privateStreamTargetUserId: String? = null
    lateinit var qotdAnimator: Animator
    private var qotdNotifyJob: Job? = null
    private lateinit var rtcSecondConnection: RtcConnection
    private lateinit var rvBmOpponentGiftersHelper: RecyclerViewHelper
    private lateinit var rvBmPrimaryGiftersHelper: RecyclerViewHelper
    lateinit var rvLiveStreamEventHelper: RecyclerViewHelper
    private lateinit var rvLnPinnedCommentHelper: RecyclerViewHelper
    private var secondChannelUid = 0
    var selectedMysteryGiftParent: GiftParent? = null
    private var sentChildGift: Gift? = null
    private var showCameraAndAudioSettingsIsVisible = false
    private var startY = 0f
    private var stopY = 0f
    lateinit var streamShareLink: String
    private lateinit var streamerData: User
    var streamerRankingTabs: ArrayList<LeaderboardTab> = ArrayList()
    private lateinit var streamerRankingsBsd: StreamerRankingsBsd
    var totalFollowCount = 0
    private var totalGiftCost = 0
    var totalGiftCount = 0
    private lateinit var userAppNotificationsBroadcastReceiver: BroadcastReceiver
    lateinit var userInfo: ProfilePojo
    var watchStartTime: Long = 0L
    private lateinit var wbRvHelper: RecyclerViewHelper
    private lateinit var wbRvHelperSecondary: RecyclerViewHelper
    var wristbandGiftTabCounter = 0
    private var previousSpeakerphoneOn = false
    private lateinit var isProtectorEnabledDelegate: Lazy<Boolean>
    private val roseNotificationQueue: MutableList<LiveRoomRoseSentNotification> = mutableListOf()
    private var mMyBeamInUId = 0
    val eventBannergiftsByTabs: MutableList<Pair<String, GiftLocalNewModel>> = mutableListOf()
    val giftsByWristbandTabs: MutableList<Pair<String, GiftLocalNewModel>> = mutableListOf()
    /**
     * Declared var, so the whole list can be replaced. Code still holding the previous instance
     * keeps seeing the old list. The same applies to giftSignalQueue and
     * queuePrivateWristbandSignals.
     */
    private var queuedComments: MutableList<LiveRoomDataTask> = mutableListOf()
    /**
     * A kotlinx Mutex is not reentrant. A coroutine that calls lock() again while already holding
     * it suspends forever, so take it only around the section it guards and release it through
     * withLock or a finally block.
     */
    val mutex = Mutex()
    var gifterList: ArrayList<GifterModel> = ArrayList()
    private var totalViewerList: ArrayList<ViewerModel> = ArrayList()
    var activeViewers: ArrayList<ViewerModel> = ArrayList()
    private var beamRequestViewerList: ArrayList<ViewerModel> = ArrayList()
    /**
     * mutableSetOf returns a LinkedHashSet. Iteration follows insertion order, and adding a
     * notification equal to one already held leaves the set unchanged.
     */
    private var beamRequestViewerListNew: MutableSet<CoStreamingHandshakeRequestNotification> = mutableSetOf()
    private var beamInUsers: MutableList<BeamInUser> = mutableListOf()
    private var frameBeamInUsers: MutableList<FrameBeamInUser> = mutableListOf()
    private var giftSignalQueue: MutableList<LiveRoomGiftNotificationV2> = mutableListOf()
    private lateinit var isHeartFeatureEnabledDelegate: Lazy<Boolean>
    var canSendLiveStreamEventAnnouncement = false
    var isScrollToLatestMessage = false
    /**
     * A star-projected Lazy, so value reads as Any? and must be cast where it is used. The same
     * applies to the two options delegates and the qotd and potd settings delegates.
     */
    private lateinit var diamondFragmentDelegate: Lazy<*>
    /**
     * For a key with no entry, get returns null, not 0, so the first count for a key has to be
     * seeded.
     */
    private var errorRetryCounterMap: HashMap<String, Int> = HashMap()
    private lateinit var viewerAndBeaminUsersOptionsDelegate: Lazy<*>
    private lateinit var broadcasterOptionsDelegate: Lazy<*>
    private val TAG = "LiveRoomAct"
    // Swipe distance and threshold in pixels
    private val SWIPE = (100 * Resources.getSystem().displayMetrics.density).toInt()
    private var mode = 0
    /**
     * Both this and SWIPE are computed once, when the activity object is constructed, and toInt()
     * truncates. At density 2.625, SWIPE is 262 px and TRESHOLD is 131 px. At 3.0 they are 300 and
     * 150. Resources.getSystem() gives device-wide metrics, not this activity's configuration.
     */
    private val TRESHOLD = (50 * Resources.getSystem().displayMetrics.density).toInt()
    val userCacheProfileData: HashMap<String, User> = HashMap()
    private lateinit var secondChannelEventHandler: IRtcEngineEventHandler
    /**
     * Assigning a different value to any MutableState here recomposes the Compose UI that read it.
     * The percent states below start at 0f.
     */
    val isCreateButtonVisibleForQotd: MutableState<Boolean> = mutableStateOf(false)
    val isQotdSuggestionVisible: MutableState<Boolean> = mutableStateOf(false)
    val qotdText: MutableState<String> = mutableStateOf("")
    val isCreateButtonVisibleForPotd: MutableState<Boolean> = mutableStateOf(false)
    val isPollSuggestionVisible: MutableState<Boolean> = mutableStateOf(false)
    val potdText: MutableState<String> = mutableStateOf("")
    val pollOpt1: MutableState<String> = mutableStateOf("")
    val pollOpt2: MutableState<String> = mutableStateOf("")
    private lateinit var queuedComboListDelegate: Lazy<MutableList<GiftParent>>
    private lateinit var comboGiftBounceAnimDelegate: Lazy<Animation>
    private lateinit var comboGiftTextColorDelegate: Lazy<Int>
    private lateinit var rootViewHeightDelegate: Lazy<Int>
    var profileActionUserId: String? = null
    private var onFaceFilterProgressChangeCallback: ((Int) -> Unit)? = null
    private lateinit var qotdSettingsDelegate: Lazy<*>
    private lateinit var potdSettingsDelegate: Lazy<*>
    val isQotdOrPotdAnwerd: MutableState<Boolean> = mutableStateOf(false)
    val pollOpt1Percent: MutableState<Float> = mutableStateOf(0f)
    val pollOpt2Percent: MutableState<Float> = mutableStateOf(0f)
    val pollOrQotdQuestion: MutableState<String> = mutableStateOf("")
    val pollOpt1Ans: MutableState<String> = mutableStateOf("")
    val pollOpt2Ans: MutableState<String> = mutableStateOf("")
    var pollResultCardClick: Long = 0L
    private var shouldResetPollResultCardPosition = false
}
