package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.TextureView
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import com.artifutech.skinsmoothness.ArtifutechSmooth
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification
import com.garrotor.data.model.local.FrameBeamInUser
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.local.LiveRoomChanceGiftNotification
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.data.model.local.LiveRoomRoseSentNotification
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.NoVideoViewModel
import com.garrotor.data.model.local.PrivateWristbandStatusNotification
import com.garrotor.data.model.local.VideoViewModel
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.QotdAndPotdSuggestion
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.model.GifterModel
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.livestreaming.model.ViewerModel
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.settingmodule.view.DiamondNewFrag
import com.garrotor.main.settingmodule.view.DiamondOldFrag
import com.welrovo.base.BaseInAppActivity
import io.agora.rtc2.IRtcEngineEventHandler
import java.util.Collections
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var mBinding: ActLiveRoomBinding

    /**
     * Read once per activity instance, so a remote config change after first access is not seen
     * until the activity is recreated. A missing key or a non-boolean value throws and is caught,
     * which leaves the feature off. The staging or production key is chosen by the environment
     * flag.
     */
    private val isLoveNoteEnabled by lazy {
        try {
            prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject["love_note_setting"].asJsonObject[if (prefs.isStagingEnvironment) "android_staging_enabled" else "android_production_enabled"].asBoolean
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same rule as the love note flag: looked up once, and any missing or mistyped entry in the
     * path means false.
     */
    private val isProtectorEnabled by lazy {
        try {
            prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["bouncer_settings"].asJsonObject[if (prefs.isStagingEnvironment) "staging_android_enabled" else "production_android_enabled"].asBoolean
        } catch (e: Exception) {
            false
        }
    }

    private val roseNotificationQueue = ArrayList<LiveRoomRoseSentNotification>()

    private var isFrontFacingCamera: Boolean = true
    var isVideoAvailable = true
        private set
    private var isAudioAvailable = true

    private val activeLottieAnimations = ArrayList<LottieWithAudio>()

    private val qotdRequestFlow = MutableSharedFlow<Unit>()
    private var mMyBeamInUId: Int = -1

    val giftsByTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()
    private val videoHighlights = mutableListOf<VideoHighlightModel>()
    val battleModeGiftsByTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()
    val eventBannergiftsByTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()
    val giftsByWristbandTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()

    private var noVideoFeedUsersData = hashMapOf<Int, NoVideoViewModel>()
    private var queuedComments = mutableListOf<LiveRoomDataTask>()
    private var queuePrivateWristbandSignals = mutableListOf<PrivateWristbandStatusNotification>()
    val queuedMysteryGifts = mutableListOf<LiveRoomGiftNotificationV2>()
    /**
     * Each single call is synchronized, but iterating still needs a synchronized block on the list
     * itself.
     */
    val dexGiftBitmapList = Collections.synchronizedList(mutableListOf<Pair<Bitmap, Boolean>>())
    val mutex = Mutex()
    var gifterList = ArrayList<GifterModel>()
    private var totalViewerList = ArrayList<ViewerModel>()
    var activeViewers = ArrayList<ViewerModel>()
    private var beamRequestViewerList = ArrayList<ViewerModel>()
    /**
     * A set, so a request equal to one already held is dropped rather than listed twice.
     */
    private var beamRequestViewerListNew = mutableSetOf<CoStreamingHandshakeRequestNotification>()
    private var beamInUsers = mutableListOf<BeamInUser>()
    private var frameBeamInUsers = mutableListOf<FrameBeamInUser>()
    private var giftSignalQueue = mutableListOf<LiveRoomGiftNotificationV2>()

    /**
     * No environment split here: one key serves both staging and production. A missing entry still
     * falls back to false.
     */
    private val isHeartFeatureEnabled by lazy {
        try {
            prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["android_heart_gift_enabled"].asBoolean
        } catch (e: Exception) {
            false
        }
    }

    var canSendLiveStreamEventAnnouncement = true
    var isScrollToLatestMessage = true
    /**
     * A LinkedHashMap keeps insertion order, which sortVideoViewMap receives. A user may be
     * present with no view yet (null).
     */
    val beamedInUsersMap = LinkedHashMap<Int, TextureView?>()

    // New diamond purchase screen only when the user has the matching feature switch
    private val diamondFragment: BaseFrag by lazy {
        if (prefs.userInfo.user.enabledFeatureSwitches.any { it.id == "allow_new_buy_diamonds_ui" }) {
            DiamondNewFrag()
        } else {
            DiamondOldFrag()
        }
    }

    var noVideoFeedFlow = MutableSharedFlow<Boolean>()
    var currentComment: String = ""
    private val entranceUserList = mutableListOf<LiveRoomUser>()
    val cpPointsList = mutableListOf<Double>()
    val cpIndividualPointsList = mutableListOf<Double>()
    val cpEntranceUserList = mutableListOf<LiveRoomJoinNotification>()
    val fanRankingEntranceUserList = mutableListOf<LiveRoomJoinNotification>()
    val perksEntranceUserList = mutableListOf<LiveRoomJoinNotification>()
    val topGiftersEntranceUserList = mutableListOf<LiveRoomJoinNotification>()
    val streamerPerksEntranceUserList = mutableListOf<LiveRoomJoinNotification>()
    private val queuedHammerResults = mutableListOf<LiveRoomChanceGiftNotification>()
    private val activeMediaPlayers = mutableListOf<MediaPlayer>()
    val filterHugGiftsList: MutableList<GiftParent> = mutableListOf()
    var selectedGiftTabType: SelectedGiftTabType = SelectedGiftTabType.NORMAL
    var previousSpeakerphoneOn = true


    private var errorRetryCounterMap: HashMap<String, Int> = HashMap()

    /**
     * Built on first use rather than at construction, so getString is not called before the
     * activity is ready.
     */
    private val viewerAndBeaminUsersOptions by lazy {
        listOf(
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.VIEWERS, getString("viewers"), mutableStateOf(R.drawable.ic_viewer_gradient_new), true),
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.ROSE, getString("ask_rose"), mutableStateOf(R.drawable.ic_rose), true),
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.REPORT, getString("report"), mutableStateOf(R.drawable.ic_report_black_new), true),
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.BLOCK, getString("block"), mutableStateOf(R.drawable.ic_block), true),
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.VIDEO, getString("video"), mutableStateOf(R.drawable.ic_camera_on), false)
        )
    }

    private val broadcasterOptions by lazy {
        listOf(
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.FLIP, getString("flip"), mutableStateOf(R.drawable.ic_camera_flip_new)),
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.VIEWERS, getString("viewers"), mutableStateOf(R.drawable.ic_viewer_gradient_new)),
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.BATTLE, getString("battle"), mutableStateOf(R.drawable.ic_battle_mode_new)),
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.POLL, getString("potd_title"), mutableStateOf(R.drawable.ic_potd)),
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.QUESTION, getString("qotd_new_title"), mutableStateOf(R.drawable.ic_qotd_change_question)),
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.MIC, getString("audio"), mutableStateOf(R.drawable.ic_mic_on)),
            LiveRoomOptions.LiveRoomOptionsPojo(LiveRoomOptions.OptionTypes.VIDEO, getString("video"), mutableStateOf(R.drawable.ic_camera_on))
        )
    }

    lateinit var vm: LiveRoomActVM
    /**
     * NONE and VIEW_TYPE_DEFAULT are both 0, so mode and mViewType start equal to their defaults.
     */
    private var NONE = 0
    private var VIEW_TYPE_DEFAULT = 0
    private var mViewType = VIEW_TYPE_DEFAULT
    private var currentLiveStreamIndex = -1
    private var mode = NONE
    private val TAG = "LOGGR"
    private val SWIPE = 1
    private val TRESHOLD = 100
    val userCacheProfileData = hashMapOf<String, User>()
    var isBroadcasterUser = false
        private set

    var isProtectorUser = false
        private set

    private var isAudioOffPerkEnabled = false
    private var isSecondChannelJoined = false
    private var secondChannelUid = 0

    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
    }

    /**
     * These callbacks arrive off the UI thread, so view work is posted with runOnUiThread while
     * the joined flag is set right away.
     */
    private val secondChannelEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            // Set before the UI block runs, so onUserOffline can act on it even if the posted work
            // has not executed yet.
            isSecondChannelJoined = true
            runOnUiThread {
                doRenderSecondChannelUI(channel, secondChannelUid)

                findViewById<View>(R.id.battle_mode_progress_view).visibility = View.VISIBLE
                findViewById<View>(R.id.ll_battle_mode_opponent_profile).visibility = View.VISIBLE

                // Refresh grid UI
                refreshVideoViews(
                    VideoViewModel(
                        userInfo.user.id, vm.sortVideoViewMap(
                            beamedInUsersMap, streamerId
                        ), frameBeamInUsers, isBroadcasterUser, isProtectorUser, false, true, isAudioOffPerkEnabled, vm, true
                    )
                )
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {

        }

        override fun onLeaveChannel(stats: RtcStats) {
            isSecondChannelJoined = false
        }

        // Clears the joined flag only when the tracked uid leaves with USER_OFFLINE_QUIT. Other
        // offline reasons, or other uids, leave it set.
        override fun onUserOffline(uid: Int, reason: Int) {
            if (isSecondChannelJoined) {
                if (secondChannelUid == uid && reason == io.agora.rtc2.Constants.USER_OFFLINE_QUIT) {
                    isSecondChannelJoined = false
                }
            }
        }
    }

    val isCreateButtonVisibleForQotd = mutableStateOf(false)
    val isQotdSuggestionVisible = mutableStateOf(true)
    val qotdText = mutableStateOf("")
    val isCreateButtonVisibleForPotd = mutableStateOf(false)
    val isPollSuggestionVisible = mutableStateOf(true)
    val potdText = mutableStateOf("")
    /**
     * Default poll answers until the user edits them.
     */
    val pollOpt1 = mutableStateOf("Yes")
    val pollOpt2 = mutableStateOf("No")

    /**
     * Elements are nullable, so readers of both combo lists must handle null entries.
     */
    private val onGoingComboGiftsList by lazy { ArrayList<LiveRoomGiftNotificationV2?>() }

    private val queuedComboList by lazy { ArrayList<LiveRoomGiftNotificationV2?>() }
    private val comboGiftBounceAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.bounce_anim) }

    private val comboGiftTextColor: List<Int> by lazy {
        listOf(
            ContextCompat.getColor(this, R.color.comboTextColor1), ContextCompat.getColor(this, R.color.comboTextColor2), ContextCompat.getColor(this, R.color.comboTextColor3)
        )
    }

    /**
     * Measured on first access and never again. If it is read before layout, it stays 0 for the
     * life of the activity.
     */
    private val rootViewHeight by lazy {
        mBinding.root.height
    }

    /**
     * Starts at 3 and is public, so other code may reset or consume it.
     */
    var releaseComboTryCount = 3

    var profileActionUserId: String = ""
    /**
     * Integer division runs before the float conversion, so the level moves in whole steps. For
     * example, progress 57 gives 5.0f and 9 gives 0.0f. The level is still saved to prefs when
     * faceFiltersSdk is null.
     */
    private var onFaceFilterProgressChangeCallback = { progress: Int ->
        currentFaceFilterProgress = (progress / 10).toFloat()
        faceFiltersSdk?.coeff = currentFaceFilterProgress
        prefs.setFaceFilterLevel(currentFaceFilterProgress)
    }

    private var faceFiltersSdk: ArtifutechSmooth? = null

    // Keep track of face smoothening
    private var currentFaceFilterProgress = 0.0f

    /**
     * Unlike the feature flags, this has no try/catch. If the path is missing, the first access
     * throws instead of falling back.
     */
    private val qotdSettings by lazy {
        prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["qotd_setting"].asJsonObject
    }

    /**
     * Same as qotdSettings: a missing "potd_setting" throws on first access.
     */
    private val potdSettings by lazy {
        prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["potd_setting"].asJsonObject
    }

    val qotdAndPotdSuggestion = mutableStateOf(QotdAndPotdSuggestion(emptyList(), emptyList()))

    val isQotdOrPotdAnwerd = mutableStateOf(false)

    val pollOpt1Percent = mutableStateOf(0.0f)
    val pollOpt2Percent = mutableStateOf(0.0f)

    val pollOrQotdQuestion = mutableStateOf("")
    val pollOpt1Ans = mutableStateOf("")
    val pollOpt2Ans = mutableStateOf("")
    /**
     * Starts at construction time, not 0, so any elapsed-time check against it counts from
     * activity creation.
     */
    var pollResultCardClick = System.currentTimeMillis()
    private var shouldResetPollResultCardPosition = true
}
