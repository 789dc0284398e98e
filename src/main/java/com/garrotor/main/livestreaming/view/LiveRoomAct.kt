package com.garrotor.main.livestreaming.view

import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toFile
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.TextDelegate
import com.android.billingclient.api.BillingClient
import com.artifutech.skinsmoothness.ArtifutechSmooth
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.evdedex.broadcasting.openlive.ui.GridVideoViewCustomContainer
import com.evdedex.broadcasting.openlive.ui.VideoViewEventListener
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.Configs
import com.garrotor.R
import com.garrotor.R as Res
import com.garrotor.R.drawable
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseApp
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.compose.EmeTheme
import com.garrotor.data.model.local.AppWarningNotification
import com.garrotor.data.model.local.BattleMode
import com.garrotor.data.model.local.BattleModeDatingInviteStatusNotification
import com.garrotor.data.model.local.BattleModeEndType
import com.garrotor.data.model.local.BattleModeStatus
import com.garrotor.data.model.local.BattleModeStatusNotification
import com.garrotor.data.model.local.BattleModeUser
import com.garrotor.data.model.local.BattleModeWinnerType
import com.garrotor.data.model.local.BeamInAudioStatusNotification
import com.garrotor.data.model.local.BeamInAudioToggleNotification
import com.garrotor.data.model.local.BeamInCloseRequest
import com.garrotor.data.model.local.BeamInInviteRequest
import com.garrotor.data.model.local.BeamInInviteResponse
import com.garrotor.data.model.local.BeamInJoinNotification
import com.garrotor.data.model.local.BeamInJoinRequest
import com.garrotor.data.model.local.BeamInStatusRequest
import com.garrotor.data.model.local.BeamInStatusResponse
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.CoStreamUser
import com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification
import com.garrotor.data.model.local.CoStreamingHandshakeResponseNotification
import com.garrotor.data.model.local.CoStreamingInviteRequestNotification
import com.garrotor.data.model.local.CoStreamingRenewNotification
import com.garrotor.data.model.local.CoStreamingStatusNotification
import com.garrotor.data.model.local.CommunityJoinNotification
import com.garrotor.data.model.local.DailyDiamondsModel
import com.garrotor.data.model.local.DatingBattleModeHandshakeRequestNotification
import com.garrotor.data.model.local.DatingBattleModeHandshakeResponseNotification
import com.garrotor.data.model.local.FrameBeamInUser
import com.garrotor.data.model.local.FrameType
import com.garrotor.data.model.local.GiftLocalModel
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.local.HeartContender
import com.garrotor.data.model.local.InviteFriendsNotification
import com.garrotor.data.model.local.LevelUpdateNotification
import com.garrotor.data.model.local.LiveRoomActionUserCommunityPointNotification
import com.garrotor.data.model.local.LiveRoomAnnouncementNotification
import com.garrotor.data.model.local.LiveRoomAnnouncementToBroadcasterNotification
import com.garrotor.data.model.local.LiveRoomBlockNotification
import com.garrotor.data.model.local.LiveRoomBroadcasterNotification
import com.garrotor.data.model.local.LiveRoomChanceGiftNotification
import com.garrotor.data.model.local.LiveRoomComboGiftCommentNotification
import com.garrotor.data.model.local.LiveRoomCommentNotification
import com.garrotor.data.model.local.LiveRoomCommunityPointNotification
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveRoomDexGiftNotification
import com.garrotor.data.model.local.LiveRoomFavoriteNotification
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.LiveRoomHeartContendersNotification
import com.garrotor.data.model.local.LiveRoomInviteFriendsPopupNotification
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.data.model.local.LiveRoomLeaderboardEventBannerNotification
import com.garrotor.data.model.local.LiveRoomLeftNotification
import com.garrotor.data.model.local.LiveRoomLikeNotification
import com.garrotor.data.model.local.LiveRoomLoveNoteNotification
import com.garrotor.data.model.local.LiveRoomMessageSuggestionNotification
import com.garrotor.data.model.local.LiveRoomMilestonesEventStatusNotification
import com.garrotor.data.model.local.LiveRoomMissionComplete
import com.garrotor.data.model.local.LiveRoomMissionViewerNotification
import com.garrotor.data.model.local.LiveRoomMysteryGiftNotification
import com.garrotor.data.model.local.LiveRoomNotificationGift
import com.garrotor.data.model.local.LiveRoomNotificationGiftable
import com.garrotor.data.model.local.LiveRoomPerksNotification
import com.garrotor.data.model.local.LiveRoomPinnedCommentNotification
import com.garrotor.data.model.local.LiveRoomPokeNotification
import com.garrotor.data.model.local.LiveRoomQuestionNotification
import com.garrotor.data.model.local.LiveRoomRejectPokeNotification
import com.garrotor.data.model.local.LiveRoomRoseSentNotification
import com.garrotor.data.model.local.LiveRoomSessionRanksStatusNotification
import com.garrotor.data.model.local.LiveRoomSignal
import com.garrotor.data.model.local.LiveRoomStreamerProfileNotification
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.LiveRoomVideoHighlightRequest
import com.garrotor.data.model.local.LiveRoomViewCountUpdatedNotification
import com.garrotor.data.model.local.LiveRoomVsBattleNotification
import com.garrotor.data.model.local.LiveStreamStateNotification
import com.garrotor.data.model.local.LivestreamEventRewardsClaimNotification
import com.garrotor.data.model.local.LivestreamEventsStatusNotification
import com.garrotor.data.model.local.LoveNote
import com.garrotor.data.model.local.NoVideoFeedStatusNotification
import com.garrotor.data.model.local.NoVideoViewModel
import com.garrotor.data.model.local.PinnedComment
import com.garrotor.data.model.local.PrivateCallNotAnsweredNotification
import com.garrotor.data.model.local.PrivateLiveStreamReadyNotification
import com.garrotor.data.model.local.PrivateWristbandStatusNotification
import com.garrotor.data.model.local.PublicAnnouncementKey
import com.garrotor.data.model.local.QuestionOfTheDayCommentNotification
import com.garrotor.data.model.local.RemoveStreamerProtectorNotification
import com.garrotor.data.model.local.SentGiftModel
import com.garrotor.data.model.local.SessionRank
import com.garrotor.data.model.local.SetStreamerProtectorNotification
import com.garrotor.data.model.local.SignalCommonModel
import com.garrotor.data.model.local.TopGifterContenderNotification
import com.garrotor.data.model.local.TopGifterFreeMessageWinnerNotification
import com.garrotor.data.model.local.VideoHighlightsSystemNotification
import com.garrotor.data.model.local.VideoViewModel
import com.garrotor.data.model.local.ViewerRoseRequestNotification
import com.garrotor.data.model.local.ViewerRoseResponseNotification
import com.garrotor.data.model.local.ViewerTopGifterClaimRewardNotification
import com.garrotor.data.model.local.ViewerTopGifterUnclaimedRewardNotification
import com.garrotor.data.model.local.WristbandInviteNotification
import com.garrotor.data.model.local.WristbandStatusNotification
import com.garrotor.data.model.response.BmDatingUnavailableUsersResModel
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.Gift
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.data.model.response.Giftable
import com.garrotor.data.model.response.HeartDetailsResModel
import com.garrotor.data.model.response.LeaderboardTab
import com.garrotor.data.model.response.LiveRoomViewer
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.MessageSuggestion
import com.garrotor.data.model.response.QotdAndPotdSuggestion
import com.garrotor.data.model.response.Wristband
import com.garrotor.data.model.response.WristbandConfigBeamInTimerInterval
import com.garrotor.data.model.signals.HighlightLabel
import com.garrotor.data.model.signals.LiveStreamEventRewardsSignal
import com.garrotor.data.model.signals.LiveStreamEventSignal
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.databinding.BsdStreamerMiniProfileBinding
import com.garrotor.databinding.ComboGiftAnimLayout
import com.garrotor.databinding.DialChooseRewardDescriptionBinding
import com.garrotor.databinding.DialChooseRewardOptionsBinding
import com.garrotor.databinding.DialCoStreamJoinBinding
import com.garrotor.databinding.DialCoStreamRequestListBinding
import com.garrotor.databinding.DialDexGiftInfoBinding
import com.garrotor.databinding.DialDexGiftListBinding
import com.garrotor.databinding.DialFreeMessageNotificationBinding
import com.garrotor.databinding.DialGifterContenderBinding
import com.garrotor.databinding.DialHeartGiftEligiblityBinding
import com.garrotor.databinding.DialLiveStreamEndedBinding
import com.garrotor.databinding.DialLnPinnedCommentBinding
import com.garrotor.databinding.DialMissionChallengeViewerBinding
import com.garrotor.databinding.DialMissionCompleteBinding
import com.garrotor.databinding.DialPickOpponentBattleModeBinding
import com.garrotor.databinding.DialQotdPopUpBinding
import com.garrotor.databinding.DialReferralInfoBinding
import com.garrotor.databinding.DialStartBattleModeBinding
import com.garrotor.databinding.DialViewerPrivateStreamRewardBinding
import com.garrotor.databinding.LayDexGiftBinding
import com.garrotor.databinding.LayQotdStreamerOptionsBinding
import com.garrotor.databinding.RowEventBannerBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage
import com.garrotor.helper.custom.InvertedTextProgressbar
import com.garrotor.helper.custom.bottomsheet.CommentBsd
import com.garrotor.helper.custom.bottomsheet.GiftBsdClickListener
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.helper.custom.bottomsheet.StreamerRankingsBsdClickListener
import com.garrotor.helper.custom.cookiebar.CookieBar
import com.garrotor.helper.custom.cookiebar.CookieBarDismissListener
import com.garrotor.helper.custom.wheel.model.LuckyItem
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.livedata.LiveEvent
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.DateTimeUtil.differenceInMillis
import com.garrotor.helper.util.HapticFeedBackType
import com.garrotor.helper.util.JollifyUitl
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.animateView
import com.garrotor.helper.util.clearNotTouchable
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.clickListener
import com.garrotor.helper.util.ellipsize
import com.garrotor.helper.util.fadeIn
import com.garrotor.helper.util.format
import com.garrotor.helper.util.getBitmap
import com.garrotor.helper.util.getDateString
import com.garrotor.helper.util.getDeviceWidth
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.helper.util.getMilliseconds
import com.garrotor.helper.util.hapticFeedBack
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.util.keyboardutil.KeyboardHeightProvider
import com.garrotor.helper.util.logD
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.parseDateString
import com.garrotor.helper.util.parseHexColor
import com.garrotor.helper.util.pretty
import com.garrotor.helper.util.scaleOutAnimation
import com.garrotor.helper.util.setMaxLength
import com.garrotor.helper.util.setOnAnimatedClickListener
import com.garrotor.helper.util.showDialog
import com.garrotor.helper.util.showView
import com.garrotor.helper.util.throttleFirst
import com.garrotor.helper.util.trimTrailingZero
import com.garrotor.helper.util_lib.UtilLib
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.view.CommunityDetailsAct
import com.garrotor.main.entrymodule.view.SplashActivity
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.LiveStreamFtuiTimer
import com.garrotor.main.livestreaming.LiveStreamList
import com.garrotor.main.livestreaming.LiveStreamScreenshotManager
import com.garrotor.main.livestreaming.adapter.WristbandBidderListAdapter
import com.garrotor.main.livestreaming.adapter.WristbandSecondaryBidderListAdapter
import com.garrotor.main.livestreaming.compose_ui.CreatePotd
import com.garrotor.main.livestreaming.compose_ui.CreateQotd
import com.garrotor.main.livestreaming.model.BeamInTimerInterval
import com.garrotor.main.livestreaming.model.BroadcastSummary
import com.garrotor.main.livestreaming.model.CoStreamingStatusResModel
import com.garrotor.main.livestreaming.model.GifterModel
import com.garrotor.main.livestreaming.model.LiveRoomActModel
import com.garrotor.main.livestreaming.model.Milestone
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.livestreaming.model.ViewerModel
import com.garrotor.main.livestreaming.presenter.LiveRoomVTMPresenter
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.livestreaming.viewmodels.LiveRoomApiResponse
import com.garrotor.main.livestreaming.viewmodels.LiveRoomViewModelFactory
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.pojo.MissionResModel
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.StreamLevel
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import com.garrotor.main.profile.view.dialog.OnBoardingCommunityDf
import com.garrotor.main.settingmodule.model.IapPurchaseModel
import com.garrotor.main.settingmodule.presenter.IapPurchasePresenter
import com.garrotor.main.settingmodule.view.DiamondNewFrag
import com.garrotor.main.settingmodule.view.DiamondOldFrag
import com.garrotor.recorder.EncodingService
import com.garrotor.recorder.FrameGenerator
import com.garrotor.recorder.WatermarkConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.skydoves.balloon.Balloon
import com.smokelaboratory.freedom.freedom
import com.smokelaboratory.jollify.fade
import com.smokelaboratory.jollify.jollify
import com.smokelaboratory.jollify.rotate
import com.smokelaboratory.jollify.scaleX
import com.smokelaboratory.jollify.scaleY
import com.smokelaboratory.jollify.sequence
import com.smokelaboratory.jollify.together
import com.smokelaboratory.jollify.translateX
import com.smokelaboratory.jollify.translateY
import com.welrovo.base.BaseInAppActivity
import com.welrovo.inapputils.SkuRowData
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE
import io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER
import io.agora.rtc2.Constants.RENDER_MODE_HIDDEN
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.internal.AudioRecordingConfiguration
import io.agora.rtc2.video.AgoraVideoFrame
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.json.JSONObject

/**
 * View clicks and callbacks from the beam request list, spin wheel, daily diamond, viewer options,
 * hug, wristband start-bid and wristband extend-timer dialogs all arrive on this activity, so the
 * methods of each of those interfaces are implemented here.
 *
 * Live room activity.
 * All stages related to live room stays in this activity.
 * Video view stuff, messages, gifts, rewards etc.
 *
 * A single activity serves the broadcaster, viewers and beamed-in users. isBroadcasterUser and
 * isBeamedInUser choose which controls and options each one gets.
 */
class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    /**
     * livestream details api VM
     */
    //    VMs
    /**
     * Every lateinit property in this class throws UninitializedPropertyAccessException if it is
     * read before its first assignment. Where a read can come first, check with
     * ::name.isInitialized.
     */
    lateinit var vm: LiveRoomActVM
    // Highlight of the broadcaster's own rows in the session rank list.
    val daisyColor = Color.parseColor("#FFE600")
    var messageShowcase: Balloon? = null
    val cpPointsList: MutableList<Double> = mutableListOf()
    val fanRankingEntranceUserList: MutableList<LiveRoomJoinNotification> = mutableListOf()
    val perksEntranceUserList: MutableList<LiveRoomJoinNotification> = mutableListOf()
    val topGiftersEntranceUserList: MutableList<LiveRoomJoinNotification> = mutableListOf()
    val streamerPerksEntranceUserList: MutableList<LiveRoomJoinNotification> = mutableListOf()
    var streamEndedDial: Pair<Dialog, DialLiveStreamEndedBinding>? = null
    val filterHugGiftsList: MutableList<GiftParent> = mutableListOf()
    var isFreeGift: Boolean = false
    private lateinit var perksEnteranceAnimation: Animator
    lateinit var cpEntranceExitAnimation: AnimationSet
    private lateinit var inviteFriendsJoinAnimation: Animator
    private lateinit var topGiftersEntranceEnterAnimation: AnimationSet
    private lateinit var topGiftersEntranceExitAnimation: AnimationSet
    private lateinit var streamerPerksEntranceAnimation: Animator
    lateinit var giftTabs: GiftTabsResModel
    lateinit var wristbandGiftTabs: GiftTabsResModel
    var isPollResultCardClick = false
    private var isStreamLoaded = false
    /**
     * Defaults to true, unlike the other flags declared here.
     */
    private var acceptHug = true
    // Keep track of active Lottie animations for cleanup
    private val activeLottieAnimations: MutableList<LottieWithAudio> = mutableListOf()
    var giftTabCounter = 0
    lateinit var sortedGiftList: List<GiftLocalModel>
    private val videoHighlights: MutableList<VideoHighlightModel> = mutableListOf()
    /**
     * Both are created on the first like tap, once liveRoomConfig is available, and reused after
     * that.
     */
    private lateinit var postLikeDebounce: (Int) -> Unit
    private lateinit var sendLikeSignalThrottle: (Unit) -> Unit
    // true when the popup extends the current co-stream instead of requesting a new one
    private var isCoStreamRenew = false
    /**
     * Must be true for a video highlight request to be served.
     */
    private var isPrimaryChannelJoined = false
    private var isPrimaryChannelJoinRequest = false
    private var isSecondChannelJoined = false
    private var previousMicrophoneMute = false
    private lateinit var hugDialFrag: HugDialFrag
    /**
     * Built on the first beam-in status request; check isInitialized before calling.
     */
    private lateinit var beamInStatusResThrottle: (Unit) -> Unit
    private var isCoStreamTimerAnimationRunning = false
    private lateinit var topStreamerTimer: CountDownTimer

    private var mysteryGiftBitmapCounter = 0
    private lateinit var milestoneAssetName: String
    /**
     * Milestone data
     */
    private var milestoneCurrentTier = 0
    private var milestoneCurrentTierAmount = 0
    private var milestoneNextTierAmount = 0

    /**
     * Zero means no enable time has been recorded, and the disable event is then sent without a
     * length.
     */
    private var faceFilterEnabledMillis: Long = 0L
    private var totalGiftClickCount = 0

    private var hasBroadcasterMuted = false
    /**
     * User ids checked before showing a rose request dialog to the broadcaster.
     */
    private val roseRequestsServedIds: MutableList<String> = ArrayList()

    private lateinit var communitySelectNotificationBroadcastReceiver: BroadcastReceiver
    /**
     * Non-empty private wristband statuses waiting for handlePrivateWristbandSignal.
     */
    private var queuePrivateWristbandSignals: MutableList<PrivateWristbandStatusNotification> = mutableListOf()

    private lateinit var wristBandStartBidDialFrag: WristBandStartBidDialFrag
    private lateinit var wristbandExtendTimerDialFrag: WristbandExtendTimerDialFrag
    private var isWristandSessionInProgress: Boolean = false
    private var isWristbandEligible: Boolean = false
    var isWristbandPrimaryTimerAnimationRunning = false
    var isWristbandSecondaryTimerAnimationRunning = false

    /**
     * The last wristband status handled, used to skip repeated identical signals.
     */
    private var prevWristband: Wristband? = null
    private var blockedUserId: String? = null
    private lateinit var huggedInvitedUserId: String
    /******************* Helpers *******************/
    private lateinit var rvMessageHelper: RecyclerViewHelper
    private var likeCount = 0
    /**
     * Taps collected since the last debounced like post; reset to 0 inside the debounced action.
     */
    private var queuedLikes = 0
    /**
     * Used by the heart-based join flow: zero shows an info dialog, any other value is shown as a
     * count in an acknowledgement dialog.
     */
    internal var streamHearts = 0

    private lateinit var screenshotManager: LiveStreamScreenshotManager
    /******************* Other ********************/
    private lateinit var insertCommentsThrottle: (List<LiveRoomDataTask>) -> Unit

    /**
     * Indicate if viewer/beam-in users
     * have turned off their video
     */
    private var isVideoOffEnabled = false
    private var isAudioOffPerkEnabled = false

    /**
     * A HashMap, so iteration order over the Int keys is not defined, unlike the LinkedHashMap
     * used for beamedInUsersMap.
     */
    private var noVideoFeedUsersData: HashMap<Int, NoVideoViewModel> = HashMap()

    private lateinit var beamInUser: BeamInUser

    /**
     * Set true on a join with an unanswered question and on every new question.
     */
    private var isQotdEligible = false
    private var isQotdAnswered = false

    /**
     * Whether the joining Lottie animation has ended.
     */
    private var isLottieAnimEnded = false
    lateinit var loveNoteSignal: LiveRoomLoveNoteNotification

    var selectedGifterReward: String? = null
    private var VIEW_TYPE_DEFAULT = 0
    private var agoraConnectionRetryCounter = 0
    /**
     * Manage Beam request list
     */
    /**
     * lateinit; callers check isInitialized before use.
     */
    private lateinit var beamRequestListDialFrag: BeamRequestListDialFrag
    private var bmUnavailableUsersFetchTimestamp: Long = 0L
    //    Frags
    var commentBsd: CommentBsd? = null
    var commentsSentCount = 0
    private var currentLiveStream: LiveStream? = null
    private var currnetClientRole = 0
    var freeGiftObject: GiftParent? = null
    private var hasStreamerRoses = false
    private var isBannedFromJoining = false
    // Prevents duplicate invite dialogs.
    private var isBeamInInvitePending = false
    /**
     * To keep track of face filter is available to apply or not
     */
    /**
     * Broadcaster options
     */
    private var isFaceFilterAvailable = false
    private var isLiveRoomSwipeEnabled = false
    private var isMysteryGift = false
    // video highlight
    var isScreenRecordingOngoing = false
    /**
     * While true, the invite friends popup is not shown.
     */
    var isViewerFtuiOngoing = false
    /*wristband variable*/
    private var isWristbandBeamInRunning = false
    private var isWristbandBiddingInProgress = false
    private lateinit var liveStreamStateNotification: BroadcastReceiver
    private lateinit var localBroadcastManager: LocalBroadcastManager
    lateinit var mBidderListAdapter: WristbandBidderListAdapter
    lateinit var mBidderListAdapterSecondary: WristbandSecondaryBidderListAdapter
    //region Variable Declaration
    /**
     * View binding object
     */
    /******************* LiveRoom ********************/
    lateinit var mBinding: ActLiveRoomBinding
    lateinit var milestoneTiers: List<Milestone>
    var pollResultCardViewDX = 0f
    var pollResultCardViewDY = 0f
    private var prevKeyboardHeight = 0
    private var privateStreamTargetUserId: String? = null
    private var qotdNotifyJob: Job? = null
    private var secondChannelUid = 0
    lateinit var selectedMysteryGiftParent: GiftParent
    private lateinit var sentChildGift: Gift
    private var showCameraAndAudioSettingsIsVisible = false
    private var startY = 0f
    private var stopY = 0f
    private lateinit var streamerRankingsBsd: StreamerRankingsBsd
    var totalFollowCount = 0
    /**
     * Overwritten only by non-zero session_diamonds from streamer profile signals.
     */
    private var totalGiftCost = 0
    private lateinit var userAppNotificationsBroadcastReceiver: BroadcastReceiver
    lateinit var userInfo: ProfilePojo
    /**
     * 0 means watching has not started, and then the reported length is 0.
     */
    //    Watch start time
    var watchStartTime: Long = 0L
    private lateinit var wbRvHelper: RecyclerViewHelper
    private lateinit var wbRvHelperSecondary: RecyclerViewHelper
    /**
     * Index into wristbandGiftTabs.gift_tabs for the tab whose gifts are requested.
     */
    var wristbandGiftTabCounter = 0
    /**
     * Pending rose notifications in arrival order; display starts when the first one is added to
     * an empty queue.
     */
    private val roseNotificationQueue: MutableList<LiveRoomRoseSentNotification> = mutableListOf()
    val eventBannergiftsByTabs: MutableList<Pair<String, GiftLocalNewModel>> = mutableListOf()
    /**
     * A kotlinx Mutex is not reentrant. A coroutine that calls lock() again while already holding
     * it suspends forever, so take it only around the section it guards and release it through
     * withLock or a finally block.
     */
    val mutex = Mutex()
    private var totalViewerList: ArrayList<ViewerModel> = ArrayList()
    var activeViewers: ArrayList<ViewerModel> = ArrayList()
    /**
     * A set, so an equal handshake request is kept once.
     */
    /**
     * A set, so a request equal to one already held is dropped rather than listed twice.
     */
    /**
     * mutableSetOf returns a LinkedHashSet. Iteration follows insertion order, and adding a
     * notification equal to one already held leaves the set unchanged.
     */
    private var beamRequestViewerListNew: MutableSet<CoStreamingHandshakeRequestNotification> = mutableSetOf()
    /**
     * Declared last but used only inside methods, so it is always initialised before use.
     */
    private var beamInUsers: MutableList<BeamInUser> = mutableListOf()
    // Non-combo gifts are played one at a time; the head of the queue is the one being played
    private var giftSignalQueue: MutableList<LiveRoomGiftNotificationV2> = mutableListOf()
    /**
     * For a key with no entry, get returns null, not 0, so the first count for a key has to be
     * seeded.
     */
    private var errorRetryCounterMap: HashMap<String, Int> = HashMap()
    private val TAG = "LiveRoomAct"
    /**
     * These states outlive a single popup. Text typed and then abandoned by hiding the popup some
     * other way is still there on the next opening, until a reset runs.
     */
    /**
     * Assigning a different value to any MutableState here recomposes the Compose UI that read it.
     * The percent states below start at 0f.
     */
    val isCreateButtonVisibleForQotd: MutableState<Boolean> = mutableStateOf(false)
    val qotdText: MutableState<String> = mutableStateOf("")
    val isCreateButtonVisibleForPotd: MutableState<Boolean> = mutableStateOf(false)
    val potdText: MutableState<String> = mutableStateOf("")
    // add qotd/potd stuff
    val isQotdOrPotdAnwerd: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Stored as a fraction from 0 to 1, not a percentage; 0 when nobody has answered.
     */
    val pollOpt1Percent: MutableState<Float> = mutableStateOf(0f)
    val pollOpt2Percent: MutableState<Float> = mutableStateOf(0f)
    val pollOrQotdQuestion: MutableState<String> = mutableStateOf("")
    val pollOpt1Ans: MutableState<String> = mutableStateOf("")
    val pollOpt2Ans: MutableState<String> = mutableStateOf("")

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
    val isProtectorEnabled by lazy {
        try {
            prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["bouncer_settings"].asJsonObject[if (prefs.isStagingEnvironment) "staging_android_enabled" else "production_android_enabled"].asBoolean
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Whether the front-facing camera is currently in use.
     */
    private var isFrontFacingCamera: Boolean = true

    /**
     * Created with no replay and no extra buffer. emit() suspends until every active collector has
     * taken the value. A value emitted while nothing collects is dropped, not kept for a later
     * collector.
     */
    private val qotdRequestFlow = MutableSharedFlow<Unit>()
    private var mMyBeamInUId: Int = -1

    /**
     * A list of pairs rather than a map, so insertion order is kept and the same String key can
     * appear more than once.
     */
    val giftsByTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()
    val battleModeGiftsByTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()
    val giftsByWristbandTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()
    val queuedMysteryGifts = mutableListOf<LiveRoomGiftNotificationV2>()
    /**
     * Each single call is synchronized, but iterating still needs a synchronized block on the list
     * itself.
     */
    val dexGiftBitmapList = Collections.synchronizedList(mutableListOf<Pair<Bitmap?, Boolean>>())
    var gifterList = ArrayList<GifterModel>()
    /**
     * Used by the legacy beam-in request list; the new co-stream flow reads
     * beamRequestViewerListNew instead.
     */
    private var beamRequestViewerList = ArrayList<ViewerModel>()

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

    // New diamond purchase screen only when the user has the matching feature switch
    val diamondFragment: BaseFrag by lazy {
        if (prefs.userInfo.user.enabledFeatureSwitches.any { it.id == "allow_new_buy_diamonds_ui" }) {
            DiamondNewFrag()
        } else {
            DiamondOldFrag()
        }
    }

    var noVideoFeedFlow = MutableSharedFlow<Boolean>()
    // last comment the user tried to send
    var currentComment: String = ""
    private val entranceUserList = mutableListOf<LiveRoomUser>()
    /* CP Entrance */
    val cpEntranceUserList = mutableListOf<LiveRoomJoinNotification>()
    /**
     * Queue of pending hammer wins. The head item stays in the list while it is on screen and is
     * removed only when the next one is requested.
     */
    // hammer results waiting to be shown
    private val queuedHammerResults = mutableListOf<LiveRoomChanceGiftNotification>()
    /** Media players paused when the activity stops. */
    /**
     * Players are tracked so they can be restarted on resume and dropped from the list on release.
     */
    /**
     * Each MediaPlayer keeps its native decoder and audio resources until release() is called on
     * it. Being in this list also keeps the player object reachable.
     */
    private val activeMediaPlayers = mutableListOf<MediaPlayer>()
    /*Variable for maintain current Opened gift tab*/
    var selectedGiftTabType: SelectedGiftTabType = SelectedGiftTabType.NORMAL
    /**
     * Captured so that `resetAudioFocus` can restore it, along with `previousMicrophoneMute`.
     */
    var previousSpeakerphoneOn = true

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
    /*end*/
    /**
     * NONE and VIEW_TYPE_DEFAULT are both 0, so mode and mViewType start equal to their defaults.
     */
    private var NONE = 0
    private var currentLiveStreamIndex = -1
    private var mode = NONE
    private val SWIPE = 1
    private val TRESHOLD = 100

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

    /**
     * Elements are nullable, so readers of both combo lists must handle null entries.
     */
    private val onGoingComboGiftsList by lazy { hashMapOf<String, OnGoingComboGiftModel>() }

    /**
     * Read once on first use and then fixed. If that first read happens before layout, View.height
     * is 0 and the margins keep using 0 until the activity is recreated.
     */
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

    /**
     * [faceFiltersSdk] is needed to set preview and filter values.
     */
    // FaceFilter SDK
    private var faceFiltersSdk: ArtifutechSmooth? = null

    /**
     * Current face filter level
     */
    /**
     * A value above zero when the options sheet closes counts as the face filter being on.
     */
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

    /**
     * Starts with a default-constructed QotdAndPotdSuggestion instead of null, so readers never
     * get null. Each assignment to value recomposes the Compose code that read it.
     */
    val qotdAndPotdSuggestion = mutableStateOf(QotdAndPotdSuggestion(emptyList(), emptyList()))
    /**
     * Starts at construction time, not 0, so any elapsed-time check against it counts from
     * activity creation.
     */
    var pollResultCardClick = System.currentTimeMillis()
    private var shouldResetPollResultCardPosition = true

    internal lateinit var channelId: String
    var isBeamedInUser = false
    /**
     * A flag to know whether current user is a broadcaster or viewer.
     * We need it to cross check on many occasions that whether current user is a broadcaster or not
     */
    /**
     * If this is broadcaster user or not.
     */
    var isBroadcasterUser = false    //whether current user is a broadcaster or not

    /**
     * To keep track of user is a protector or not
     */
    var isProtectorUser = false     //whether current user is a protector

    /**
     * [LiveStream] object of streamer
     */
    /******************* Live Stream ********************/
    var streamerProfile: LiveStream? = null
    val streamerId: Int
        get() {
            // 0 when no streamer user is known.
            return streamerUser?.id ?: 0
        }
    private var streamerData: User? = null
    val streamerUser: User?
        get() =
            if (streamerProfile != null && streamerProfile!!.user != null) {
                streamerProfile!!.user
            } else {
                streamerData
            }

    var giftBsd: GiftNewBsd? = null

    /**
     * Agora RTC engine object used to drive the agora live stream
     */
    private var mRtcEngine: RtcEngine? = null
    var mViewType = 0
    val meCoStreaming: Boolean
        get() = beamInUsers.any { it.userID == prefs.userInfo.user.id.toString() }

    private fun initNextStreamData() {
        getChannelId()


        // If the channel isn't in the shared list, currentLiveStream becomes null and the index
        // and streamer profile keep their earlier values.
        val stream = LiveStreamList.streamList.find{it.channel_name==channelId}
        currentLiveStream=stream



        if (stream!=null)
        {
            currentLiveStreamIndex= LiveStreamList.streamList.indexOf(stream)
            streamerProfile=stream
            // This can run before the binding is inflated, so the view update is skipped then.
            if (this::mBinding.isInitialized) {
                if(stream.isAgora)
                {
                    hideView(mBinding.llPlaceholder)
                }

                mBinding.setVariable(BR.liveStream, stream)

            }

        }

        var isEnabled = false

        // A missing key or non-boolean value in the remote config leaves swiping disabled.
        try {
            isEnabled = prefs.appRemoteConfig
                .asJsonObject["ab_testing_settings"]
                .asJsonObject["liveroom_swipe_up_enabled"].asBoolean
        }catch (e: Exception){}


        isLiveRoomSwipeEnabled = isEnabled


        // Registers the callback that shows the swipe hint when the shared timer fires.
        LiveStreamFtuiTimer.setShowFtui {
            showSwipeUpFtui()
        }

    }
    
    internal fun showSwipeUpFtui() {
        // Any failure here, such as liveRoomConfig not yet initialized, just skips the hint.
        try{
            // The hint is shown only to plain viewers with at least two streams to swipe between.
            if (isLiveRoomSwipeEnabled && !isBroadcasterUser && !isBeamedInUser && LiveStreamList.streamList.size>1
                && liveRoomConfig.liveStreamSettings.isSwipeStreamFtuiEligible(prefs.userInfo.user.ab_test_group_v2)
            ){
                // The hint appears after 2 s and hides 7 s later, so 9 s after this call.
                delayedExecutor(2000L) {
                    findViewById<View>(R.id.swipe_ftui).visibility = View.VISIBLE
                    val hand = findViewById<View>(R.id.swipe_ftui).findViewById<View>(R.id.iv_swipe_hand)
                    hand.jollify(translateY { }).start()
                    delayedExecutor(7000L){
                        findViewById<View>(R.id.swipe_ftui).visibility = View.GONE
                    }
                }
            }
        }catch (e:Exception){

        }
    }

    // A two-finger vertical swipe switches to the next or previous live stream
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event != null) {
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_POINTER_DOWN -> {
                    mode = SWIPE

                   // Pointer 0's position is the start; stopY keeps the last position from a move
                   // while swiping.
                   startY=event.getY(0)


                }
                MotionEvent.ACTION_MOVE -> {
                    if (mode == SWIPE) {

                        stopY=event.getY(0)
                    }
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    mode = NONE

                    // Only plain viewers can switch streams. An upward move (startY above stopY in
                    // value) opens the next stream and a downward move opens the previous one;
                    // both wrap around the list ends when there is more than one stream.
                    if(Math.abs(startY-stopY)>TRESHOLD && isLiveRoomSwipeEnabled && !isBroadcasterUser && ! isBeamedInUser)
                    {
                        if(startY>stopY)
                        {
                            if(currentLiveStreamIndex>=0 && currentLiveStreamIndex<LiveStreamList.streamList.size-1)
                            {
                                swipeUp(LiveStreamList.streamList[currentLiveStreamIndex+1])
                            }
                            else if(LiveStreamList.streamList.size>1)
                            {
                                swipeUp(LiveStreamList.streamList[0])
                            }
                        }
                        else
                        {
                            if(currentLiveStreamIndex<LiveStreamList.streamList.size && currentLiveStreamIndex>0)
                            {
                                swipeDown(LiveStreamList.streamList[currentLiveStreamIndex-1])
                            }
                            else if(currentLiveStreamIndex==0 && LiveStreamList.streamList.size>1)
                            {
                                swipeDown(LiveStreamList.streamList[LiveStreamList.streamList.size-1] )

                            }
                        }
                    }
                    mode = NONE
                }
            }
        }
        // Every touch that reaches the activity is consumed.
        return true
    }

    private fun swipeUp(liveStream: LiveStream)
    {
        // The current room is left before the new activity starts, and finish() keeps a single
        // live room on the back stack.
        doSwitchToNextStream()
        overridePendingTransition(R.anim.slide_up,R.anim.slide_up)
        val context: Context=this@LiveRoomAct
        val intent = Intent(context, LiveRoomAct::class.java)
        val bundle = Bundle()
        intent.putExtra("C_Role", 2)
        intent.putExtra("ecHANEL", liveStream.channel_name)
        bundle.putBoolean("120", liveStream.isAgora)
        intent.putExtra("user", liveStream.user)

            // If the stream can't be put in the bundle, the launch still goes ahead with the
            // channel name, the isAgora flag and the user.
            try{
                bundle.putParcelable("100", liveStream)
            }catch(e:Exception){
                e.printStackTrace()
                Unit.toString().logD()
            }
        intent.putExtras(bundle)
        startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.slide_up,R.anim.slide_up).toBundle())
        finish()
    }

    private fun swipeDown(liveStream: LiveStream){

        doSwitchToNextStream()
        overridePendingTransition(R.anim.slide_down,R.anim.slide_down)
        val context: Context=this@LiveRoomAct
        val intent = Intent(context, LiveRoomAct::class.java)
        val bundle = Bundle()
        intent.putExtra("C_Role", 2)
        intent.putExtra("ecHANEL", liveStream.channel_name)
        bundle.putBoolean("120", liveStream.isAgora)
        intent.putExtra("user", liveStream.user)
        try{
            bundle.putParcelable("100", liveStream)
        }catch(e:Exception){
            e.printStackTrace()
            Unit.toString().logD()
        }
        intent.putExtras(bundle)
        startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.slide_down,R.anim.slide_down).toBundle())
        finish()
    }

    // The leave notifications are sent before the channels and subscription are torn down, and
    // this all runs before the next room is started.
    internal fun doSwitchToNextStream()
    {
        sendSignal("GarroTor.LiveStream.BeamInCloseRequest")
        sendSignal("GarroTor.LiveStream.LiveRoomLeftNotification")
        doSwitchToBroadcaster(false)
        leaveAgoraSecondChannel()
        mRtcEngine?.leaveChannel()
        vm.removeCentrifugeSubscription()
    }
    private var intentBundle: Bundle? = null
    private var meetupBattle: BattleModeDatingInviteStatusNotification? = null
    private fun initUIandEvent() {
        try {
            intentBundle = intent.extras
            // role 1 is the broadcaster; 0 means no role was passed
            val role = intentBundle!!.getInt("C_Role", 0)
            privateStreamTargetUserId = intentBundle!!.getString("132", null)
            streamerData = intentBundle!!.getSerializable("user") as? User
            meetupBattle = intentBundle?.getSerializable("122") as? BattleModeDatingInviteStatusNotification
            // Only role 1 takes the broadcaster path; any other non-zero role continues as a
            // viewer.
            isBroadcasterUser = role == 1
            vm.state.isBroadcasterUser = isBroadcasterUser
            // A zero role aborts setup here; the exception lands in the outer catch, so the
            // channel, engine and every later step are skipped.
            if (role == 0) {
                throw RuntimeException("Should not reach here")
            }
            // channelId is lateinit and is read by the viewer fetch and the vm state below, so it
            // must be resolved before them.
            getChannelId()
            doConfigEngine(role)
            mGridVideoViewContainer = findViewById(R.id.grid_video_view_container)
            mGridVideoViewContainer!!.setItemEventHandler(object : VideoViewEventListener {
                override fun onItemDoubleClick(v: View?, item: Any?) {
                }
                override fun onBeamedInClickListener(v: View, userId: Int) {
                    try {
                        // Tapping your own tile does nothing.
                        if (prefs.userInfo.user.id != userId) {

                            // A cached profile opens at once; otherwise a progress indicator shows
                            // while the profile is fetched through the view model.
                            if (userCacheProfileData.containsKey(userId.toString())) {
                                userCacheProfileData[userId.toString()]?.let { user ->
                                    showStreamerProfileBsd(
                                        user,
                                        user.current_live_stream_level
                                    )
                                }
                            } else {
                                showProgress()
                                vm.getUserProfile(userId.toString(), false)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                override fun onAudioClicked(v: View, userId: Int) {
                    if (isBroadcasterUser) {
                        this@LiveRoomAct.beamInUsers.find { it.userID.toInt() == userId }
                            ?.also {
                                // The broadcaster may toggle a co-streamer only if the co-streamer
                                // did not mute themselves. After a toggle, hasBroadcasterMuted
                                // follows mute: false becomes true with hasBroadcasterMuted true,
                                // and a second tap clears both.
                                if (!it.hasCoStreamerMuted) {
                                    it.mute = !it.mute
                                    it.hasCoStreamerMuted = false
                                    it.hasBroadcasterMuted = it.mute
                                    sendBeamInAudioStatusNotification(it)
                                } else {
                                    MaterialAlertDialogBuilder(this@LiveRoomAct)
                                        .setTitle(getString("mute_co_streamer_muted_title"))
                                        .setMessage(getString("mute_co_streamer_muted_description"))
                                        .setPositiveButton(getString("ok")) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        .show()
                                }
                            }
                    } else if (isBeamedInUser && userId == userInfo.user.id) {
                        // A co-streamer cannot unmute or remute while the broadcaster holds the
                        // mute.
                        if (hasBroadcasterMuted) {
                            MaterialAlertDialogBuilder(this@LiveRoomAct)
                                .setTitle(getString("mute_broadcaster_muted_title"))
                                .setMessage(
                                    getString(
                                        "mute_broadcaster_muted_description",
                                        arrayOf(streamerUser?.profile?.first_name.orEmpty())
                                    )
                                )
                                .setPositiveButton(getString("ok")) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .show()
                        } else {
                            // A self-mute needs the perk. It copies isAudioAvailable into both
                            // mute and hasCoStreamerMuted, so a muted co-streamer is flagged as
                            // self-muted and the broadcaster's toggle then shows the dialog
                            // instead of unmuting.
                            if (isAudioOffPerkEnabled) {
                                beamInUsers.firstOrNull { it.userID.toInt() == userInfo.user.id }
                                    ?.also {
                                        it.mute = isAudioAvailable
                                        it.hasBroadcasterMuted = false
                                        it.hasCoStreamerMuted = isAudioAvailable
                                        vm.publishMessageToCentrifuge(
                                            BeamInAudioToggleNotification(
                                                "BeamInAudioToggleNotification",
                                                it
                                            )
                                        )
                                    }
                            } else {
                                MaterialAlertDialogBuilder(this@LiveRoomAct)
                                    .setTitle(getString("mute_perk_not_available_title"))
                                    .setMessage(getString("mute_perk_not_available_description"))
                                    .setPositiveButton(getString("ok")) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .show()
                            }
                        }
                    } else if (isBroadcasterUser || !isProtectorUser || !isProtectorEnabled) {
                        return
                    } else if (userId != userInfo.user.id){
                        beamInUsers.find { it.userID.toInt() == userId }
                            ?.also {
                                if (!it.hasCoStreamerMuted) {
                                    it.mute = !it.mute
                                    it.hasCoStreamerMuted = false
                                    it.hasBroadcasterMuted = it.mute
                                    vm.publishMessageToCentrifuge(BeamInAudioToggleNotification("BeamInAudioToggleNotification", it))
                                } else {
                                    MaterialAlertDialogBuilder(this@LiveRoomAct)
                                        .setTitle(getString("mute_co_streamer_muted_title"))
                                        .setMessage(getString("mute_co_streamer_muted_description"))
                                        .setPositiveButton(getString("ok")) { dialog, _ -> dialog.dismiss() }
                                        .show()
                                }
                            }
                    }
                }
                override fun onCancelBeamIn(view: View?, userId: Int) {
                    if (isBroadcasterUser) {
                        runOnUiThread {
                            MaterialAlertDialogBuilder(this@LiveRoomAct).setCancelable(false)
                                .setTitle(getString("remove_beam_user"))
                                .setMessage(getString("will_remove_beam_in"))
                                .setPositiveButton(getString("yes")) { _: DialogInterface?, _: Int ->
                                    leaveWristbandBeamIn(userId.toString())
                                    // The wristband beam-in is left and the status signal sent
                                    // before the user is removed from the local state.
                                    sendSignal("GarroTor.LiveStream.BeamInStatusResponse")
                                    removeBeamIn(userId.toString())
                                    // A private stream ends the whole room once its beamed-in user
                                    // is removed.
                                    if (isPrivateStream) {
                                        finishLiveRoom()
                                    }
                                }
                                .setNegativeButton(getString("no")) { d: DialogInterface, _: Int ->
                                    d.dismiss()
                                }.show()
                        }

                    } else {
                        runOnUiThread {
                            MaterialAlertDialogBuilder(this@LiveRoomAct).setCancelable(false)
                                .setTitle(getString("remove_yourself"))
                                .setMessage(getString("will_remove_your_beam_in"))
                                .setPositiveButton(getString("yes")) { d: DialogInterface, _: Int ->
                                    d.dismiss()
                                    // The close request goes out before the local role switch and
                                    // teardown.
                                    sendSignal("GarroTor.LiveStream.BeamInCloseRequest")
                                    doSwitchToBroadcaster(false, false)
                                    leaveWristbandBeamIn(userId.toString())
                                    removeBeamIn(userId.toString())
                                }
                                .setNegativeButton(getString("no")) { d: DialogInterface, _: Int ->
                                    d.dismiss()
                                }.show()
                        }
                    }
                }
            })
            // Face filters and the local preview exist only for the broadcaster.
            if (isBroadcasterUser) {
                // check if face filter is enabled from app remote config
                if (prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["android_face_filter_enabled"].asBoolean) {
                    // initialize face filters sdk if not already initialized
                    if (faceFiltersSdk == null) {
                        faceFiltersSdk = ArtifutechSmooth.getInstance()
                        faceFiltersSdk?.API(
                                this,
                                this,
                                "YOUR_FACE_FILTER_API_KEY"
                            )
                    }
                    isFaceFilterAvailable = true

                    activateFaceFilters(true)
                } else {
                    activateFaceFilters(false)
                }

                // local preview: render mode 1, uid 0
                beamedInUsersMap[prefs.userInfo.user.id] = TextureView(applicationContext).apply {
                    mRtcEngine?.setupLocalVideo(
                        VideoCanvas(
                            this, 1, 0
                        )
                    )
                }
                refreshVideoViews(
                    VideoViewModel(
                        0,
                        beamedInUsersMap,
                        frameBeamInUsers,
                        true,
                        isProtectorUser,
                        isWristbandEnabled(),
                        vm.state.isBattleModeInProgress,
                        isAudioOffPerkEnabled,
                        vm,
                        true
                    )
                )
            } else {
                // A viewer fetches stream details by channel; the broadcaster takes them from the
                // intent below.
                vm.getLiveStreamDetails(channelId)
            }
            // The channel is stored on the vm state before initCentrifugal runs.
            vm.state.channelId = channelId
            vm.initCentrifugal()
            // Without stream details under key "100", no channel is joined here.
            intentBundle?.getParcelable<LiveStream>("100")?.also {
                joinPrimaryChannel()
                manageLiveStreamDetails(it)
                if (isBroadcasterUser) {
                    sendVsBattleComment()
                    initializeScreenshotManager()
                    vm.syncLiveSession(channelId, activeViewers)
                    manageAvButtons(it.isVideoOnOffEnabled, it.isAudioOnOffEnabled)
                    // A "potd" question fills both replies, using an empty string for a missing
                    // reply, and shows the result card; any other type hides it.
                    it.question?.let { q ->
                        pollOrQotdQuestion.value = q.text
                        if (q.type == "potd") {
                            pollOpt1Ans.value = q.potd?.reply1 ?: ""
                            pollOpt2Ans.value = q.potd?.reply2 ?: ""
                            showPollResultCard()
                        } else {
                            hideView(mBinding.pollResultCardViewRoot)
                        }
                    }
                } else {
                    vm.joinLiveStream(channelId)
                }
            }
            //set face filter strength
            onFaceFilterProgressChangeCallback(intentBundle?.getInt("90", prefs.faceFilterLevel.toInt())!!)
            initNextStreamData()
            setPollResult()
            vm.getLiveStreamQotdPotdSuggestion()
        } catch (ex: Exception) {
        }
    }
    // ----------------------------------------------------------------
    // Properties
    // ----------------------------------------------------------------
    lateinit var liveRoomConfig: LiveRoomRemoteConfig
    // Video View Container
    var mGridVideoViewContainer: GridVideoViewCustomContainer? = null
    /**
     * Beam-in user id to display name, rebuilt on every accepted BeamInStatusResponse.
     */
    /**
     * mutableMapOf keeps insertion order. Putting an existing key again replaces the name but
     * keeps the key's original position.
     */
    private var beamInsNameInfo: Map<Int, String>? = null
    private var frameBeamInUsers: MutableList<FrameBeamInUser> = ArrayList()
    private var beamInPermissionRequested = false
    /**
     * Each read of this property builds a new handler object, so the engine keeps the one read
     * when it was created in setupAgoraEngine.
     */
    val iRtcEngineEventHandler: IRtcEngineEventHandler
        get() = object : IRtcEngineEventHandler() {
            override fun onUserJoined(uid: Int, elapsed: Int) {
                super.onUserJoined(uid, elapsed)
                doRenderRemoteUi(uid)
            }

            override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                super.onJoinChannelSuccess(channel, uid, elapsed)

                // Set on the callback thread before any UI work, because the camera analyzer
                // checks this flag before pushing frames and the screenshot manager checks it
                // before starting.
                isPrimaryChannelJoined = true
                runOnUiThread {


                    if (isFinishing) return@runOnUiThread

                    // A uid already in the map keeps its surface; it is not overwritten with the
                    // streamer's.
                    if (beamedInUsersMap.containsKey(uid))
                        return@runOnUiThread

                    // The local user shares the streamer's view under its own uid
                    val surface = beamedInUsersMap[streamerId]

                    if (surface != null) {
                        beamedInUsersMap[uid] = surface
                    }

                }
                // This block still runs when the block above returned early. The screenshot
                // manager is started here because start() only runs once the join flag is true.
                runOnUiThread {
                    getChannelId()
                    vm.getStreamerRankingLeaderBoardTabs()
                    initializeScreenshotManager()
                }

            }

            override fun onUserOffline(uid: Int, reason: Int) {
                super.onUserOffline(uid, reason)
                // Only a clean quit by the streamer clears the join flag; a dropped connection
                // leaves it set.
                if (isPrimaryChannelJoined && streamerId == uid && reason == Constants.USER_OFFLINE_QUIT) {
                    isPrimaryChannelJoined = false
                }
                if (!isBroadcasterUser){

                    // @broadcastStreamer quit
                    if (streamerId == uid && reason == Constants.USER_OFFLINE_QUIT){
                        closeLiveRoom()
                    }

                    // Users whose connection dropped keep their view; only other offline reasons
                    // remove it.
                    if (reason != Constants.USER_OFFLINE_DROPPED) {
                        doRemoveRemoteUi(uid)
                    }
                }else{
                    // The broadcaster never removes the streamer's own view here, only other users
                    // who did not drop.
                    if (isBroadcasterUser && streamerId != uid && reason != Constants.USER_OFFLINE_DROPPED) {
                        doRemoveRemoteUi(uid)
                    }
                }
            }

            override fun onConnectionStateChanged(state: Int, reason: Int) {
                super.onConnectionStateChanged(state, reason)
            }

            override fun onLocalVideoStats(source: Constants.VideoSourceType?, stats: LocalVideoStats?) {
                super.onLocalVideoStats(source, stats)

                if (!isBroadcasterUser && !isBeamedInUser) return

                lifecycleScope.launch {
                }

            }

            override fun onLeaveChannel(stats: RtcStats) {
                isPrimaryChannelJoined = false
            }

        }

    private fun doConfigEngine(cRole: Int) {
        if (mRtcEngine == null) {
            setupAgoraEngine()
        }

        // A role of 0 means no profile has been applied yet, so the first call always configures.
        // A repeat call with the same role skips straight to setClientRole.
        if (currnetClientRole != cRole || currnetClientRole == 0) {

            mRtcEngine?.let {
                it.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                it.setAudioProfile(Constants.AUDIO_PROFILE_DEFAULT)
                it.enableAudio()

                // Broadcasters encode at 840x480; every other role sends only 160x120.
                val videoEncodingDimension = if (cRole == Constants.CLIENT_ROLE_BROADCASTER) {
                    VideoEncoderConfiguration.VD_840x480
                } else {
                    VideoEncoderConfiguration.VD_160x120
                }

                it.setVideoEncoderConfiguration(
                    VideoEncoderConfiguration(
                        videoEncodingDimension,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                        0,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                    )
                )
                // The role is recorded only when an engine exists, so a failed engine setup is
                // retried on the next call.
                currnetClientRole = cRole
            }
        }


        mRtcEngine?.setClientRole(cRole)
        checkBluetoothSco()
    }

    private fun checkBluetoothSco(){
        val audioManager = applicationContext.getSystemService(AUDIO_SERVICE)
        // Returns quietly when the service is not an AudioManager, so SCO is never started in that
        // case.
        if (audioManager !is AudioManager) {
            return
        }
        audioManager.startBluetoothSco()
    }

    fun initializeScreenshotManager() {
        if (isBroadcasterUser) {
            val profile = streamerProfile
            // Built at most once, and only after the streamer profile is known; later calls reuse
            // it.
            if (profile != null && !::screenshotManager.isInitialized) {


                screenshotManager = LiveStreamScreenshotManager(
                    profile.id.toString(),
                    mBinding.root,
                    liveRoomConfig,
                    this
                )
            }
            if(isPrimaryChannelJoined && ::screenshotManager.isInitialized) {
                screenshotManager.start()
            }
        }
    }

    private fun setupAgoraEngine(): Boolean {

        // On failure the exception is logged, false is returned and mRtcEngine is left unchanged,
        // so later mRtcEngine?. calls do nothing.
        return try {
            val config = RtcEngineConfig().also {
                it.mContext = this
                it.mAppId = Configs.AGORA_KEY
                it.mEventHandler = iRtcEngineEventHandler
            }
            mRtcEngine = RtcEngine.create(config)
            mRtcEngine?.enableVideo()

            true
        } catch (e: Exception) {
            logD(e.toString())
            false
        }
    }

    private fun removeBeamIn(userId: String?) {
        if (userId != null) {
            beamInUsers.removeAll { it.userID == userId }
            if (!isBroadcasterUser) {
                if (userId ==  "${getPrefs().userInfo.user.id}") {
                    mGridVideoViewContainer?.removeAudioStatus(userId)
                    beamInPermissionRequested = false
                }
            }
        }

        // A null userId maps to -1. A non-numeric id makes toInt throw.
        val streamId = userId?.toInt() ?: -1

        if (beamedInUsersMap.containsKey(streamId)) {
            val currentUserId = userInfo.user.id

            beamedInUsersMap.remove(streamId)

            val isBroadcaster = isBroadcasterUser
            val isProtector = isProtectorUser

            var isLocalBeamingIn = false

            // The grid is rebuilt from what remains in beamedInUsersMap after the removal above.
            val videoViewModel = VideoViewModel(
                currentUserId,
                beamedInUsersMap,
                frameBeamInUsers,
                isBroadcaster,
                isProtector,
                isLocalBeamingIn,
                false,
                isAudioOffPerkEnabled,
                vm,
                true,
                false
            )

            refreshVideoViews(videoViewModel)
        }
    }

    private fun refreshVideoViews(videoViewModel: VideoViewModel) {
        mGridVideoViewContainer?.notifyNoVideoFeedUsers(noVideoFeedUsersData)
        mGridVideoViewContainer?.initViewContainer(videoViewModel)
    }


    private fun updateBeamInNames() {
        beamInsNameInfo?.let {
            mGridVideoViewContainer?.notifyBeamInList(it, true)
        }
    }

    private fun requestAudioFocus() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The speakerphone and mute states are stored in fields before they are overwritten.
        previousSpeakerphoneOn = audioManager.isSpeakerphoneOn
        previousMicrophoneMute = audioManager.isMicrophoneMute
        audioManager.isSpeakerphoneOn = true
        audioManager.isMicrophoneMute = false
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.requestAudioFocus(
            focusChangeListener,
            AudioManager.STREAM_VOICE_CALL,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }


    private fun setCamera(cameraType : Int) {
        // Set before post so the analyzer below mirrors according to the lens that is being bound.
        isFrontFacingCamera = cameraType == CameraSelector.LENS_FACING_FRONT
        mBinding.viewFinder.post {

            try {

                val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

                cameraProviderFuture.addListener({
                    // Used to bind the lifecycle of cameras to the lifecycle owner
                    val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                    // Preview
                    val preview = Preview.Builder()
                        .build()
                        .also {
                            it.setSurfaceProvider(mBinding.viewFinder.surfaceProvider)
                        }

                    // KEEP_ONLY_LATEST drops frames while the analyzer is busy. RGBA_8888 output
                    // matches the FORMAT_RGBA frames pushed to the engine.
                    val imageAnalyzer = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                        .setOutputImageRotationEnabled(true)
                        .build()

                    imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(this)){
                        // A filter strength of 0 means the filter is off.
                        val isEnableFilter = currentFaceFilterProgress != 0.0f
                        var bitMap = it.toBitmap()

                        // Mirror the front camera image
                        if (isFrontFacingCamera){
                            val angle = it.imageInfo.rotationDegrees
                            val matrix = Matrix()
                            if (angle != 0) {
                                matrix.postRotate(angle.toFloat())
                            }
                            // preScale mirrors horizontally in source coordinates before the
                            // rotation set above is applied.
                            matrix.preScale(-1f, 1f)
                            bitMap = Bitmap.createBitmap(bitMap,0,0,bitMap.width, bitMap.height,matrix,true)
                        }
                        // With KEEP_ONLY_LATEST no new image is delivered until this one is
                        // closed, so it is closed as soon as the bitmap exists.
                        it.close()
                        if (isEnableFilter && isFaceFilterAvailable && isVideoAvailable) {
                            if (!vm.state.isBroadcastEnded && faceFiltersSdk != null) {
                                // Scale the longer side to 900 px before filtering
                                val result = bitMap.width.toFloat() / bitMap.height.toFloat()
                                val point: Pair<Int, Int> =
                                    if (bitMap.width > bitMap.height) {
                                        Pair(900, (900 / result).toInt())
                                    } else {
                                        Pair((900 * result).toInt(), 900)
                                    }
                                val compress = Bitmap.createScaledBitmap(
                                    bitMap,
                                    point.first,
                                    point.second,
                                    false
                                )
                                bitMap = faceFiltersSdk!!.SDKInit(compress)

                            }
                        }


                        // Frames are pushed only while joined and the broadcast has not ended. The
                        // preview below updates either way.
                        if (isPrimaryChannelJoined && !vm.state.isBroadcastEnded){
                            // For an RGBA_8888 bitmap rowBytes is width*4, so a 900x506 frame
                            // needs 1,821,600 bytes.
                            val bytes = ByteBuffer.allocate(bitMap.rowBytes * bitMap.height)
                            bitMap.copyPixelsToBuffer(bytes)
                            mRtcEngine?.let { engine ->
                                val externalVideoFrame = AgoraVideoFrame().apply {
                                    buf = bytes.array()
                                    format = AgoraVideoFrame.FORMAT_RGBA
                                    // Stride is given in pixels (the bitmap width), not in bytes.
                                    stride = bitMap.width
                                    height = bitMap.height
                                    timeStamp = System.currentTimeMillis()
                                }
                                engine.pushExternalVideoFrame(externalVideoFrame)
                            }
                        }

                        lifecycleScope.launch {
                            mBinding.backgroundImage.setImageBitmap(bitMap)
                        }
                    }

                    // The lens is chosen from the flag set when setCamera was called.
                    val cameraSelector = if (isFrontFacingCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA

                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll()

                    // Bind use cases to camera
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview,imageAnalyzer)

                }, ContextCompat.getMainExecutor(this))
            } catch (ex: IllegalAccessException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

    }

    /**
     * Unbinding all use cases stops both the preview and the frame analyzer, so no more frames
     * reach the engine.
     */
    private fun stopCamera() {
        try {

            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

            cameraProviderFuture.addListener({
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                cameraProvider.unbindAll()

            }, ContextCompat.getMainExecutor(this))
        } catch (ex: IllegalAccessException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    private fun doSwitchToBroadcaster(broadcaster: Boolean, canDelayed: Boolean = true) {
        val uid = userInfo.user.id
        mMyBeamInUId = uid
        if (broadcaster) {
            // The permission request runs only once per beam-in attempt. The flag is cleared again
            // on denial and when switching back to audience, so a later attempt asks again.
            if (!beamInPermissionRequested) {
                beamInPermissionRequested = true
                UtilLib.getPermission(this,
                    CAMERA, RECORD_AUDIO).enqueue { response ->
                    if (response.isAllGranted()) {
                        // This sets isBeamedInUser before the UI block below reads it, so face
                        // filter ends up off for the co-streamer.
                        onCoStreamStarted()
                        isVideoAvailable = true
                        isAudioAvailable = true
                        mRtcEngine?.setClientRole(CLIENT_ROLE_BROADCASTER)
                        muteLocalVideo(false)
                        muteLocalAudio(false)
                        mRtcEngine?.startPreview()
                        doRenderRemoteUi(uid, true)
                        runOnUiThread {
                            mBinding.tvJoin.hideView()
                            // Restrict co-streamed users from using face filter
                            isFaceFilterAvailable = !isBeamedInUser
                        }
                    } else {
                        // On denial, every beam-in state is undone and the view is removed at once
                        // (canDelayed = false), leaving the user as audience.
                        isBeamedInUser = false
                        isVideoAvailable = false
                        isAudioAvailable = false
                        muteLocalVideo(true)
                        muteLocalAudio(true)
                        mRtcEngine?.stopPreview()
                        stopInteraction(uid, false)
                        beamInPermissionRequested = false
                        showDialog(message = getString("permission_denied_acknowledgement_message"),
                            positiveText = getString("ok"))
                    }
                }
            } else {
                // Permission was already asked. Render only if both tracks are available or the
                // user is already beamed in; otherwise refresh the beam-in list.
                if ((isVideoAvailable && isAudioAvailable) || isBeamedInUser) {
                    doRenderRemoteUi(uid, true)
                    if (isNewCoStreamEnabled())
                        startCoStreamTimer()
                } else {
                    refreshBeamIns()
                }
            }
        } else {
            // Clearing both flags lets the next switch to broadcaster ask for permissions again.
            isBeamedInUser = false
            beamInPermissionRequested = false

            // Popup and timer exist only when the new co-stream flow is on, matching where the
            // timer is started.
            if (isNewCoStreamEnabled()) {
                coStreamingJoinPopup?.dismiss()
                stopCoStreamTimer()
            }
            mRtcEngine?.setClientRole(CLIENT_ROLE_AUDIENCE)
            runOnUiThread {
                // Public streams always get the join button. Private ones get it only with new
                // co-stream or the wristband flag, and otherwise keep their current visibility.
                if (!isPrivateStream) {
                    mBinding.tvJoin.showView()
                } else if (isNewCoStreamEnabled()) { // Show join for private streams only if New Co-Stream is enabled
                    mBinding.tvJoin.showView()
                } else if (streamerProfile?.show_wristband_join_button == true) { // Show join for wristband only if flag is true
                    mBinding.tvJoin.visibility = View.VISIBLE
                }
            }
            stopInteraction(uid, canDelayed)
            liveRoomOptionsBsd?.dismiss()
            // Once back to audience, the video option is no longer offered in the viewer/beam-in
            // options.
            viewerAndBeaminUsersOptions.firstOrNull {
                it.type == LiveRoomOptions.OptionTypes.VIDEO
            }?.isEligible = false
        }
    }
    /**
     * Keyed by user id, which is compared as an Int with the ids from the grid callbacks.
     */
    /**
     * Beam-in users' video views, keyed by their uid.
     */
    internal val beamedInUsersMap: LinkedHashMap<Int, TextureView> = LinkedHashMap()

    private fun onCoStreamStarted() {
        isBeamedInUser = true
        if (isNewCoStreamEnabled())
            startCoStreamTimer()
    }

    private fun stopInteraction(uid: Int, canDelayed: Boolean = true) {
        // The engine is set back to audience before the view is removed. With canDelayed the
        // removal waits 1000 ms; without it, it is immediate.
        doConfigEngine(CLIENT_ROLE_AUDIENCE)

        if (canDelayed) {
            delayedExecutor(1000L, executable = {
                doRemoveRemoteUi(uid, true)
            })
        } else {
            doRemoveRemoteUi(uid, true)
        }
    }

    private fun doRenderRemoteUi(uid: Int, refreshBeamIns: Boolean = false) {
        runOnUiThread {
            // The runnable may run after finish() has been called, so no views are touched then.
            if (isFinishing) return@runOnUiThread
            // One TextureView per uid is reused across renders, so re-rendering the same uid does
            // not create a new view.
            val surface = beamedInUsersMap[uid] ?: TextureView(this)
            beamedInUsersMap[uid] = surface
            val canvas = VideoCanvas(surface, RENDER_MODE_HIDDEN, uid)
            // The user's own uid goes to the local canvas; any other uid is bound as remote video.
            if (userInfo.user.id == uid) {
                mRtcEngine?.setupLocalVideo(canvas)
            } else {
                mRtcEngine?.setupRemoteVideo(canvas)
            }
            switchToDefaultVideoView(refreshBeamIns = refreshBeamIns)
        }
    }

    private var agoraEngineEx: RtcEngineEx? = null
    private var rtcSecondConnection: RtcConnection? = null

    private fun doRenderSecondChannelUI(channel: String, uid: Int) {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread

            checkBluetoothSco()
            // If the second channel was left before this runs, nothing is rendered.
            val secondConnection = rtcSecondConnection ?: return@runOnUiThread

            val surface = beamedInUsersMap[uid] ?: TextureView(this)
            beamedInUsersMap[uid] = surface
            val canvas = VideoCanvas(surface, RENDER_MODE_HIDDEN, uid)
            agoraEngineEx?.setupRemoteVideoEx(canvas, secondConnection)
        }
    }

    internal fun joinPrimaryChannel() {
        // Join primary channel
        if (mRtcEngine == null) {
            setupAgoraEngine()
            // A new engine has no pending join, so the request flag is reset to force a join
            // below.
            isPrimaryChannelJoinRequest = false
        }

        // Joins on the first request. It retries only for viewers whose earlier request never
        // reached the joined state; broadcasters never retry.
        if (!isPrimaryChannelJoinRequest || (!isPrimaryChannelJoined && isPrimaryChannelJoinRequest && !isBroadcasterUser)) {
            if (isBroadcasterUser) {
                mRtcEngine?.setClientRole(CLIENT_ROLE_BROADCASTER)
            }
            isPrimaryChannelJoinRequest = true
            mRtcEngine?.joinChannel("", channelId, prefs.userInfo.user.id, getMediaOptions(true))
        }
    }

    private fun closeLiveRoom() {
        vm.cancelViewingTimer()
        destroyLiveStream()
        if (isPrivateStream) {
            leaveLiveStream()
        } else {
            runOnUiThread {
                vm.getLiveStreamEndedList(getChannelId())
            }
        }
    }

    private fun destroyLiveStream() {
        try {
            mRtcEngine?.leaveChannel()
            mBinding.gridVideoViewContainer.removeAllViews()
            vm.removeCentrifugeSubscription()
        } catch (e: Exception) {
        }
    }

    private fun deInitUIandEvent() {
        beamedInUsersMap.clear()
    }

    private fun joinSecondChannel(channel: String, secondUid: Int) {
        if (isBroadcasterUser) {
            // This runs before the early returns, so the battle viewer count resets even when no
            // join follows.
            vm.state.battleModeViewerCount = 0
        }
        // The same uid is already joined, so there is nothing to do.
        if (isSecondChannelJoined && secondChannelUid == secondUid) return
        // Only one second-channel engine exists at a time; the current one must be left first.
        if (agoraEngineEx != null) return
        agoraEngineEx = RtcEngine.create(this, Configs.AGORA_KEY, secondChannelEventHandler) as RtcEngineEx
        agoraEngineEx?.enableVideo()
        secondChannelUid = secondUid
        rtcSecondConnection = RtcConnection().also {
            it.channelId = channel
            it.localUid = prefs.userInfo.user.id
        }

        val options = ChannelMediaOptions().also {
            it.autoSubscribeAudio = true
            it.autoSubscribeVideo = true
            // The second channel only watches: audience role with auto-subscribe, and nothing is
            // published.
            it.clientRoleType = CLIENT_ROLE_AUDIENCE
        }
        agoraEngineEx?.joinChannelEx("", rtcSecondConnection, options, secondChannelEventHandler)
    }

    private fun leaveSecondChannel() {
        leaveAgoraSecondChannel()
    }

    private fun leaveAgoraSecondChannel() {
        rtcSecondConnection?.let {
            agoraEngineEx?.leaveChannelEx(it)
        }

        try {
            // A uid of 0 means no second channel was set, so there is no view to drop.
            if (secondChannelUid != 0) {
                beamedInUsersMap.remove(secondChannelUid)
            }
        } catch (e: Exception) {
        }

        agoraEngineEx = null
        rtcSecondConnection = null
        secondChannelUid = 0
        isSecondChannelJoined = false
    }

    private fun getMediaOptions(isPrimaryChannel: Boolean): ChannelMediaOptions {
        return ChannelMediaOptions().apply {
            autoSubscribeVideo = true
            autoSubscribeAudio = true
            // Camera and microphone are published only on the primary channel.
            publishCameraTrack = isPrimaryChannel
            publishMicrophoneTrack = isPrimaryChannel
        }
    }

    private fun doLeaveChannel() {
        // The second channel is left first; broadcasters also stop preview before the primary
        // channel is left.
        leaveSecondChannel()
        if (isBroadcasterUser) {
            mRtcEngine?.stopPreview()
        }
        mRtcEngine?.leaveChannel()
    }
    private var coStreamingJoinPopup: Dialog? = null
    private var liveRoomOptionsBsd: LiveRoomOptions? = null
    private var mSmallVideoViewDock: RelativeLayout? = null

    /**
     * Displays no-video wallpaper for users whose video feed is not available on their screen.
     *
     * @param targetUsers The list of users for whom no-video wallpaper should be displayed
     */
    private fun displayNoVideoFeed(targetUsers: List<LiveRoomUser>) {
        // Nothing is shown or cleared until streamerProfile is set.
        streamerProfile?.let { streamerProfile ->
            runOnUiThread {
                val userId = prefs.userInfo.user.id
                val streamerId = streamerProfile.user_id.toString()

                for (targetUser in targetUsers) {
                    val targetUserId = targetUser.id.toInt()
                    // The face filter frame is hidden when the target is the local user. It is
                    // also hidden for every target while a broadcaster has no video or a battle is
                    // in progress.
                    if ((targetUserId == userId)
                        || ((!isVideoAvailable && isBroadcasterUser) || (vm.state.isBattleModeInProgress))
                    ) {
                        mBinding.ivFaceFilterFrame.hideView()
                    }
                    val newNoVideoFeedUserVM = NoVideoViewModel(streamerId, targetUser, false)
                    mGridVideoViewContainer?.manageBroadcasterNoVideoFeed(newNoVideoFeedUserVM)
                    // Entries are keyed by the Int form of the user id, the same key used for
                    // removal below.
                    noVideoFeedUsersData[targetUserId] = newNoVideoFeedUserVM
                }

                // Removing wallpaper for users that are no longer available in the stream
                val targetStreamUserIds = targetUsers.map { it.id }
                // filterNot builds a separate list, so removing entries from noVideoFeedUsersData
                // inside forEach does not disturb the iteration. Users missing from targetUsers
                // get their entry cleared.
                noVideoFeedUsersData.values.filterNot { targetStreamUserIds.contains(it?.targetUser?.id) }
                    .forEach { noVideoModel ->
                        noVideoModel?.targetUser?.let { targetUser ->
                            val targetUserId = targetUser.id.toInt()
                            // The frame comes back only when the local user's wallpaper is cleared
                            // outside battle mode, mirroring the hide rule above.
                            if ((targetUserId == userId) && (!vm.state.isBattleModeInProgress)) {
                                mBinding.ivFaceFilterFrame.showView()
                            }
                            noVideoFeedUsersData.remove(targetUserId)
                            val newNoVideoFeedUserVM =
                                NoVideoViewModel(streamerId, targetUser, true)
                            mGridVideoViewContainer?.manageBroadcasterNoVideoFeed(newNoVideoFeedUserVM)
                        }
                    }
                // Battle mode handling runs last, after the grid has been updated for every user.
                if (vm.state.isBattleModeInProgress) {
                    vm.state.mBattleMode?.let { manageBattleModeNoVideoFeed(it) }
                }
            }
        }
    }

    /**
     * Shows an alert to the user, explaining the situation and requesting them to leave the live room
     *
     * @param title       The title of the dialog
     * @param message     The body of the dialog
     * @param buttonLabel The text to display on the positive button
     */
    // The local user's tile shows the no-video wallpaper while no frames are sent.
    private fun updateNoVideoFeedView(isVideoFeedAvailable: Boolean, profile: LiveStream) {
        mGridVideoViewContainer?.manageBroadcasterNoVideoFeed(
            NoVideoViewModel(profile.user_id.toString(), prefs.userInfo.user.getLiveRoomUser(), isVideoFeedAvailable)
        )
    }

    private fun showLeaveLiveRoomAlert(title: String, message: String, buttonLabel: String) {
        try {
            if (!isFinishing) {
                runOnUiThread {
                    // The dialog can't be cancelled, so the only way out is the button, which
                    // leaves the stream.
                    MaterialAlertDialogBuilder(this).setCancelable(false).setTitle(title)
                        .setMessage(message).setPositiveButton(buttonLabel) { _, _ ->
                            leaveLiveStream()
                        }.show()
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Removes the view of a remote user leaving the stream
     */
    private fun doRemoveRemoteUi(uid: Int, refreshBeamIns: Boolean = false) {
        runOnUiThread {
            // Skip UI changes once the activity is finishing.
            if (isFinishing) {
                return@runOnUiThread
            }
            try {
                beamedInUsersMap.remove(uid)
            } catch (ignored: Exception) {
            }
            beamInUsers.removeAll { it.userID == uid.toString() }

            // Reset the beam-in state if the local viewer was the one removed
            if (!isBroadcasterUser && uid == prefs.userInfo.user.id) {
                // Clearing the flag lets this viewer request a beam-in again.
                beamInPermissionRequested = false
                mGridVideoViewContainer?.removeAudioStatus(uid.toString())
            }
            // Rebuild the default layout so the removed user's view disappears from the grid.
            switchToDefaultVideoView(refreshBeamIns = refreshBeamIns)
        }
    }

    /**
     * Hides the battle mode animations, optionally removes all beam-in views except the streamer's,
     * and refreshes the video views in the default layout
     */
    private fun switchToDefaultVideoView(
        clearBeamIns: Boolean = false,
        refreshBeamIns: Boolean = false
    ) {
        mSmallVideoViewDock?.visibility = View.GONE
        mBinding.animBmWinner.visibility = View.GONE
        mBinding.animBmDraw.visibility = View.GONE

        if (clearBeamIns) {
            // Iterate over a copy of the keys so entries can be removed from beamedInUsersMap
            // without a ConcurrentModificationException. The streamer's view is always kept.
            beamedInUsersMap.keys.toList().forEach {
                try {
                    if (it != streamerId) {
                        beamedInUsersMap.remove(it)
                    }
                } catch (ignored: Exception) {
                }
            }
        }

        val newVideoViewModel = VideoViewModel(
            prefs.userInfo.user.id,
            vm.sortVideoViewMap(beamedInUsersMap, streamerId),
            frameBeamInUsers,
            isBroadcasterUser,
            isProtectorUser,
            isWristbandEnabled(),
            vm.state.isBattleModeInProgress,
            isAudioOffPerkEnabled,
            vm,
            resetLocalVideoRendererScale = true,
            refreshBeamIns
        )

        refreshVideoViews(newVideoViewModel)
        // Every call ends in the default layout, whatever view type was active before.
        mViewType = VIEW_TYPE_DEFAULT
        if (isBroadcasterUser) {
            // Notify the viewers of the current beam-in audio status
            sendBeamInAudioStatusNotification()
        }
    }
    // sendSignal builds the live-room message for a given type from the current room state
    // and publishes it.
    internal var earnedMilestoneCredits = 0

    internal fun sendSignal(messageType: String) {
        // Any exception while building or publishing, including reading an unset lateinit
        // property, ends here, so no message is sent and the caller is not told.
        try {
            getChannelId()
            val user = userInfo.user
            val userId = user.id.toString()
            // Built for every message type, even those that don't carry it, so a missing profile
            // or picture field stops all types. The ranks are whatever values are held at call
            // time.
            val liveRoomUser = LiveRoomUser(
                userId,
                user.profile.first_name,
                user.profile.gender,
                user.profile.orientation,
                user.achievement_badge,
                user.profile.ethnicity,
                user.picture.url_for_small,
                user.profile.age,
                userDailyRank,
                userWeeklyRank,
                userSessionRank
            )
            // An unrecognised messageType gives null, and that null is still passed to
            // publishMessageToCentrifuge.
            val data: LiveRoomDataTask? = when (messageType) {
                "LiveRoomCommentNotificationV2" -> {
                    LiveRoomCommentNotification(
                        messageType,
                        liveRoomUser,
                        streamerProfile?.id.toString(),
                        currentComment
                    )
                }

                "GarroTor.LiveStream.LiveRoomFavoriteNotification" -> {

                    LiveRoomFavoriteNotification(
                        messageType,
                        liveRoomUser,
                        channelId,
                        streamerProfile?.user?.profile?.first_name ?: ""
                    )
                }

                "GarroTor.LiveStream.LiveRoomJoinNotification",
                "GarroTor.LiveStream.LiveRoomNewUserJoinNotification" -> {

                    LiveRoomJoinNotification(
                        messageType,
                        liveRoomUser,
                        channelId,
                        userId
                    )
                }

                "GarroTor.LiveStream.LiveRoomLeftNotification" -> {
                    LiveRoomLeftNotification(
                        messageType, userId
                    )
                }

                "GarroTor.LiveStream.LiveRoomRejectPokeNotification" -> {
                    LiveRoomRejectPokeNotification(messageType, liveRoomUser, channelId)
                }

                "GarroTor.LiveStream.BeamInCloseRequest" -> {
                    BeamInCloseRequest(messageType, userId)
                }

                "GarroTor.LiveStream.BeamInInviteRequest" -> {
                    // huggedInvitedUserId is lateinit. If it is unset, this throws and the catch
                    // below drops the message. The same applies to the poke notification.
                    BeamInInviteRequest(messageType, false, huggedInvitedUserId)
                }

                "GarroTor.LiveStream.BeamInInviteResponse" -> {
                    BeamInInviteResponse(
                        messageType,
                        userId,
                        "",
                        user.profile.nameAndAge,
                        acceptHug
                    )
                }

                "GarroTor.LiveStream.BeamInJoinNotification" -> {
                    // beamInUser must be assigned before this type is sent, or the catch swallows
                    // the access error.
                    BeamInJoinNotification(
                        messageType,
                        beamInUser.userID,
                        beamInUser.giftID,
                        null, beamInUser.name, beamInUser
                    )

                }

                "GarroTor.LiveStream.BeamInJoinRequest" -> {
                    BeamInJoinRequest(messageType, userId)
                }

                "GarroTor.LiveStream.BeamInStatusRequest" -> {
                    BeamInStatusRequest(messageType)
                }

                "GarroTor.LiveStream.BeamInStatusResponse" -> {
                    // The stored list is trimmed to the limit; the response is built from the list as it was before trimming.
                    val previousBeamInUsers = beamInUsers
                    // take keeps the first BEAM_IN_LIMIT entries in order. A shorter list is
                    // copied unchanged.
                    beamInUsers = previousBeamInUsers.take(AppConstants.App.BEAM_IN_LIMIT).toMutableList()

                    // The three lists run in parallel: index i of names, IDs and gift IDs all
                    // describe the same user.
                    BeamInStatusResponse(
                        messageType,
                        previousBeamInUsers.map { it.name },
                        previousBeamInUsers.map { it.userID },
                        previousBeamInUsers.map { it.giftID }
                    )
                }

                "GarroTor.LiveStream.LiveRoomBlockNotification" -> {
                    // Requires blockedUserId to be set and present in totalViewerList. Otherwise
                    // the !! or lateinit access throws and nothing is published.
                    LiveRoomBlockNotification(
                        messageType,
                        channelId,
                        totalViewerList.firstOrNull { it.userId == blockedUserId }!!.userName,
                        blockedUserId!!
                    )
                }

                "GarroTor.LiveStream.LiveRoomMilestonesEventStatusNotification" -> {
                    LiveRoomMilestonesEventStatusNotification(
                        messageType, earnedMilestoneCredits
                    )
                }

                "GarroTor.LiveStream.LiveRoomLikeNotification" -> {
                    LiveRoomLikeNotification(
                        messageType,
                        userId
                    )
                }

                "GarroTor.LiveStream.LiveRoomSessionRanksStatusNotification" -> {

                    // sessionRankList is lateinit and must be assigned before this type is sent.
                    LiveRoomSessionRanksStatusNotification(
                        messageType, sessionRankList
                    )

                }

                "GarroTor.LiveStream.LiveRoomPokeNotification" -> {
                    LiveRoomPokeNotification(messageType, liveRoomUser, channelId, huggedInvitedUserId)

                }

                "GarroTor.LiveStream.LiveRoomMysteryGiftNotification" -> {
                    // Both gift properties are lateinit and must be set, for example after a gift
                    // send, before this type is sent.
                    LiveRoomMysteryGiftNotification(
                        messageType, liveRoomUser, sentParentGift, sentChildGift
                    )

                }

                else -> null
            }

            vm.publishMessageToCentrifuge(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Queue handlers that play the entrance animations for fan ranking, perks and
    // streamer perks, one notification at a time.
    fun processFanRankingEntranceQueue() {
        // The head item is read but not removed here, and nothing starts while this view is
        // animating, so only one fan ranking entrance plays at a time.
        if (fanRankingEntranceUserList.isNotEmpty() && !mBinding.lottieFanRanking.isAnimating) {
            fanRankingEntranceUserList.firstOrNull()?.let { firstItem ->
                lifecycleScope.launch(Dispatchers.Main) {
                    val contraint = mBinding.clFanRankingEntrance
                    showView(contraint)
                    try {
                        val animationView = mBinding.lottieFanRanking
                        val textDelegate = TextDelegate(animationView)
                        // Truncation limits come from remote config; defaults apply when it is missing or malformed
                        var titleLimit = 22
                        var messageLimit = 44
                        try {
                            val settings = prefs.appRemoteConfig.asJsonObject
                                .get("livestream_settings").asJsonObject
                                .get("entrance_effect_setting").asJsonObject
                            // Each limit is read on its own, so if the title limit parses and the
                            // message limit fails, the remote title limit is kept with the default
                            // message limit of 44.
                            titleLimit = settings.get("title_truncate_limit").asInt
                            messageLimit = settings.get("message_truncate_limit").asInt
                        } catch (e: Exception) {
                        }
                        // A missing name or subtext becomes an empty string before truncation, so
                        // the text delegate always gets a value for both layers.
                        textDelegate.setText("lbl_title", (firstItem.user?.name ?: "").ellipsize(titleLimit))
                        textDelegate.setText("lbl_message", (firstItem.entrance_effect?.fan_ranking?.subtext ?: "").ellipsize(messageLimit))
                        animationView.setTextDelegate(textDelegate)
                        animationView.setFontAssetDelegate(FanRankingFontDelegate(this@LiveRoomAct))
                        val lottieData = vm.getLottieData(firstItem.entrance_effect?.fan_ranking?.lottie_animation_url ?: "")
                        // A null cache key means Lottie does not cache this parsed composition.
                        animationView.setAnimationFromJson(lottieData.toString(), null)
                        animationView.addAnimatorListener(FanRankingEntranceAnimatorListener(this@LiveRoomAct))
                        animationView.playAnimation()

                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    fun processPerksEntranceQueue() {
        if (perksEntranceUserList.isNotEmpty() && !mBinding.lottiePerks.isAnimating) {
            perksEntranceUserList.firstOrNull()?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The perks animation needs the user's icon as a bitmap, so the queued
                    // notification is passed to PerksBitmapReadyCallback with the load request.
                    // The placeholder covers users without an icon URL.
                    ImageLoader.getBitmap(this@LiveRoomAct, it.user?.iconImageURL ?: "", PerksBitmapReadyCallback(this@LiveRoomAct, it), it.user?.getProfilePlaceHolder(this@LiveRoomAct))
                }
            }
        }
    }

    fun processStreamerPerksEntranceQueue() {
        if (streamerPerksEntranceUserList.isNotEmpty() && !mBinding.lottieStreamerPerks.isAnimating) {
            streamerPerksEntranceUserList.firstOrNull()?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Same flow as the perks queue, but with the streamer perks callback and
                    // animation view.
                    ImageLoader.getBitmap(this@LiveRoomAct, it.user?.iconImageURL ?: "", StreamerPerksEntranceBitmapReady(this@LiveRoomAct, it), it.user?.getProfilePlaceHolder(this@LiveRoomAct))
                }
            }
        }
    }
    private var cpEntranceEnterAnimation: AnimationSet? = null

    fun processCpEntranceQueueStreamer() {
        if (cpEntranceUserList.isEmpty()) return
        // A new entrance waits until the previous slide-in has ended. A null field means no
        // entrance has run yet, so it proceeds.
        if (cpEntranceEnterAnimation != null && cpEntranceEnterAnimation?.hasEnded() == false) {
            return
        }

        // The head entry is read but never removed here, so the queue length does not change in
        // this method.
        val item = cpEntranceUserList.first()
        val animSet: AnimationSet = AnimationSet(false)
        val startYPos = mBinding.rvMessage.y
        val endYPos = startYPos
        val deviceCenter =
            (getDeviceWidth(this@LiveRoomAct)).toFloat() // right edge of the device
        val initialPos = deviceCenter
        // These are offsets from the frame's laid-out position. X moves from the device width to
        // 20px, so on a 1080px screen the frame slides 1060px leftwards. Y stays at rvMessage's y
        // for the whole slide because both Y values are equal.
        val translate = TranslateAnimation(initialPos, 20F, startYPos, endYPos)
        translate.interpolator = LinearInterpolator()
        // This keeps the frame at its final offset after the slide; without it the frame would
        // snap back to its layout position.
        translate.fillAfter = true
        translate.duration = 800
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            // The trophy pop starts only after the slide finishes. Its listener receives the same
            // X start and Y offset used by the slide.
            override fun onAnimationEnd(p0: Animation?) {
                mBinding.ivCpTrophy.startAnimation(AnimationSet(false).apply {
                    // The trophy grows from nothing to full size, pivoting on the centre of its
                    // parent.
                    val scale = ScaleAnimation(
                        0f, 1f,
                        0f, 1f,
                        Animation.RELATIVE_TO_PARENT, 0.5f,
                        Animation.RELATIVE_TO_PARENT, 0.5f,
                    )
                    scale.interpolator = LinearInterpolator()
                    scale.fillAfter = true
                    scale.duration = 500
                    scale.setAnimationListener(
                        CpEntranceEnterAnimationListener(this@LiveRoomAct, deviceCenter, endYPos)
                    )
                    addAnimation(scale)
                })
                mBinding.ivCpTrophy.visibility = VISIBLE
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })

        animSet.addAnimation(translate)

        // The set is stored before it starts, so the guard above sees it as running.
        cpEntranceEnterAnimation = animSet
        mBinding.flCpEntrance.run {
            startAnimation(animSet)
            visibility = VISIBLE
        }

        // Any badge other than gold or silver, including a missing one, gets the bronze artwork.
        when (item.entrance_effect?.streamer_stage_top_contributor?.badge) {
            "gold" -> {
                mBinding.ivCpTrophy.setImageResource(
                    drawable.ic_cp_trophy_gold
                )
                mBinding.ivLeaves.setImageResource(
                    drawable.ic_cp_leaves_gold
                )
            }
            "silver" -> {
                mBinding.ivCpTrophy.setImageResource(
                    drawable.ic_cp_trophy_silver
                )
                mBinding.ivLeaves.setImageResource(
                    drawable.ic_cp_leaves_silver
                )
            }
            else -> {
                mBinding.ivCpTrophy.setImageResource(
                    drawable.ic_cp_trophy_bronze
                )
                mBinding.ivLeaves.setImageResource(
                    drawable.ic_cp_leaves_bronze
                )
            }
        }

        item.user?.let {
            mBinding.run {
                tvCpName.text = it.name
                tvCpLabel.text = it.gender
                CustomBindingAdapter.loadUrlImage(ivCpProPic, it.iconImageURL, it.getProfilePlaceHolder(this@LiveRoomAct))
            }
        }

        // With a stream level, the level pill is shown and the streamer-level label is used.
        // Without one, the pill is hidden and the badge label is used.
        item.entrance_effect?.streamer_stage_top_contributor?.streamLevel?.let { streamLevel ->

            mBinding.tvCpStreamerLevel.run {
                text = streamLevel.stage_name
                with(CustomBindingAdapter) { setBgColor(streamLevel.getStageHashColor()) }
                visibility = VISIBLE
            }
            mBinding.tvCpLabel.text = getString("liveroom_user_join_streamer_level_entrance")
        } ?: run {
            mBinding.tvCpStreamerLevel.visibility = GONE
            mBinding.tvCpLabel.text =
                getString("liveroom_user_join_achievement_badge_entrance")
        }

    }

    fun processCpEntranceQueueGifter() {
        if (cpEntranceUserList.isEmpty()) return
        // The gifter path is gated on the Lottie view still playing, not on the slide-in animation
        // set.
        if (mBinding.lottieCommunityContributor.isAnimating) return

        cpEntranceUserList.firstOrNull()?.let {
            // The bitmap is fetched inside the activity's lifecycle scope. The listener gets the
            // queued entry so it can build the entrance once the image is ready.
            lifecycleScope.launch(Dispatchers.Main) {
                ImageLoader.getBitmap(
                    this@LiveRoomAct,
                    it.user?.iconImageURL ?: "",
                    CpEntranceBitmapCallback(this@LiveRoomAct, it),
                    it.user?.getProfilePlaceHolder(this@LiveRoomAct)
                )
            }
        }


    }

    private fun setPredefinedMessages(messages: List<String>) {
        try {
            mBinding.llPredefinedMessages.showView()
            val helper = RecyclerViewHelper()
            helper.init(mBinding.rvPredefinedMessages)
            helper.setAdapter(
                BindingRecyclerAdapter(R.layout.row_predefined_message, BR.message, messages.map {
                    // Each suggestion has an empty second field. The rows get a white background
                    // and a fully transparent stroke.
                    MessageSuggestion(it, "")
                }, mapOf(BR.backgroundColor to "#ffffff", BR.strokeColor to "#00000000")) { v, item, _ ->
                    v.clickAnimation(PredefinedMessageListener(this@LiveRoomAct, item!!))
                }
            )
            helper.setDecoration(
                RvItemDecoration.buildDecoration(
                    this@LiveRoomAct,
                    R.dimen._5sdp
                )
            )
        } catch (e: Exception) {
        }
    }

    fun processTopGiftersEntranceQueue() {
        if (topGiftersEntranceUserList.isNotEmpty()) {
            // Only one entrance plays at a time; while the animation runs, queued users wait for a
            // later call.
            if (mBinding.lottieTopGifter.isAnimating.not()) {
                val userAdded = topGiftersEntranceUserList.firstOrNull()
                userAdded?.let {
                    lifecycleScope.launch(Dispatchers.Main) {
                        ImageLoader.getBitmap(
                            this@LiveRoomAct,
                            userAdded.user?.iconImageURL.orEmpty(),
                            object : ImageLoader.OnBitmapReady {
                                override fun onBitmapReady(bitmap: Bitmap) {
                                    // The user leaves the queue only when the image load calls
                                    // back, just before the animation starts, so it stays at the
                                    // head until then.
                                    topGiftersEntranceUserList.remove(userAdded)
                                    mBinding.lottieTopGifter.playAnimation()
                                }
                            },
                            userAdded.user?.getProfilePlaceHolder(this@LiveRoomAct)
                        )
                    }
                }

            }
        }
    }

    private fun isVideoHighLightsEnabled(): Boolean {
        return try {
            // The remote config key depends on the environment, and any missing key or non-boolean
            // value throws and is treated as disabled.
            val firebaseEnabled = getPrefs().appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject[
                if (getPrefs().isStagingEnvironment) "android_video_highlights_staging_enabled" else "android_video_highlights_enabled"
            ].asBoolean
            // Highlights need both the remote flag and the "allow_video_highlights" switch; a
            // missing switch counts as off.
            if (firebaseEnabled) {
                val featureSwitches =
                    getPrefs().featureSwitches.firstOrNull { it.id.equals("allow_video_highlights") }
                featureSwitches?.enabled == true
            } else {
                return false
            }
        } catch (ex: Exception) {
            false
        }
    }

    fun sendRoseRequestResponse(isAccepted: Boolean, user: LiveRoomUser?) {
        vm.publishMessageToCentrifuge(
            ViewerRoseResponseNotification(
                "ViewerRoseResponseNotification",
                if (isAccepted) "accepted" else "rejected",
                user!!
            )
        )
    }

    // Set while a revenge round for a leveled-up presenter runs; further level-ups don't start another.
    private var playingRevenge = false

    // Room users of the realtime wheel and wristband events, refreshed when a level or live state changes.
    private val mAdapter by lazy { BaseAdapter(R.layout.row_beamed_in, vm.arrLiveRoomUser) }

    private fun handlePlayingRevenge() {
        playingRevenge = true
        mBinding.wheel.showView()
    }

    // A presenter went off screen: the room list redraws its live markers.
    private fun playGoLiveEffect() {
        mAdapter.notifyDataSetChanged()
    }

    private fun showCustomSnackBar(activity: Activity, message: String) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
    }

    private fun onSignalReceived(message: String?) {
        if (!message.isNullOrEmpty()) {
            // Parsing and UI updates run on the main thread, which also makes Looper.myLooper()
            // non-null for the delayed posts below.
            runOnUiThread {
                val jsonObject = JSONObject(message)
                // Room signals named by a task go to the task handler.
                if (!jsonObject.has("raw_event_type")) return@runOnUiThread handleSignalOnMainThread(message, this@LiveRoomAct)
                // Event types not listed here are ignored.
                when (jsonObject.optString("raw_event_type")) {
                    StreamRequestType.SPIN_RESULT_PRESENTER_LEVELED_UP.value() -> {
                        // The "user" field holds JSON as a string, so it is parsed a second time.
                        val user = JSONObject(jsonObject.getString("user"))
                        // A level-up for a user not in the room list changes nothing.
                        vm.arrLiveRoomUser.find { it.id == user.getString("id") }?.let {
                            it.level = user.getInt("user_level")
                            mAdapter.notifyDataSetChanged()
                            showCustomSnackBar(
                                this@LiveRoomAct,
                                getString(R.string.earner_leveled_up_placeholder).replace(
                                    "<EARNER>",
                                    it.getNameWithEmoji(this@LiveRoomAct)
                                )
                            )
                            if (playingRevenge.not()) {
                                handlePlayingRevenge()
                            }
                        }
                    }

                    WristbandStreamRequestType.BROADCASTER_LEFT_END.value() -> {
                        // An unknown presenter id leaves the list unchanged, but the effect and
                        // snackbar still show.
                        vm.arrLiveRoomUser.find {
                            it.id == jsonObject.getString("presenter_id")
                        }?.isLive = false
                        playGoLiveEffect()
                        showCustomSnackBar(
                            this@LiveRoomAct,
                            "${jsonObject.getString("presenter_name")} ${getString(R.string.left_the_screen)}"
                        )
                        // Show the wristband end screens after a short delay
                        Handler(Looper.myLooper()!!).postDelayed({
                            endWristband()
                        }, 2000)

                    }

                    WristbandStreamRequestType.WRISTBAND_END_BY_BROADCASTER.value() -> {
                        // The end message and screens appear only when exactly two users are live.
                        if (vm.arrLiveRoomUser.count { it.isLive == true } == 2) {
                            showCustomSnackBar(
                                this@LiveRoomAct,
                                "${jsonObject.getString("presenter_name")} ${getString(R.string.ended_wrist_band)}"
                            )
                            Handler(Looper.myLooper()!!).postDelayed({
                                endWristband()
                            }, 2000)

                        }
                    }
                }
            }
        }
    }


    /**
     * Handles one raw signal JSON for both broadcaster and viewer roles. Each branch reacts to one
     * parsed task type and decides through showInList whether the task also reaches the message
     * list. Any exception drops the rest of that signal, but UI changes already made stay in
     * place.
     */
    private fun handleSignalOnMainThread(data: String, activity: LiveRoomAct) {
        try {
            "SIGNALLL : $data".logE()

            // parse the task name from one of the root keys
            run {
                val root = JSONObject(data)
                // The first key present wins, checked as "taskName", then "task_name", then
                // "event". A signal with none of the three is ignored without any log beyond the
                // raw dump above.
                val taskName = if (root.has("taskName")) root.getString("taskName") else if (root.has("task_name")) root.getString("task_name") else if (root.has("event")) root.getString("event") else null
                if (taskName != null) {
                    // A null result from parseMessage skips the signal entirely, so task names it
                    // does not map never reach the message list.
                    val taskObj = LiveRoomSignal.parseMessage(taskName, data)
                    if (taskObj != null) {
                        // Defaults to true, so a task type that has no branch below, or whose
                        // branch leaves this untouched, is shown in the message list.
                        var showInList = true
                        // Separate from taskObj because the "answer" question branch swaps in a
                        // comment notification to be listed instead of the question itself.
                        var messageTask: LiveRoomDataTask = taskObj
                        when {
                            taskObj is ViewerRoseRequestNotification -> {
                                // Only the broadcaster sees the rose request, and only for users
                                // whose id is not in roseRequestsServedIds. The dialog cannot be
                                // cancelled, so it closes only through accept or reject.
                                if (activity.isBroadcasterUser && !activity.roseRequestsServedIds.contains(taskObj.user.id)) {
                                    MaterialAlertDialogBuilder(activity)
                                        .setCancelable(false)
                                        .setTitle(activity.getString("rose_request_alert_title"))
                                        .setMessage(activity.getString("rose_request_alert_message", taskObj.user.name))
                                        .setPositiveButton(activity.getString("accept")) { dialog: DialogInterface, _: Int ->
                                            activity.sendRose(taskObj.user)
                                            dialog.dismiss()
                                        }
                                        .setNegativeButton(activity.getString("reject")) { dialog: DialogInterface, _: Int ->
                                            activity.sendRoseRequestResponse(false, taskObj.user)
                                            dialog.dismiss()
                                        }.show()
                                }
                                // Set outside the broadcaster check, so the request never appears
                                // in the list for any role.
                                showInList = false
                            }
                            taskObj is ViewerRoseResponseNotification -> {
                                // Ids are compared as strings: the local id is converted with
                                // toString() to match taskObj.user.id.
                                if (activity.prefs.userInfo.user.id.toString() == taskObj.user.id) {
                                    activity.isRoseRequestSent = true
                                }
                                showInList = false
                            }
                            taskObj is LiveRoomPinnedCommentNotification -> {
                                activity.rvLnPinnedCommentHelper?.addBindingData(taskObj.pinned_comments, true)
                                showInList = false
                            }
                            taskObj is CoStreamingHandshakeRequestNotification -> {
                                if (activity.isBroadcasterUser) {
                                    // beamRequestViewerListNew is a set, so an equal handshake
                                    // request arriving twice is stored once and the count button
                                    // does not grow.
                                    activity.beamRequestViewerListNew.add(taskObj)
                                    activity.setRequestCountButtonNew()
                                }
                                showInList = false
                            }
                            taskObj is CoStreamingHandshakeResponseNotification -> {
                                if (!activity.isBroadcasterUser && taskObj.user.id == activity.userInfo.user.id.toString()) {
                                    // Co-streaming time is recorded only when the response is
                                    // ACCEPT and addressed to this viewer. Other statuses are just
                                    // swallowed.
                                    if (taskObj.status == CoStreamResponseType.ACCEPT.value) {
                                        activity.vm.addCoStreamingTime(activity.streamerProfile?.id.toString(), taskObj.joining_by)
                                    }
                                }
                                showInList = false
                            }
                            taskObj is CoStreamingStatusNotification -> {
                                activity.updateCoStreamBeamIns(taskObj.content)
                                showInList = false
                            }
                            taskObj is CoStreamingInviteRequestNotification -> {
                                if (!activity.isBroadcasterUser && taskObj.userID == activity.userInfo.user.id) {
                                    activity.showDialog(
                                        message = activity.getString("invited_to_join_stream"),
                                        positiveText = activity.getString("yes"),
                                        negativeText = activity.getString("no"),
                                        positiveClick = { activity.onCoStreamInviteAccepted() },
                                        negativeClick = {}
                                    )
                                }
                                showInList = false
                            }
                            taskObj is CoStreamingRenewNotification -> {
                                // Only the renewing user marks the renew flag, and it is set
                                // before the status request goes out.
                                if (taskObj.content.user.id == activity.userInfo.user.id.toString()) {
                                    activity.isCoStreamRenew = true
                                    activity.vm.getCoStreamingStatus(activity.streamerProfile?.id.toString())
                                }
                                showInList = false
                            }
                            taskObj is DatingBattleModeHandshakeResponseNotification -> {
                                // apply mutates the received liveStream to mark it as a dating
                                // user before it goes into the opponent list. If battleModeBsd is
                                // null, the response is dropped.
                                activity.battleModeBsd?.updateOpponentList(taskObj.liveStream.apply { datingUser = true })
                                showInList = false
                            }
                            taskObj is ViewerTopGifterClaimRewardNotification -> {
                                if (activity.isBroadcasterUser) {
                                    // Only "private_live_stream" rewards open a dialog. Every
                                    // other reward type is neither shown nor listed.
                                    if (taskObj.reward_type == "private_live_stream") {
                                        Util.createDialog<DialViewerPrivateStreamRewardBinding>(activity, R.layout.dial_viewer_private_stream_reward)?.apply {
                                            second.user = taskObj.user
                                            second.click = View.OnClickListener { first.dismiss() }
                                        }?.first?.show()
                                    }
                                }
                                showInList = false
                            }
                            taskObj is PrivateCallNotAnsweredNotification -> {
                                activity.finishLiveRoom()
                                showInList = false
                            }
                            taskObj is PrivateWristbandStatusNotification -> {
                                // Only an empty beam_ins list makes the viewer leave. A null
                                // wristband or null beam_ins compares false here and the signal is
                                // queued instead.
                                if (taskObj.wristband?.beam_ins?.isEmpty() == true) {
                                    activity.leaveLiveStream()
                                } else {
                                    activity.queuePrivateWristbandSignals.add(taskObj)
                                    activity.handlePrivateWristbandSignal()
                                }
                                showInList = false
                            }
                            taskObj is ViewerTopGifterUnclaimedRewardNotification -> {
                                // The popup is the path used when showChooseRewardInList() is
                                // false, and only the targeted user gets it.
                                if (!CustomBindingAdapter.showChooseRewardInList() && taskObj.user_id == activity.prefs.userInfo.user.id) {
                                    activity.showChooseRewardSelectionPopup()
                                }
                                showInList = false
                            }

                            taskObj is TopGifterContenderNotification -> {
                                if (taskObj.user.id == activity.prefs.userInfo.user.id.toString()) {
                                    Util.createDialog<DialGifterContenderBinding>(activity, R.layout.dial_gifter_contender)?.apply {
                                        second.streamer = activity.streamerUser
                                        second.click = View.OnClickListener { first.dismiss() }
                                    }?.first?.show()
                                }
                                showInList = false
                            }

                            taskObj is TopGifterFreeMessageWinnerNotification  -> {
                                if (taskObj.user.id == activity.prefs.userInfo.user.id.toString()) {
                                    Util.createDialog<DialFreeMessageNotificationBinding>(activity, R.layout.dial_free_message_notification)?.apply {
                                        second.run {
                                            // The current user's first name fills the first
                                            // placeholder. The streamer's first name fills the
                                            // last two, falling back to "" when the profile is
                                            // missing.
                                            tvDescription.setText(
                                                activity.getString(
                                                    "free_private_messages_unlock_popup_description",
                                                    activity.prefs.userInfo.user.profile.first_name , taskObj.free_messages_awarded.toString(), activity.streamerProfile?.user?.profile?.first_name?:"", activity.streamerProfile?.user?.profile?.first_name?: ""
                                                )
                                            )
                                            ivUserPic.loadUrlImage(
                                                taskObj.user.picture_url,
                                                activity.getGenderPlaceHolder(taskObj.user.gender)
                                            )
                                            tvChat.setText(activity.getString("chat_with_x", activity.streamerProfile?.user?.profile?.first_name ?: ""))
                                            click = View.OnClickListener { v ->
                                                first.dismiss()
                                                when(v.id){
                                                    R.id.tv_chat -> {
                                                        activity.streamerProfile?.user?.let {
                                                            // Opens the chat with the streamer using request
                                                            // code 1. Nothing happens if streamerProfile or its
                                                            // user is null.
                                                            activity.startActivityForResult(MessageWindowAct::class.java, 1, Bundle().apply {
                                                                putString("partner_id", it.id.toString())
                                                                putBoolean(
                                                                    "partner_read_status",
                                                                    activity.prefs.userInfo.user.isLastMessageRead()
                                                                )
                                                                putInt("partner_conversation_id", -1)
                                                                // Reading the picture URL is wrapped so that any
                                                                // exception falls back to an empty image string
                                                                // instead of aborting the chat launch.
                                                                putString(
                                                                    "partner_image",
                                                                    try { it.picture.url_for_small } catch (_: Exception) { "" }
                                                                )
                                                                putString("partner_name", it.profile.first_name)
                                                                putString(
                                                                    "partner_gender",
                                                                    it.profile.gender
                                                                )
                                                                putBoolean(
                                                                    "partner_favorited",
                                                                    it.favorited
                                                                )
                                                            })
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }?.first?.show()
                                }
                                showInList = false
                            }


                            taskObj is LiveRoomLoveNoteNotification -> {
                                activity.loveNoteSignal = taskObj
                                activity.commentBsd?.setLoveNoteData(taskObj)
                                showInList = false
                            }
                            // Broadcasters keep highlight system messages in the list; viewers
                            // never see them.
                            taskObj is VideoHighlightsSystemNotification -> {
                                if (!activity.isBroadcasterUser) {
                                    showInList = false
                                }
                            }
                            // Same rule as highlights: battle messages stay listed only for the
                            // broadcaster.
                            taskObj is LiveRoomVsBattleNotification -> {
                                if (!activity.isBroadcasterUser) {
                                    showInList = false
                                }
                            }
                            taskObj is BeamInAudioStatusNotification -> {
                                val beamIns = taskObj.beam_ins.map {
                                    // Controls show for the broadcaster, for the current user's
                                    // own tile when beamed in, and for every tile when this user
                                    // is an enabled protector. map returns the same mutated items,
                                    // not copies made by this code.
                                    it.showControls = (activity.isBroadcasterUser || (activity.isBeamedInUser && it.userID.toInt() == activity.userInfo.user.id) || (activity.isProtectorUser && activity.isProtectorEnabled))
                                    it
                                }
                                // The grid is updated first; the current user's local mute state
                                // is synced after that.
                                activity.mBinding.gridVideoViewContainer.notifyAudioStatus(beamIns)
                                if (activity.isBeamedInUser) {
                                    beamIns.firstOrNull { it.userID.toInt() == activity.userInfo.user.id }?.let {
                                        activity.isAudioAvailable = !it.mute
                                        activity.hasBroadcasterMuted = it.hasBroadcasterMuted
                                        // The local microphone follows the server's mute flag for
                                        // this user's own entry. A missing entry leaves the audio
                                        // state unchanged.
                                        activity.muteLocalAudio(!activity.isAudioAvailable)
                                    }
                                }
                                if (activity.isProtectorUser && activity.isProtectorEnabled) {
                                    // Protectors mirror the grid's mute flags into beamInUsers by
                                    // userID. Grid entries with no matching beam-in user are
                                    // ignored.
                                    activity.mBinding.gridVideoViewContainer.audioBeamIns.forEach {
                                        activity.beamInUsers.firstOrNull { beamIn ->
                                            beamIn.userID == it.userID
                                        }?.let {beamIn ->
                                            beamIn.mute = it.mute
                                            beamIn.hasCoStreamerMuted = it.hasCoStreamerMuted
                                            beamIn.hasBroadcasterMuted = it.hasBroadcasterMuted
                                        }
                                    }
                                }
                                showInList = false
                            }
                            taskObj is BeamInAudioToggleNotification -> {
                                if (activity.isBroadcasterUser) {
                                    activity.sendBeamInAudioStatusNotification(taskObj.beam_in)
                                }
                                showInList = false
                            }
                            taskObj is LiveRoomComboGiftCommentNotification -> {
                                // A matching queued combo gets a 2800 ms dismiss timer. showInList
                                // is left true, so the combo comment is still listed.
                                activity.queuedComboList.keys.find { it == taskObj.reference_id }?.let {
                                    activity.queuedComboList[it]?.combo_dismiss_timer = 2800L
                                }
                            }
                            taskObj is LiveRoomMissionViewerNotification -> {
                                if(!activity.isBroadcasterUser) {
                                    activity.mBinding.ivMissions.visibility = if(taskObj.show_missions) View.VISIBLE else View.GONE
                                }
                                showInList = false
                            }
                            taskObj is LiveRoomMissionComplete -> {
                                if(activity.isBroadcasterUser) {
                                    activity.checkMissionsEligibility()
                                    Util.createDialog<DialMissionCompleteBinding>(activity, R.layout.dial_mission_complete)?.apply {
                                        second.run {
                                            streamer = activity.userInfo.user
                                            mission = taskObj.mission
                                            this.ivClose.setOnClickListener { first.dismiss() }
                                            // show confetti
                                            activity.handler({
                                                // Runs 1000 ms after scheduling. The burst origin is
                                                // read from viewConfetti's x, y, width and height,
                                                // which only hold real values once the dialog is
                                                // laid out. For example, x 0, y 0, width 400 and
                                                // height 800 put the origin at (200, 100). Any
                                                // failure, including a null drawable from the !!,
                                                // only skips the confetti.
                                                try {
                                                    viewConfetti.build()
                                                        .setDirection(0.0, 500.0)
                                                        .setSpeed(1f, 8f)
                                                        .setFadeOutEnabled(true)
                                                        .setTimeToLive(5000L)
                                                        .addShapes(
                                                            Shape.DrawableShape(
                                                                ContextCompat.getDrawable(
                                                                    activity,
                                                                    R.drawable.ic_heart_gift_spark_golden
                                                                )!!, false
                                                            ),
                                                            Shape.DrawableShape(
                                                                ContextCompat.getDrawable(
                                                                    activity,
                                                                    R.drawable.ic_heart_gift_spark_white
                                                                )!!, false
                                                            )
                                                        )

                                                        .addSizes(Size(40), Size(20), Size(10))
                                                        .setPosition(
                                                            this.viewConfetti.x + this.viewConfetti.width / 2,
                                                            this.viewConfetti.y + this.viewConfetti.height / 8
                                                        )
                                                        .burst(30)
                                                } catch (_: Exception) {

                                                }
                                            }, 1000L)
                                        }
                                    }?.first?.show()
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomVideoHighlightRequest -> {
                                if(activity.isBroadcasterUser) {
                                    // check if video highlight feature is enable and broadcaster should be in active state
                                    if(activity.isVideoHighLightsEnabled() && !activity.isScreenRecordingOngoing && activity.isPrimaryChannelJoined)
                                        // Requests are ignored unless highlights are enabled, no
                                        // screen recording is running and the primary channel is
                                        // joined. The coroutine is tied to the activity's
                                        // lifecycleScope.
                                        activity.lifecycleScope.launch {
                                            activity.recordVideoHighlightFromSignal(taskObj)
                                        }
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomRoseSentNotification -> {
                                // Rose notifications queue up in arrival order. showInList stays
                                // true, so each one is also listed.
                                activity.roseNotificationQueue.add(taskObj)
                                // A size of 1 after adding means nothing was pending, so display
                                // starts here. Later arrivals just wait in the queue.
                                if(activity.roseNotificationQueue.size == 1) {
                                    activity.showRoseNotification()
                                }
                            }

                            taskObj is SetStreamerProtectorNotification -> {
                                if(!activity.isBroadcasterUser && taskObj.target_user_id == activity.prefs.userInfo.user.id.toString()) {
                                    activity.isProtectorUser = true
                                    // The bouncer announcement is fed back through
                                    // onSignalReceived as a locally built PublicAnnouncementKey
                                    // JSON with colour "FFFFFF".
                                    activity.onSignalReceived(Gson().toJson(
                                        PublicAnnouncementKey("PublicAnnouncementKey", activity.getString("bouncers_announcement"), "FFFFFF")))
                                }
                                showInList = false
                            }

                            taskObj is RemoveStreamerProtectorNotification -> {
                                if(!activity.isBroadcasterUser && taskObj.target_user_id == activity.prefs.userInfo.user.id.toString())
                                    activity.isProtectorUser = false
                                showInList = false
                            }

                            taskObj is InviteFriendsNotification -> {
                                if(taskObj.action_user_ids.contains(activity.prefs.userInfo.user.id)) {
                                    // For targeted users, "join" animates the invite button and is
                                    // hidden, "comment" stays in the list, and any other type is
                                    // hidden. Every targeted case is tracked.
                                    val eventType = when(taskObj.type) {
                                        "join" -> {
                                            activity.animateInviteButton(taskObj.message.orEmpty())
                                            showInList = false
                                            "invite_friend_auction_system_comment_shown"
                                        }
                                        "comment" -> "invite_friend_auction_system_comment_shown"
                                        else -> {
                                            showInList = false
                                            ""
                                        }
                                    }
                                    activity.trackEventAmplitude(eventType, JSONObject().put("streamer_id", activity.streamerId).put("viewer_id", activity.prefs.userInfo.user.id))
                                } else {
                                    // Users not in action_user_ids never see invite notifications.
                                    showInList = false
                                }
                            }


                            taskObj is QuestionOfTheDayCommentNotification -> {
                                // The stored question of the day is replaced for every question
                                // type; only "notify" goes on to animate.
                                activity.streamerProfile?.question_of_the_day = taskObj.question
                                if(taskObj.question_type == "notify"){
                                    if(taskObj.action_user_ids.contains(activity.prefs.userInfo.user.id)) {
                                        // Only targeted users get the animation. The flag is true
                                        // when the streamer's current question is "potd", and the
                                        // colour falls back to "#6800FF" when no style is sent.
                                        activity.showViewerQotdAnimation(
                                            taskObj.text,
                                            (activity.streamerProfile?.question?.type == "potd"),
                                            false,
                                            taskObj.style?.hashColor ?: "#6800FF"
                                        )
                                    }
                                }
                                showInList = false
                            }

                            taskObj is AppWarningNotification || taskObj is LiveStreamStateNotification -> {
                                activity.banWarnUser(taskObj)
                                showInList = false
                            }

                            taskObj is BattleModeStatusNotification -> {

                                // Cleared before any of the early returns below, so a battle
                                // signal is never listed whichever path it takes.
                                showInList = false

                                if(!activity.liveRoomConfig.battleModeConfig.android_enabled) {
                                    // Because run is inline, this return leaves
                                    // handleSignalOnMainThread itself, not just the branch.
                                    return
                                }

                                val battleMode = taskObj.battle_mode ?: return

                                if (battleMode.status == BattleModeStatus.Ended.value && battleMode.primary_streamer == null && battleMode.opponent == null
                                    && battleMode.start_at.isNullOrEmpty() && battleMode.end_at.isNullOrEmpty()
                                    && battleMode.searching_end_at.isNullOrEmpty() && battleMode.searching_start_at.isNullOrEmpty()
                                    && battleMode.closed_by_user_id == null
                                    && battleMode.closed_by_user_id == -1 && battleMode.end_type.isNullOrEmpty()) {
                                    return
                                }
                                // Ensure waiting popups are cleared on state transitions
                                if (activity::wristBandStartBidDialFrag.isInitialized) {
                                    // wristBandStartBidDialFrag is lateinit. Reading it before
                                    // assignment throws, hence the isInitialized check above.
                                    activity.wristBandStartBidDialFrag.dismiss()
                                }
                                // Both battle dialogs are nullable pairs; a missing dialog or pair
                                // is simply skipped.
                                activity.bmV2Dial?.first?.dismiss()
                                activity.pickBmOpponentDial?.first?.dismiss()

                                // When the streamer themselves closed the battle, battle mode is
                                // switched off and handling stops, so vm.state is not updated for
                                // this signal.
                                battleMode.closed_by_user_id?.let {
                                    if (it == activity.streamerProfile?.user_id) {
                                        activity.switchBattleMode(battleMode, false, true, true)
                                        return
                                    }
                                }

                                // While a wristband session is in progress, battle status is
                                // neither stored nor acted on, apart from the dialog dismissals
                                // above.
                                if (!activity.isWristandSessionInProgress) {
                                    activity.vm.state.mBattleMode = battleMode

                                    // Started only switches the screen and starts the countdown
                                    // once an opponent is present. Progress is updated for every
                                    // Started signal.
                                    if (battleMode.status == BattleModeStatus.Started.value) {
                                        if (taskObj.battle_mode.opponent != null) {
                                            activity.vm.state.isBattleModeRequestInProgress = false
                                            activity.switchBattleMode(battleMode, true)

                                            val totalTime =
                                                taskObj.battle_mode.current_timestamp.differenceInMillis(taskObj.battle_mode.winner_at)
                                            // The countdown runs from current_timestamp to
                                            // winner_at. When the difference cannot be computed,
                                            // the timer starts at 0.
                                            activity.startBattleModeCountdownTimer(totalTime ?: 0L, isStartTimer = false)
                                        }
                                        activity.updateBattleModeProgress(taskObj.battle_mode)
                                    }
                                    else if (battleMode.status == BattleModeStatus.Ended.value || battleMode.status == BattleModeStatus.Cancelled.value) {
                                        // Read before removeOpponentMessages and switchBattleMode
                                        // run, so it reflects the state before this end signal is
                                        // applied.
                                        val isBattleOngoing = activity.vm.state.isBattleModeInProgress
                                        activity.removeOpponentMessages()
                                        activity.setBmScreenRatio(0.5f)
                                        activity.switchBattleMode(battleMode, false, true, isBattleOngoing)
                                        // A timeout popup is shown only to the primary streamer.
                                        if (battleMode.end_type == BattleModeEndType.Timeout.value && battleMode.primary_streamer?.id == activity.userInfo.user.id) {
                                            activity.showBattleModePopUp(battleMode)
                                        }
                                        else if (battleMode.end_type == BattleModeEndType.Closed.value &&
                                            (battleMode.start_at.differenceInMillis(battleMode.current_timestamp) ?: 0L) < 0
                                            && battleMode.closed_by_user_id != null) {
                                                // A closed battle pops up only when the start_at to
                                                // current_timestamp difference is negative and a
                                                // closer is known. A null difference counts as 0 and
                                                // shows nothing. Even then, only a broadcaster who
                                                // was not the closer sees it.
                                                if (battleMode.closed_by_user_id != activity.userInfo.user.id && activity.isBroadcasterUser) {
                                                    activity.showBattleModePopUp(battleMode)
                                                }
                                        }
                                        else if (battleMode.end_type == BattleModeEndType.Canceled.value) {
                                            activity.showBattleModePopUp(battleMode)
                                        }
                                    }
                                    else if (battleMode.status == BattleModeStatus.Starting.value) {
                                        if (taskObj.battle_mode.opponent != null) {
                                            // Starting uses a fixed countdown from config rather
                                            // than server timestamps. For example, 5
                                            // startingSeconds gives 5000 ms.
                                            val totalTime =
                                                activity.liveRoomConfig.battleModeConfig.startingSeconds * 1000
                                            activity.startBattleModeCountdownTimer(
                                                totalTime.toLong(),
                                                isStartTimer = true
                                            )
                                            activity.setBmScreenRatio(0.5f)
                                            activity.switchBattleMode(battleMode, true)
                                        }
                                    }

                                    else if (battleMode.status == BattleModeStatus.Searching.value) {
                                        // Repeated Searching signals do not restart the timer or
                                        // reopen the popup. The flag is cleared only when a
                                        // Started signal with an opponent arrives.
                                        if(!activity.vm.state.isBattleModeRequestInProgress) {
                                            val difference =
                                                taskObj.battle_mode.current_timestamp.differenceInMillis(taskObj.battle_mode.end_at)
                                            activity.startBattleModeCountdownTimer(difference ?: 0L, isStartTimer = false)
                                            activity.showBattleModePopUp(battleMode)
                                            activity.vm.state.isBattleModeRequestInProgress = true
                                        }
                                    }
                                }
                            }
                            taskObj is LiveRoomMessageSuggestionNotification -> {
                                if(taskObj.action_user_id == activity.prefs.userInfo.user.id && activity.prefs.isLiveStreamViewerFtuiShown) {
                                    activity.setPredefinedMessages(taskObj.message_suggestions)
                                    // Suggestions are hidden after
                                    // suggested_messages_hide_duration seconds, 20.0 when unset.
                                    // For example, 7.5 gives 7500 ms.
                                    activity.delayedExecutor(
                                        ((activity.liveRoomConfig.liveStreamSettings.suggested_messages_hide_duration?:20.0)*1000).toLong()
                                    ) { HideLlPredefinedMessagesAction(activity)() }
                                }
                                showInList = false
                            }
                            taskObj is LiveRoomPerksNotification -> {
                                if(taskObj.action_user_id == activity.prefs.userInfo.user.id) {
                                    // A perk label is added only for a positive current_count. The
                                    // container and flags below update regardless.
                                    if(taskObj.current_count>0)
                                        activity.addPerkLabel(taskObj)

                                    // show viewer perks
                                    activity.vm.state.showViewerPerks = true
                                    // dont show viewer perks if battle mode is going on
                                    if (!activity.vm.state.isBattleModeInProgress) {
                                        activity.mBinding.llViewerPerksContainer.showView()
                                    }

                                    if(taskObj.current_state.entrance_effect_perk || taskObj.current_state.comment_box_perk || taskObj.bonus_diamonds_given>0) {
                                        activity.handleViewerPerks(taskObj)
                                        // Bonus diamonds are added locally, with a null balance
                                        // counted as 0. For example, a balance of 120 plus 30
                                        // bonus stores 150.
                                        if (taskObj.bonus_diamonds_given > 0) {
                                            // increment bonus diamonds count
                                            activity.prefs.diamonds =
                                                (activity.prefs.diamonds ?: 0) + taskObj.bonus_diamonds_given
                                        }
                                    }

                                    taskObj.current_state.update_watch_time_seconds?.let {
                                        // Seconds are converted to milliseconds. For example, 300
                                        // schedules onPerksWatchTimeUpdated after 300000 ms.
                                        activity.delayedExecutor(it*1000L) { UpdateWatchTimeAction(activity)() }
                                    }

                                }
                                showInList = false
                            }

                            taskObj is LiveRoomHeartContendersNotification -> {
                                // Shown only when the current user is among the contenders.
                                if(taskObj.contenders.map { it.user.id }.contains(activity.userInfo.user.id)) {
                                    activity.showHeartEligibilityPopup(taskObj.contenders)
                                }
                                showInList = false
                            }

                            taskObj is CommunityJoinNotification -> {
                                activity.showCommunitySelectPrompt(taskObj)
                                showInList = false
                            }

                            taskObj is LiveRoomInviteFriendsPopupNotification -> {
                                if(!activity.isViewerFtuiOngoing && taskObj.action_user_id == activity.prefs.userInfo.user.id) {
                                    // Anchored to the gift button and kept in inviteShowcase. It
                                    // is skipped while the viewer FTUI is running, and only the
                                    // targeted user gets it.
                                    activity.inviteShowcase = activity.vm.showInviteShowcase(
                                        activity,
                                        activity.mBinding.ivGift,
                                        InviteFriendsPopupBinder(taskObj, activity)
                                    )

                                    activity.trackEventAmplitude("invite_friend_popup_show")
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomDexGiftNotification -> {
                                activity.isGiftsDirty = true
                                activity.dexGiftSignal = taskObj
                                // Cleared first so only the latest dex gift view is ever in the
                                // container.
                                activity.mBinding.llDexGiftContainer.removeAllViews()
                                activity.mBinding.llDexGiftContainer.showView()
                                val dexGiftBinding = DataBindingUtil
                                    .inflate<LayDexGiftBinding>(LayoutInflater.from(
                                        activity), R.layout.lay_dex_gift, null, false)
                                activity.mBinding.llDexGiftContainer.addView(
                                    dexGiftBinding.root,
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                )
                                dexGiftBinding.run {
                                    this.root.setOnClickListener {
                                        // Broadcasters open the dex gift list; viewers open the
                                        // gifts tab instead.
                                        if (activity.isBroadcasterUser) {
                                            activity.trackEventAmplitude("dex_gift_popup_shown",
                                                JSONObject().put("gifter_id", activity.prefs.userInfo.user.id.toString())
                                                    .put("streamer_id", activity.streamerId.toString()))

                                            activity.showDexGiftList(taskObj)
                                        } else {
                                            activity.openGiftsTab(leaderboardEventId = null)
                                        }
                                    }
                                    tvDaysLeft.text = taskObj.progressText

                                }
                                showInList = false
                            }

                            taskObj is LiveRoomLeaderboardEventBannerNotification -> {
                                // A null banner list changes nothing. An empty list hides the
                                // container.
                                taskObj.leaderboard_event_banners?.let { eventBanners ->
                                    if(eventBanners.isNotEmpty()){
                                        activity.vm.state.showRankingEventBanner = true
                                        // During battle mode the container stays hidden, but the
                                        // banners are still rebuilt and showRankingEventBanner is
                                        // recorded.
                                        if(!activity.vm.state.isBattleModeInProgress)
                                            activity.mBinding.llRankingEventBannerContainer.showView()

                                        // Old banners are removed before rebuilding, so each
                                        // signal replaces the whole set.
                                        activity.mBinding.llRankingEventBannerContainer.removeAllViews()
                                        eventBanners.forEach { eventBanner ->
                                            val eventBannerBinding = DataBindingUtil
                                                .inflate<RowEventBannerBinding>(LayoutInflater.from(
                                                    activity), R.layout.row_event_banner, null, false)
                                            activity.mBinding.llRankingEventBannerContainer.addView(
                                                eventBannerBinding.root,
                                                LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                                ).apply {
                                                    // Each banner gets a 3sdp top margin and no other
                                                    // margins.
                                                    setMargins(0, activity.resources.getDimensionPixelOffset(R.dimen._3sdp), 0, 0)
                                                }
                                            )
                                            eventBannerBinding.run {
                                                this.root.setOnClickListener {
                                                    // Only viewers on a banner that allows it go to the
                                                    // gift tab. Broadcasters and all other banners open
                                                    // banner details.
                                                    if (!activity.isBroadcasterUser && eventBanner.can_navigate_to_gift_tab) {
                                                        activity.trackEventAmplitude(
                                                            "event_banner_ranking_icon_open",
                                                            JSONObject().put("flow", "gift")
                                                        )
                                                        activity.openGiftsTab()
                                                    }
                                                    else {
                                                        activity.trackEventAmplitude(
                                                            "event_banner_ranking_icon_open",
                                                            JSONObject().put("flow", "banner_detail")
                                                        )
                                                        activity.startActivity(
                                                            BannerDetailsAct::class.java, Bundle().apply {
                                                                putInt("137", eventBanner.id)
                                                            }
                                                        )
                                                    }
                                                }

                                                ivRankingEventBannerLogo.loadUrlImage(eventBanner.promote_in_live_room_icon_url)

                                                // show ranking highlights
                                                if(eventBanner.streamer_rank_label == null)
                                                    tvRankingEventBannerRank.visibility = View.GONE
                                                else {
                                                    tvRankingEventBannerRank.visibility = View.VISIBLE
                                                    tvRankingEventBannerRank.text = eventBanner.streamer_rank_label
                                                }
                                            }
                                        }
                                    }else {
                                        activity.mBinding.llRankingEventBannerContainer.visibility = View.GONE
                                    }
                                }
                                showInList = false
                            }

                            taskObj is LivestreamEventRewardsClaimNotification -> {
                                val reward: LiveStreamEventRewardsSignal = taskObj.live_stream_event_rewards
                                // Viewers take their own entry from the viewer rewards; the
                                // broadcaster takes the user reward. A missing entry or amount
                                // counts as 0.
                                val rewardCustomCreditAmount= if(!activity.isBroadcasterUser) reward.live_stream_viewer_rewards.find { it.user_id == activity.prefs.userInfo.user.id }?.credit_amount?:0
                                    else reward.live_stream_user_reward?.credit_amount?:0
                                // A positive amount shows the full image and the number. Zero or
                                // less shows the empty image with blank text.
                                if(rewardCustomCreditAmount>0){
                                    activity.mBinding.ivLiveStreamEventReward.setImageResource(R.drawable.bg_live_stream_event_reward_full)
                                    activity.mBinding.tvLiveStreamEventReward.text = rewardCustomCreditAmount.toString()
                                    activity.mBinding.ivLiveStreamEventClaim.loadUrlImage(reward.live_stream_event_milestone.reward_claimed_credits_image_url)
                                }
                                else{
                                    activity.mBinding.ivLiveStreamEventReward.setImageResource(R.drawable.bg_live_stream_event_reward_empty)
                                    activity.mBinding.tvLiveStreamEventReward.text = ""
                                    activity.mBinding.ivLiveStreamEventClaim.loadUrlImage(reward.live_stream_event_milestone.reward_claimed_no_credits_image_url)
                                }
                                activity.showLiveStreamEventReward(reward.live_stream_event_id)
                                showInList = false
                            }

                            taskObj is LivestreamEventsStatusNotification -> {
                                try {
                                    // Any exception while adding events is swallowed, so a bad
                                    // event list only skips this refresh.
                                    activity.rvLiveStreamEventHelper?.addData(taskObj.live_stream_events,true, !activity.vm.state.isBattleModeInProgress)
                                } catch (e: Exception) {
                                }
                                showInList = false
                            }

                            taskObj is NoVideoFeedStatusNotification -> {
                                taskObj.users?.let {
                                    activity.displayNoVideoFeed(it)
                                }
                                showInList = false
                            }

                            // update poll or qotd card for viewer
                            taskObj is LiveRoomQuestionNotification -> {
                                showInList = false
                                // change the state of qotd/potd if not updated earlier
                                if(!activity.isQotdOrPotdAnwerd.value) {
                                    // The answered state only moves from false to true here. It is
                                    // true when viewer_answer belongs to the current user and has
                                    // text. isQotdAnswered also requires the question type to be
                                    // "qotd". A null viewer_answer yields false.
                                    activity.isQotdOrPotdAnwerd.value = taskObj.viewer_answer?.run{
                                        activity.isQotdAnswered = action_user.id == activity.prefs.userInfo.user.id.toString() && text!=null && taskObj.question?.type == "qotd"
                                        action_user.id == activity.prefs.userInfo.user.id.toString() && text!=null
                                    }?: false
                                }
                                // stop any timer when already answered
                                if(activity.isQotdOrPotdAnwerd.value) {
                                    // Cancelling the notify timer is safe to repeat; a null job is
                                    // skipped.
                                    activity.qotdNotifyJob?.cancel()
                                }
                                when(taskObj.type) {
                                    "join" -> {
                                        if(taskObj.question != null) {
                                            if(taskObj.question?.type == "potd") {
                                                activity.showPollResultCard()
                                                activity.showViewerQotd(false)
                                            }else{
                                                activity.mBinding.pollResultCardViewRoot.hideView()
                                                activity.showViewerQotd(true)
                                            }

                                            // show start timer if not answered
                                            if(!activity.isQotdOrPotdAnwerd.value && !activity.isBroadcasterUser) {
                                                // The answer button and timer start only for a
                                                // viewer who has not answered yet.
                                                activity.mBinding.ivQotdPotdViewer.showView()
                                                activity.isQotdEligible = true
                                                activity.manageQotdNotifyTimer()
                                            }
                                        }
                                    }
                                    "new_question" -> {
                                        if(taskObj.question != null) {
                                            // A new question resets both answered flags before the
                                            // timer restarts, so the previous answer no longer
                                            // hides anything.
                                            activity.isQotdOrPotdAnwerd.value = false
                                            activity.isQotdAnswered = false
                                            activity.animateQotd(taskObj.question.type == "qotd")
                                            activity.isQotdEligible = true
                                            activity.manageQotdNotifyTimer()
                                            if(taskObj.question.type == "potd") {
                                                activity.shouldResetPollResultCardPosition = true
                                                activity.showPollResultCard()
                                                activity.showViewerQotd(false)

                                                if(activity.isBroadcasterUser) {
                                                    activity.setMessageAdapter(
                                                        LiveRoomBroadcasterNotification(
                                                            ContextCompat.getDrawable(
                                                                activity,
                                                                R.drawable.ic_potd
                                                            ),
                                                            activity.getString("poll_created_success"),
                                                            R.color.glow_green
                                                        )
                                                    )
                                                }
                                                else {
                                                    activity.showViewerQotdAnimation(
                                                        activity.getString("potd_viewer_created_message", activity.streamerProfile?.user?.profile?.first_name.orEmpty()), true, true)
                                                }
                                            }
                                            else{
                                                activity.mBinding.pollResultCardViewRoot.hideView()
                                                activity.mBinding.composeViewPopUp.hideView()
                                                activity.showViewerQotd(true)

                                                if(activity.isBroadcasterUser) {
                                                    activity.setMessageAdapter(
                                                        LiveRoomBroadcasterNotification(
                                                            ContextCompat.getDrawable(
                                                                activity,
                                                                R.drawable.ic_qotd_change_question
                                                            ),
                                                            activity.getString("qotd_created_success"),
                                                            R.color.glow_green
                                                        )
                                                    )
                                                }
                                                else {
                                                    activity.showViewerQotdAnimation(
                                                        activity.getString("qotd_viewer_created_message", activity.streamerProfile?.user?.profile?.first_name.orEmpty()), false, true)
                                                }
                                            }

                                        }
                                    }
                                    "answer" -> {
                                        // the answer is shown in the message list as a comment
                                        showInList = true
                                        // The answer is listed as a comment built from
                                        // viewer_answer. isPollAns marks whether the question was
                                        // a poll.
                                        messageTask = LiveRoomCommentNotification(
                                            taskName = taskObj.taskName,
                                            user = taskObj.viewer_answer?.action_user,
                                            liveStreamId = activity.streamerProfile?.id.toString(),
                                            text = taskObj.viewer_answer?.text.toString(),
                                            highlight_labels = HighlightLabel(isPollOrAnswer = true).apply {
                                                isPollAns = taskObj.question?.type == "potd"
                                            }
                                        )
                                    }
                                }

                                // The elvis branch also runs when this block yields null. That
                                // happens for a "potd" question whose potd is null, so that case
                                // hides the button too.
                                taskObj.question?.let { question ->
                                    activity.pollOrQotdQuestion.value = question.text
                                    activity.streamerProfile?.question = question
                                    when(question.type){
                                        "potd" -> {
                                            question.potd?.run {
                                                // Percentages are fractions from 0 to 1. For
                                                // example, 3 and 1 replies give 0.75 and 0.25.
                                                val totalQuestionAnswered = reply1_count + reply2_count
                                                // Zero replies would be 0f/0f, which is NaN, so both
                                                // values are set to 0 instead.
                                                if(totalQuestionAnswered>0) {
                                                    activity.pollOpt1Percent.value = reply1_count.toFloat()/(totalQuestionAnswered.toFloat())
                                                    activity.pollOpt2Percent.value = reply2_count.toFloat()/(totalQuestionAnswered.toFloat())
                                                }else{
                                                    activity.pollOpt1Percent.value = 0f
                                                    activity.pollOpt2Percent.value = 0f
                                                }
                                                activity.pollOpt1Ans.value = reply1
                                                activity.pollOpt2Ans.value = reply2
                                                activity.showPollResultCard()
                                            }
                                        }
                                        else -> {
                                            activity.pollOpt1Percent.value = 0f
                                            activity.pollOpt2Percent.value = 0f
                                        }
                                    }
                                } ?: activity.mBinding.ivQotdPotdViewer.hideView() // remove qotd button

                                // Checked last so an answered qotd stays hidden even after the
                                // branches above showed the button.
                                if(activity.isQotdAnswered){
                                    activity.mBinding.ivQotdPotdViewer.hideView()
                                }
                            }


                            taskObj is LiveRoomJoinNotification -> {
                                activity.getSessionRanks()
                                if(activity.isBroadcasterUser) {
                                    val joinTsk = taskObj
                                    // A join without a user throws here, and the outer catch drops
                                    // the whole signal.
                                    val userTsk = joinTsk.user!!

                                    val model = ViewerModel(
                                        joinTsk.userId,
                                        userTsk.iconImageURL,
                                        userTsk.nameAndAge,
                                        userTsk.ethnicity,
                                        userTsk.gender,
                                        userTsk.achievement_badge ?: ""
                                    )

                                    // add in total viewer list, if not already exists
                                    (activity.totalViewerList.find { it.userId == joinTsk.user?.id } ?: run {
                                        // Viewers are added only when no entry with the same user
                                        // id exists. The battle viewer count is bumped only for
                                        // these first-time joins.
                                        activity.totalViewerList.add(model)

                                        // update battle mode viewer count
                                        if(activity.vm.state.isBattleModeInProgress)
                                            activity.vm.state.battleModeViewerCount++
                                    })


                                    // add in active viewer list
                                    activity.activeViewers.add(model)

                                    // send the audio status of the beam-ins
                                    activity.sendBeamInAudioStatusNotification()

                                    // Mission signals go out only when the broadcaster has the
                                    // "show_missions" feature switch.
                                    if(activity.prefs.userInfo.user.enabledFeatureSwitches.any { it.id == "show_missions" }) {
                                        activity.sendMissionSignalToViewers()
                                    }
                                }
                                else {

                                    // Viewers request beam-in status on every join, not only their
                                    // own.
                                    activity.sendSignal("GarroTor.LiveStream.BeamInStatusRequest")
                                }
                                // Only the current user's own join sets perk flags, protector
                                // status and the watch start.
                                if(taskObj.userId == activity.userInfo.user.id.toString()) {
                                    taskObj.user?.let {
                                        activity.isVideoOffEnabled = it.isVideoOnOffEnabled
                                        activity.isAudioOffPerkEnabled = it.isAudioOnOffEnabled
                                    }
                                    if(!activity.isBroadcasterUser) {
                                        activity.isProtectorUser = taskObj.protector
                                        activity.refreshBeamIns()
                                    }
                                    activity.trackEventAmplitude(activity.getChangedAmplitudeName("live_stream_watch_started"))
                                    // Wall-clock milliseconds at the moment the current user's
                                    // join was handled.
                                    activity.watchStartTime = System.currentTimeMillis()
                                }
                                taskObj.entrance_effect?.let {
                                    // Entrance effects need an id and a user. Unknown ids are
                                    // ignored. The contributor types also need their nested level
                                    // or badge, otherwise nothing is queued.
                                    if(it.id != null) {
                                        taskObj.user?.let { jt ->
                                            when (it.id) {
                                                "fan_ranking" -> {
                                                    activity.fanRankingEntranceUserList.add(taskObj)
                                                    activity.processFanRankingEntranceQueue()
                                                }
                                                "new_viewers_8_streamers" -> {
                                                    activity.perksEntranceUserList.add(taskObj)
                                                    activity.processPerksEntranceQueue()
                                                }
                                                "gifter_stage_top_contributor" -> {
                                                    it.gifter_stage_top_contributor?.let{ ct ->
                                                        ct.gifter_level?.let {
                                                            activity.topGiftersEntranceUserList.add(taskObj)
                                                            activity.processTopGiftersEntranceQueue()
                                                        }
                                                    }
                                                }
                                                "community_top_contributor" -> {
                                                    it.community_top_contributor?.let{ ct ->
                                                        ct.badge?.let {
                                                            // Community and streamer-stage contributors share
                                                            // cpEntranceUserList but are drained by different
                                                            // processors.
                                                            activity.cpEntranceUserList.add(taskObj)
                                                            activity.processCpEntranceQueueGifter()
                                                        }
                                                    }
                                                }
                                                "streamer_stage_top_contributor" -> {
                                                    it.streamer_stage_top_contributor?.let{ ct ->
                                                        ct.badge?.let {
                                                            activity.cpEntranceUserList.add(taskObj)
                                                            activity.processCpEntranceQueueStreamer()
                                                        }
                                                    }
                                                }
                                                "streamer_level" -> {
                                                    if(jt.isEntranceEffectEligible) {
                                                        activity.streamerPerksEntranceUserList.add(taskObj)
                                                        activity.processStreamerPerksEntranceQueue()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // show notification for invite friends auction system
                                taskObj.run {
                                    if(user?.id == activity.prefs.userInfo.user.id.toString()) {
                                        invite_friends_notification?.let { inviteFriendNote ->
                                            if(inviteFriendNote.update_watch_time_seconds>0) {
                                                activity.delayedExecutor(inviteFriendNote.update_watch_time_seconds*1000L) {
                                                    activity.onInviteWatchTimeUpdated(inviteFriendNote.update_watch_time_seconds)
                                                }
                                            }
                                        }
                                    }
                                }
                            }



                            taskObj is LiveRoomActionUserCommunityPointNotification -> {
                                try {
                                    // Any exception here, including one from converting
                                    // action_user_id, is swallowed, and the points are not
                                    // counted.
                                    if(taskObj.action_user_id?.toInt() == activity.prefs.userInfo.user.id) {
                                        activity.cpIndividualPointsList.add(taskObj.points)
                                        activity.animateIndividualCommunityPoints()
                                    }
                                } catch (_: Exception){}
                                showInList = false
                            }

                            taskObj is LiveRoomCommunityPointNotification -> {
                                try {
                                    activity.cpPointsList.add(taskObj.points)
                                    activity.animateCommunityPoints()
                                } catch (_: Exception){}
                                showInList = false
                            }

                            taskObj is LiveRoomViewCountUpdatedNotification -> {
                                activity.streamerProfile?.viewer_count = taskObj.view_count
                                activity.mBinding.tvViewerCount.text = taskObj.view_count.toString()
                                showInList = false
                            }

                            taskObj is LiveRoomChanceGiftNotification -> {
                                activity.handleHammerResult(taskObj)
                                showInList = false
                            }

                            taskObj is WristbandStatusNotification -> {
                                if(activity.liveRoomConfig.wristbandConfig.android_enabled == true) {
                                    taskObj.wristband?.let { wbd ->

                                        activity.manageWristbandButtonState(wbd.can_start_wristband)

                                        // The status handling runs only when this wristband
                                        // differs from the previous one by equals. The button
                                        // state and prevWristband update on every signal.
                                        if (activity.prevWristband != wbd) {
                                            if(!wbd.status.isNullOrEmpty()){
                                                when(wbd.status){
                                                    "beam_in" -> {
                                                        activity.getStreamHearts()
                                                        activity.updateWristbandBeamIns(wbd,true)
                                                    }

                                                    "bidding_started" -> {
                                                        // The second argument is true when beam_ins is null
                                                        // or empty.
                                                        activity.startWristbandBidding(wbd, wbd.beam_ins.isNullOrEmpty())
                                                    }
                                                    "bidding" ->{
                                                        // A "bidding" signal starts bidding when none is in
                                                        // progress, otherwise it only updates the bidders.
                                                        if (activity.isWristbandBiddingInProgress) {
                                                            activity.updateBidderList(wbd, wbd.beam_ins.isNullOrEmpty())
                                                        } else {
                                                            activity.startWristbandBidding(wbd, wbd.beam_ins.isNullOrEmpty())
                                                        }
                                                    }
                                                    "started" ->{
                                                        activity.showWristbandPreview(wbd, wbd.beam_ins.isNullOrEmpty())
                                                    }
                                                    "ended" -> {
                                                        activity.endWristband()
                                                    }

                                                }
                                            }
                                        }
                                        // Stored after handling so the next signal is compared
                                        // against this one.
                                        activity.prevWristband = wbd
                                    }
                                }
                                showInList = false
                            }

                            taskObj is WristbandInviteNotification -> {
                                // A missing invite or target is passed as -1.
                                activity.showBeamInInviteDialog(taskObj.invite?.target_user_id ?: -1)
                                showInList = false
                            }

                            taskObj is LiveRoomStreamerProfileNotification -> {
                                // streamer total
                                activity.hasStreamerRoses = (taskObj.available_roses?:0)>0
                                activity.displayTotalDiamonds(taskObj.lifetime_diamonds)
                                // Zero session values are ignored, so the previous totals are kept
                                // rather than reset.
                                if(taskObj.session_diamonds != 0) {
                                    activity.totalGiftCost = taskObj.session_diamonds
                                }
                                if(taskObj.session_gifts != 0) {
                                    activity.sessionGiftCount = taskObj.session_gifts
                                }
                                // streamer level ranks
                                taskObj.current_live_stream_level?.let {
                                    activity.mBinding.llStreamerLevel.run {
                                        if(!activity.vm.state.isBattleModeInProgress) {
                                            visibility = View.VISIBLE
                                        }
                                        activity.vm.state.showStreamerLevel = true
                                        activity.mBinding.tvStreamerLevel.text = it.rank.toString()
                                        activity.mBinding.tvStreamerStageName.text = it.stage_name
                                        // An unparsable stageHashColor throws. The outer catch
                                        // then abandons the rest of this signal, including the
                                        // perk pendant below.
                                        activity.mBinding.llStreamerLevel.backgroundTintList = ColorStateList.valueOf(
                                            Color.parseColor(it.getStageHashColor()))
                                    }
                                }

                                // streamer perk
                                taskObj.live_stream_level_perks?.let {
                                    // When several pendants are present, pendant 2 wins over 3,
                                    // and 3 wins over 1.
                                    if(it.contains("profile_pendant_1") || it.contains("profile_pendant_2") || it.contains("profile_pendant_3") ) {
                                        activity.mBinding.ivStreamerPerkPendant.showView()
                                        activity.mBinding.ivStreamerPerkPendant.setImageResource(
                                            when {
                                                it.contains("profile_pendant_2") -> R.drawable.ic_profile_pendant_2
                                                it.contains("profile_pendant_3") -> R.drawable.ic_profile_pendant_3
                                                else -> R.drawable.ic_profile_pendant_1
                                            }
                                        )
                                    }
                                    else {
                                        activity.mBinding.ivStreamerPerkPendant.hideView()
                                    }
                                }

                                showInList = false
                            }

                            taskObj is LiveRoomMilestonesEventStatusNotification -> {
                                // Milestone signals are ignored until milestoneTiers has been set.
                                if(activity::milestoneTiers.isInitialized)
                                    activity.manageMilestoneUi(taskObj.accrued_diamonds)
                                showInList = false
                            }

                            taskObj is LiveRoomSessionRanksStatusNotification -> {
                                if(!activity.isBroadcasterUser) {
                                    // Viewers replace their ranks with the server's list, sorted
                                    // by rank ascending. Broadcasters keep their current
                                    // sessionRankList.
                                    activity.sessionRankList = taskObj.session_ranks.toMutableList().apply {
                                        if(size>1) {
                                            this.sortBy { it.rank }
                                        }
                                    }
                                }

                                if(activity::rvSessionRankHelper.isInitialized) {
                                    // A broadcaster has no list until its own ranks request answered.
                                    runCatching { activity.sessionRankList }.onSuccess {
                                        activity.rvSessionRankHelper.addData(
                                            it,
                                            true
                                        )
                                    }
                                }

                                showInList = false
                            }

                            taskObj is LiveRoomAnnouncementNotification -> {
                                // shown in the message list as is
                            }

                            taskObj is LiveRoomAnnouncementToBroadcasterNotification -> {
                                // The broadcaster always sees these; a viewer sees one only when
                                // listed in receiver_ids.
                                if(!activity.isBroadcasterUser && !taskObj.receiver_ids.contains(activity.prefs.userInfo.user.id))
                                    showInList = false
                            }

                            taskObj is LiveRoomBlockNotification -> {
                                activity.kickViewer(taskObj.targetId)
                                showInList = false
                            }

                            taskObj is BeamInStatusRequest -> {
                                if(activity.isBroadcasterUser) {
                                    // The throttle is built once on the first request and reused
                                    // afterwards. The delay comes from
                                    // beam_in_status_response_throttled_milliseconds, or 1500 ms
                                    // when unset.
                                    if(!activity::beamInStatusResThrottle.isInitialized) {
                                        val delay = activity.liveRoomConfig.liveStreamSettings.android_limits?.beam_in_status_response_throttled_milliseconds ?: 1500L
                                        activity.beamInStatusResThrottle = Util.throttleFirst<Unit>(
                                            delay, activity.lifecycleScope) {
                                            SendBeamInStatusAction(activity)(
                                                it
                                            )
                                        }
                                    }
                                    // Every request goes through the throttle instead of answering
                                    // directly.
                                    activity.beamInStatusResThrottle(Unit)
                                }
                                showInList = false
                            }

                            taskObj is BeamInStatusResponse -> {
                                if(activity.isPrivateStream) {
                                    // In a private stream an empty beam-in list makes the viewer
                                    // leave. The name and role handling below is skipped.
                                    if(taskObj.beamInUserIDs.isEmpty())
                                        activity.leaveLiveStream()
                                }
                                else if(!activity.isWristbandEnabled() || activity.isStreamerWristbandWhitelisted()){
                                    // Names are rebuilt only when wristband is disabled or the
                                    // streamer is whitelisted.
                                    activity.beamInsNameInfo = HashMap<Int, String>().apply {
                                        // zip stops at the shorter list. For example, ids
                                        // ["5","9"] with names ["A"] give {5: "A"}. A non-numeric
                                        // id throws and ends the signal.
                                        taskObj.beamInUserIDs.zip(taskObj.beamInNames).forEach { (n, m) -> put(n.toInt(), m) }
                                    }
                                    activity.updateBeamInNames()
                                    if(!activity.isBroadcasterUser) {
                                        // Being in the list switches this viewer to broadcaster
                                        // once. Being absent switches a beamed-in viewer back.
                                        if(taskObj.beamInUserIDs.find { it == activity.userInfo.user.id.toString() } != null) {
                                            if(!activity.isBeamedInUser)
                                                activity.doSwitchToBroadcaster(true)
                                        }
                                        else {
                                            if(!activity.isPrivateStream)
                                                // The join button shows only below BEAM_IN_LIMIT and
                                                // when show_wristband_join_button is true.
                                                activity.mBinding.tvJoin.visibility = if(taskObj.beamInUserIDs.size < AppConstants.App.BEAM_IN_LIMIT && activity.streamerProfile?.show_wristband_join_button == true) View.VISIBLE else View.GONE
                                            if(activity.isBeamedInUser)
                                                activity.doSwitchToBroadcaster(false)
                                        }
                                    }
                                }
                                showInList = false
                            }

                            taskObj is BeamInCloseRequest -> {
                                if(activity.isBroadcasterUser) {
                                    // When no user matches, remove does nothing, but the status
                                    // response below is still sent.
                                    val user = activity.beamInUsers.find { it.userID == taskObj.userID }
                                    activity.beamInUsers.remove(user)
                                    activity.sendSignal("GarroTor.LiveStream.BeamInStatusResponse")
                                }
                                showInList = false
                            }

                            taskObj is BeamInJoinNotification || taskObj is PublicAnnouncementKey -> {
                                // shown in the message list as is
                            }

                            taskObj is LiveRoomPokeNotification -> {
                                if(taskObj.targetUserId == activity.userInfo.user.id.toString())
                                    activity.showHugDialog()
                                showInList = false
                            }

                            taskObj is BeamInInviteResponse -> {
                                if(activity.isBroadcasterUser) {
                                    if(!taskObj.accepted) {
                                        MaterialAlertDialogBuilder(activity)
                                            .setCancelable(false)
                                            .setTitle(activity.getString("boohoo"))
                                            .setMessage(activity.getString("rejected_beam_in_invite", taskObj.name))
                                            .setPositiveButton(activity.getString("ok")) {
                                                    dialog: DialogInterface, _: Int -> dialog.dismiss() }.show()
                                    }
                                    else {
                                        // beamInUser is assigned before the join notification is
                                        // sent. The status response goes out only after the user
                                        // is added to beamInUsers.
                                        activity.beamInUser = BeamInUser(taskObj.userID,name = taskObj.name)
                                        activity.sendSignal("GarroTor.LiveStream.BeamInJoinNotification")
                                        // add the beam-in user to the list and broadcast the updated status
                                        activity.beamInUsers.add(activity.beamInUser)
                                        activity.sendSignal("GarroTor.LiveStream.BeamInStatusResponse")
                                    }
                                }
                                showInList = false
                            }

                            taskObj is BeamInInviteRequest -> {
                                // A non-numeric userID is passed as -1.
                                activity.showBeamInInviteDialog(taskObj.userID.toIntOrNull()?:-1)
                                showInList = false
                            }


                            taskObj is BeamInJoinRequest -> {
                                if(activity.isBroadcasterUser) {
                                    // A request counts only if the requester's join was recorded
                                    // in totalViewerList; unknown users are dropped.
                                    activity.totalViewerList.find { it.userId == taskObj.userID }
                                        ?.let { jt -> activity.beamRequestViewerList.add(jt) }
                                    activity.setRequestCountButton()
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomFavoriteNotification -> {
                                // Listed only when the favourite targets the streamer's own name.
                                showInList = (taskObj.targetUserName == activity.streamerProfile?.user?.name)
                            }

                            taskObj is LiveRoomLikeNotification -> {
                                // The counter and label include the current user's own likes. The
                                // heart animation and profile likes_count only count other users'
                                // likes.
                                activity.mBinding.tvLikeCount.text = (++activity.likeCount).toString()
                                if(taskObj.userId != activity.userInfo.user.id.toString()) {
                                    activity.animateHeart()
                                    activity.streamerProfile?.run { activity.streamerProfile?.likes_count = likes_count+1 }
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomGiftNotificationV2 -> {
                                activity.processGiftSignal(taskObj)
                                showInList = false
                            }

                            taskObj is LiveRoomLeftNotification -> {
                                activity.getSessionRanks()
                                if(activity.isBroadcasterUser) {
                                    if(activity::beamRequestListDialFrag.isInitialized) {
                                        activity.beamRequestListDialFrag.removeLeftUser(taskObj.userId)
                                    }
                                    activity.beamRequestViewerList.find { it.userId == taskObj.userId }
                                        ?.let { jt -> activity.beamRequestViewerList.remove(jt) }
                                    activity.setRequestCountButton()
                                    activity.beamRequestViewerListNew.find { it.user.id == taskObj.userId }
                                        ?.let { jt -> activity.beamRequestViewerListNew.remove(jt) }
                                    activity.setRequestCountButtonNew()
                                    // A status response is sent only when a beam-in user was
                                    // actually removed.
                                    activity.beamInUsers.find { it.userID == taskObj.userId }
                                        ?.let { jt ->
                                            if(activity.beamInUsers.contains(jt)) {
                                                activity.beamInUsers.remove(jt)
                                                activity.sendSignal("GarroTor.LiveStream.BeamInStatusResponse")
                                            }
                                        }
                                    activity.activeViewers.find { it.userId == taskObj.userId }
                                        ?.let { jt -> activity.activeViewers.remove(jt) }
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomCommentNotification -> {
                                // Compared as strings; a null streamerProfile gives "null" and
                                // marks the comment as not for this stream.
                                taskObj.isForCurrentStream = (
                                    activity.streamerProfile?.id.toString() == taskObj.liveStreamId
                                )
                                // Love notes stay in the message list. They also refresh session
                                // ranks and animate the attached gift, if any.
                                if(taskObj.love_note) {
                                    activity.getSessionRanks()
                                    taskObj.meta?.gift?.let {
                                        if (activity.vm.state.isBattleModeInProgress) {
                                            activity.animateBattleModeGift(
                                                it,
                                                taskObj.isForCurrentStream
                                            )
                                        } else {
                                            // animate gift
                                            val androidEnabled = try {
                                                // A missing key or wrong type anywhere on this
                                                // config path falls back to true, which selects the
                                                // local animation.
                                                val jsonRoot = activity.prefs.appRemoteConfig.asJsonObject
                                                jsonRoot["other_settings"].asJsonObject["love_note_setting"].asJsonObject["android_enable_local_animation"].asBoolean
                                            } catch (e: Exception) {
                                                true
                                            }
                                            if(androidEnabled) {
                                                // Local animation uses the bundled lottie and audio
                                                // assets instead of the gift's URLs.
                                                activity.parseLocalAnimateGift(
                                                    it.imageUrl,
                                                    Pair(
                                                        "love_note_lottie.json",
                                                        activity.assets.openFd("love_note_audio.mp3")
                                                    )
                                                )
                                            }else{
                                                activity.parseAnimateGift(
                                                    imageUrl = it.imageUrl,
                                                    animationDetails = Pair(it.animationUrl, it.audioUrl),
                                                    giftPrice = it.priceInGiftCredit
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                        }

                        // Only messageTask is listed, which for a question "answer" is the built
                        // comment rather than taskObj.
                        if(showInList)
                            activity.setMessageAdapter(messageTask)
                    }
                }
            }
        }
        catch (ex: java.lang.Exception) {
            // Covers JSON parsing and every branch. A failure is only printed, and the signal is
            // lost.
            ex.printStackTrace()
        }
    }

    private var inviteShowcase: Balloon? = null
    internal var battleModeBsd: BattleModeBsd? = null
    private var isRoseRequestSent: Boolean = false

    private var dexGiftSignal: LiveRoomDexGiftNotification? = null
    /*Data*/
    internal val cpIndividualPointsList = mutableListOf<Double>()
    internal lateinit var rvSessionRankHelper: RecyclerViewHelper
    private var rvLnPinnedCommentHelper: RecyclerViewHelper? = null
    internal var rvLiveStreamEventHelper: RecyclerViewHelper? = null
    private fun handlePrivateWristbandSignal() {
        processPrivateWristbandSignalQueue()
    }

    private fun processPrivateWristbandSignalQueue() {
        if (queuePrivateWristbandSignals.isNotEmpty()) {
            // Entries whose wristband is null are dropped without an update. Every other entry is
            // applied with the flag set to true.
            queuePrivateWristbandSignals.first().wristband?.let { updateWristbandBeamIns(it, true) }
            queuePrivateWristbandSignals.removeFirst()
            // Recurses until the queue is empty, so one call drains every queued signal in FIFO
            // order. Stack depth grows with the queue length.
            processPrivateWristbandSignalQueue()
        }
    }

    private fun showChooseRewardSelectionPopup() {
        // If building the dialog throws, dialogPair is null and no popup is shown.
        val dialogPair = try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DataBindingUtil.inflate<DialChooseRewardOptionsBinding>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_choose_reward_options,
                null,
                false,
            )
            dialog.setContentView(binding.root)
            // Not cancelable, so the dialog only closes when one of the reward options is picked.
            dialog.setCancelable(false)
            Pair(dialog, binding)
        } catch (e: Exception) {
            null
        }

        dialogPair?.apply {
            val dialChooseOptions = second
            dialChooseOptions.user = streamerProfile?.user?.liveRoomUser
            // The streamer id is captured as a string when the popup opens, and every option click
            // sends that value.
            val streamerId = streamerId.toString()

            // Exactly one of the free message and free private stream options stays visible,
            // depending on the remote config for the current environment.
            if (liveRoomConfig.freePrivateStreamConfig.isEnabled(prefs.isStagingEnvironment)) {
                dialChooseOptions.tvFreeMessage.hideView()
            } else {
                dialChooseOptions.tvFreePrivateStream.hideView()
            }

            dialChooseOptions.click =
                View.OnClickListener { view ->
                    when (view.id) {
                        dialChooseOptions.tvFreeCoStream.id -> {
                            first.dismiss()
                            selectedGifterReward = "heart_gift"
                            vm.chooseTopGifterReward(streamerId, selectedGifterReward!!)
                        }

                        dialChooseOptions.tvFreePrivateStream.id -> {
                            first.dismiss()
                            selectedGifterReward = "private_live_stream"
                            vm.chooseTopGifterReward(streamerId, selectedGifterReward!!)
                        }

                        dialChooseOptions.tvFreeMessage.id -> {
                            first.dismiss()
                            selectedGifterReward = "free_message"
                            vm.chooseTopGifterReward(streamerId, selectedGifterReward!!)
                        }

                        dialChooseOptions.llWhatsDifference.id -> {
                            // Opens the description popup on top without dismissing this one, so
                            // the user returns to the choice afterwards.
                            showChooseRewardDescriptionPopup()
                        }
                    }
                }
            first.show()
        }
    }

    private fun showChooseRewardDescriptionPopup() {
        val dialogPair = try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DataBindingUtil.inflate<DialChooseRewardDescriptionBinding>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_choose_reward_description,
                null,
                false,
            )
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            // A cancelable dialog also closes on a tap on its root view
            try {
                binding.root.setOnClickListener { dialog.dismiss() }
            } catch (e: Exception) {
            }
            Pair(dialog, binding)
        } catch (e: Exception) {
            null
        }

        dialogPair?.apply {
            val dialChooseRewardDescription = second
            dialChooseRewardDescription.user = streamerProfile?.user?.liveRoomUser
            val streamerName = streamerProfile?.user?.profile?.first_name.orEmpty()

            val coStreamText = getString("reward_free_co_stream")

            dialChooseRewardDescription.tvFreeCoStreamDescription.text =
                getString("x_reward_streamer_free_co_stream", arrayOf(coStreamText, streamerName))
            dialChooseRewardDescription.tvFreeCoStreamDescription.highlightSubStrings(listOf(coStreamText), true)

            val privateMessageText = getString("reward_free_messages")
            dialChooseRewardDescription.tvFreeMessageDescription.text =
                getString("x_reward_streamer_free_messages", arrayOf(privateMessageText, streamerName))
            dialChooseRewardDescription.tvFreeMessageDescription.highlightSubStrings(listOf(privateMessageText), true)

            val privateStreamText = getString("reward_free_private_stream")
            dialChooseRewardDescription.tvFreePrivateStreamDescription.text =
                getString("x_reward_streamer_free_private_stream", arrayOf(privateStreamText, streamerName))
            dialChooseRewardDescription.tvFreePrivateStreamDescription.highlightSubStrings(listOf(privateStreamText), true)

            // Hides the same option as the selection popup, so the descriptions match the choices
            // on offer.
            if (liveRoomConfig.freePrivateStreamConfig.isEnabled(prefs.isStagingEnvironment)) {
                dialChooseRewardDescription.tvFreeMessageDescription.hideView()
            } else {
                dialChooseRewardDescription.tvFreePrivateStreamDescription.hideView()
            }

            dialChooseRewardDescription.click =
                View.OnClickListener {
                    first.dismiss()
                }
            first.show()
        }
    }

    private fun processGiftSignal(data: LiveRoomGiftNotificationV2) {
        // Any positive combo counter goes to the combo path. Zero or negative counts are played
        // through the one-at-a-time queue.
        if (data.combo_counter > 0) {
            queueComboGifts(data)
        } else {
            queueNonComboGifts(data)
        }
    }
    private fun queueNonComboGifts(data: LiveRoomGiftNotificationV2) {
        giftSignalQueue.add(data)
        // Playback starts only when the queue was empty before this add. Otherwise the running
        // gift's completion callback advances to it.
        if (giftSignalQueue.size == 1) checkGiftSignalQueue()
    }

    private fun checkGiftSignalQueue() {
        if (giftSignalQueue.isNotEmpty()) {
            executeGiftSignal(giftSignalQueue.first())
        }
    }

    fun onGiftSignalExecutionComplete() {
        // The head is the gift that just finished. The empty check keeps a stray completion call
        // from throwing.
        if (giftSignalQueue.isNotEmpty()) giftSignalQueue.removeAt(0)
        checkGiftSignalQueue()
    }

    private fun executeGiftSignal(data: LiveRoomGiftNotificationV2) {
        lifecycleScope.launch {
            beamMovement(data)
        }
    }

    // Plays one queued gift: on the sender's side of a running battle, else as a dex mystery
    // (contenders first, when the gift carries them) followed by the gift's own animation. Each
    // path ends in onGiftSignalExecutionComplete, which moves the queue on.
    private suspend fun beamMovement(data: LiveRoomGiftNotificationV2) {
        if (vm.state.isBattleModeInProgress) {
            animateBattleModeGift(data.selected_gift, data.isForCurrentStream)
            return
        }
        if (!data.meta?.all_dex_gifts.isNullOrEmpty()) {
            processDexGiftMysteryAnimation(data)
        }
        parseAnimateGift(
            data.selected_gift.imageUrl,
            Pair(data.selected_gift.animationUrl, data.selected_gift.audioUrl),
            giftPrice = data.selected_gift.priceInGiftCredit
        )
    }
    suspend fun processDexGiftMysteryAnimation(data: LiveRoomGiftNotificationV2) {
        // Results from any previous run are discarded before new bitmaps are loaded.
        synchronized(dexGiftBitmapList) {
            dexGiftBitmapList.clear()
        }

        try {
            val deferredList = mutableListOf<Deferred<Boolean>>()

            data.meta?.all_dex_gifts?.forEach { e ->
                deferredList.add(
                    lifecycleScope.async {
                        // A missing image URL is passed as an empty string rather than skipping
                        // the gift.
                        val bm = ImageLoader.getBitmapSuspended(this@LiveRoomAct, e.imageUrl ?: "")

                        synchronized(dexGiftBitmapList) {
                            // Entries are added in load-completion order, not in all_dex_gifts
                            // order. The boolean marks the selected gift. The lock guards adds
                            // from the concurrent async blocks.
                            dexGiftBitmapList.add(Pair(bm, e.id == data.selected_gift.id))
                        }
                        true
                    },
                )
            }

            deferredList.forEach {
                // Waits for every load before finishing, so the list is complete on the normal
                // path.
                it.await()
            }
        } catch (e: Exception) {
        }

        // Runs even if a load or await threw. In that case the finish step sees only the bitmaps
        // added so far.
        withContext(Dispatchers.Main) {
            animateDexGiftMystery(this@LiveRoomAct)

        }
    }

    /**
     * Shows the dex gift info dialog with a countdown, and routes the dex gifts button to the list
     * for broadcasters or the gifts tab for viewers.
     */
    private fun shownDexGiftInfoPopup(signal: LiveRoomDexGiftNotification) {
        // non-cancelable, title-less dialog with the inflated binding; null if building fails
        val dialogPair: Pair<Dialog, DialDexGiftInfoBinding>? = try {
            val dialogView = Dialog(this@LiveRoomAct, R.style.AlertDialogStyle)
            dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding: DialDexGiftInfoBinding = DataBindingUtil.inflate(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_dex_gift_info,
                null,
                false
            )
            dialogView.setContentView(binding.root)
            dialogView.setCancelable(false)
            Pair(dialogView, binding)
        } catch (_: Exception) {
            null
        }
        dialogPair?.let { dialog ->
                dialog.second.isBroadcaster = isBroadcasterUser
                dialog.second.data = signal

                // Runs in the activity's lifecycleScope, so it is not tied to the dialog; it stops
                // only on a click below or when the activity's lifecycle ends.
                val countDownTimerJob = lifecycleScope.launch {
                    countDownTimerJob(signal, dialog.second)
                }

                dialog.second.setClick {
                    // Any click cancels the countdown, including ids not matched below that leave
                    // the dialog open.
                    countDownTimerJob.cancel()
                    when (it.id) {
                        R.id.iv_close -> {
                            dialog.first.dismiss()
                        }
                        R.id.tv_dex_gifts -> {
                            dialog.first.dismiss()
                            if (isBroadcasterUser) {
                                showDexGiftList(signal)
                            } else {
                                openGiftsTab(null, true)
                            }
                        }
                    }
                }
                dialog.first.show()
            }
    }

    // The info popup closes itself after 10 s unless a click cancels this first.
    private suspend fun countDownTimerJob(signal: LiveRoomDexGiftNotification, binding: DialDexGiftInfoBinding) {
        delay(10_000L)
        binding.root.findViewById<View>(R.id.iv_close)?.performClick()
    }

    // Fills one leaderboard page of the dex gift list for its category.
    private suspend fun showDexGiftItem(root: View, act: LiveRoomAct, item: Pair<String, String>) {
        DexGiftListLoader(root, act, item).load()
    }

    private fun showDexGiftList(signal: LiveRoomDexGiftNotification) {
        // non-cancelable, title-less dialog with the inflated binding; null if building fails
        val dialogPair: Pair<Dialog, DialDexGiftListBinding>? = try {
            val dialogView = Dialog(this@LiveRoomAct, R.style.AlertDialogStyle)
            dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding: DialDexGiftListBinding = DataBindingUtil.inflate(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_dex_gift_list,
                null,
                false
            )
            dialogView.setContentView(binding.root)
            dialogView.setCancelable(false)
            Pair(dialogView, binding)
        } catch (_: Exception) {
            null
        }
        dialogPair?.let { dialog ->
                dialog.second.data = signal

                dialog.second.setClick {
                    // Dismisses on every click; the info control additionally reopens the info
                    // popup.
                    if (it.id == dialog.second.layGiftDexLeaderboard.tvInfo.id) {
                        dialog.first.dismiss()
                        // Uses the stored dexGiftSignal, not the signal passed in; if the field is
                        // null the dialog just closes.
                        dexGiftSignal?.let { dexGiftSignal ->
                            shownDexGiftInfoPopup(dexGiftSignal)
                        }
                    } else {
                        dialog.first.dismiss()
                    }
                }

                //leaderboard category
                val leaderboardCategories = listOf(
                    getString("weekly") to "weekly",
                    getString("monthly") to "monthly",
                    getString("top_gifter") to "gifter"
                )

                //leaderboard view and fetch data
                dialog.second.layGiftDexLeaderboard.vpLeaderboard.apply {
                    // Keeps all three category pages alive, so switching tabs does not rebind
                    // pages and repeat their fetch.
                    offscreenPageLimit = 3
                    adapter = BaseAdapter(
                        R.layout.page_dex_gift_leaderboard,
                        leaderboardCategories.toMutableList()
                    ) { holder, item ->
                        val itemView = holder.itemView
                        // Each page bind starts its own fetch in the activity scope, which may
                        // outlive the dialog.
                        lifecycleScope.launch {
                            showDexGiftItem(
                                itemView,
                                this@LiveRoomAct,
                                item
                            )
                        }
                    }
                    // Tab titles come from the first value of each category pair; the second value
                    // is what the page fetch receives.
                    TabLayoutMediator(
                        dialog.second.layGiftDexLeaderboard.tlLeaderboardCategories,
                        dialog.second.layGiftDexLeaderboard.vpLeaderboard
                    ) { tab, position -> tab.text = leaderboardCategories[position].first }.attach()
                }

                //gift grid data
                val giftRes = GiftLocalNewModel(
                    signal.all_gifts.toMutableList(),
                    mutableListOf()
                )
                // Progress is built from all gifts with an empty second list.
                dialog.second.tvProgress.text = giftRes.progressText
                val helper = RecyclerViewHelper()
                helper.init(dialog.second.rvList)
                // Keeps up to 100 off-screen rows bound instead of rebinding them while scrolling
                // the grid.
                dialog.second.rvList.setItemViewCacheSize(100)
                helper.setAdapter(
                    BaseAdapter(
                        R.layout.row_dex_gift_grid_new,
                        signal.all_gifts.toMutableList(),
                        DexGiftViewBinder
                    )
                )
                dialog.first.show()
            }
    }

    fun handleViewerPerks(signal: LiveRoomPerksNotification) {
        // Fetches off the main thread and shows perks on Main; a null result or any exception
        // shows nothing.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                vm.getAvailableForPerksStream()?.let { _res ->
                    withContext(Dispatchers.Main) {
                        showViewerPerks(_res, signal)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun checkMissionsEligibility() {
        // Only broadcasters with the "show_missions" feature switch check missions; everyone else
        // leaves the icon untouched.
        if (isBroadcasterUser && getPrefs().userInfo.user.enabledFeatureSwitches.any { it.id == "show_missions" }) {
            lifecycleScope.launch {
                val showMission = try {
                    vm.getMissions(
                        userInfo.user.id.toString(),
                        true
                    ).missions.isNotEmpty()
                } catch (_: Exception) {
                    // A failed fetch counts as no missions, so the icon is hidden.
                    false
                }
                mBinding.ivMissions.visibility = if (showMission) View.VISIBLE else View.GONE
                // Must run after the visibility update, because the signal reads the icon's
                // visibility.
                sendMissionSignalToViewers()
            }
        }
    }

    private fun sendMissionSignalToViewers() {
        vm.publishMessageToCentrifuge(
            LiveRoomMissionViewerNotification(
                "LiveRoomMissionViewerNotification",
                mBinding.ivMissions.visibility == View.VISIBLE
            )
        )
    }


    /**
     * With a user, copies its mute flags onto the stored entry with the same userID; an unknown
     * userID changes nothing. Either way the whole stored list is published, so null just
     * republishes the current state.
     */
    private fun sendBeamInAudioStatusNotification(beamIn: BeamInUser? = null) {
        beamIn?.let { _beam ->
            val beam = beamInUsers.find { it.userID == _beam.userID }
            beam?.mute = _beam.mute
            beam?.hasCoStreamerMuted = _beam.hasCoStreamerMuted
            beam?.hasBroadcasterMuted = _beam.hasBroadcasterMuted
        }
        vm.publishMessageToCentrifuge(
            BeamInAudioStatusNotification(
                "BeamInAudioStatusNotification",
                beamInUsers
            )
        )
    }

    private var isViewerQotdActive: Boolean = false

    /**
     * [manageQotdNotifyTimer] Manage the timers for the QOTD notification.
     * The watch times come from the remote config, falling back to 120, 600 and 1200 seconds.
     */
    private fun manageQotdNotifyTimer() {
        // Only viewers who are eligible and have not answered get the timers.
        if (!isBroadcasterUser && isQotdEligible && !isQotdOrPotdAnwerd.value) {
            // A second call would otherwise leave the old timers running alongside new ones;
            // cancelling the job also cancels its async children mid-delay.
            qotdNotifyJob?.cancel()
            qotdNotifyJob = lifecycleScope.launch {
                val watchTimes: List<Int> =
                    try {
                        Util.convertJsonToModel<List<Int>>(
                            prefs.appRemoteConfig.asJsonObject
                                .get("livestream_settings").asJsonObject
                                .get("qotd_notify_watch_times_seconds").asJsonArray
                        )
                    } catch (_: Exception) {
                        // Any missing key or wrong type in the remote config lands here.
                        listOf(120, 600, 1200)
                    }
                for (watchTime in watchTimes) {
                    // Each timer is started from the same moment, so the delays are not
                    // cumulative: with the fallback, checks happen at 2, 10 and 20 minutes, not at
                    // 2, 12 and 32.
                    async { qotdNotifyTimerTask(watchTime, this) }
                }
            }
        }
    }

    /**
     * [qotdNotifyTimerTask] Wait for the given amount of time, Then add the QOTD notification
     * to the comments.
     */
    private suspend fun qotdNotifyTimerTask(timeInSeconds: Int, coroutineScope: CoroutineScope) {
        if (coroutineScope.isActive && !isFinishing && vm.canShowQotdPotd() && !isViewerQotdActive && !isQotdOrPotdAnwerd.value) {
            // 1000L keeps the product a Long; 600 seconds waits 600_000 ms.
            delay(1000L * timeInSeconds)
            // Checked again after the wait because the viewer may have answered, or another timer
            // may have posted, in the meantime.
            if (vm.canShowQotdPotd() && !isViewerQotdActive && !isQotdOrPotdAnwerd.value) {
                coroutineScope.launch {
                    vm.commentsList.add(QuestionOfTheDayCommentNotification())
                    // If the helper is not ready yet, the item still sits in commentsList without
                    // an adapter refresh.
                    if (::rvMessageHelper.isInitialized) {
                        rvMessageHelper.notifyAdapter()
                    }
                }
                // Once set, later timers fail the checks above, so at most one notification is
                // posted per run of timers.
                isViewerQotdActive = true
            }
        }
    }

    /**
     * [showViewerQotdAnimation] Animate the viewer QOTD announcement banner.
     * [isPotd] Should be true only when the message is for Person of the day.
     * [text] Question text.
     * [bgColor] Background colour of the banner.
     */
    private fun showViewerQotdAnimation(text: String, isPotd: Boolean = false, isNewQuestion: Boolean = false, bgColor: String = "#EC28B9") {
        mBinding.qotdViewer.ivQotd.setImageResource(if (isPotd) R.drawable.ic_potd else R.drawable.ic_qotd_change_question)
        mBinding.qotdViewer.root.showView()
        mBinding.qotdViewer.tvQotd.text = text

        val backgroundDrawable =
            ContextCompat.getDrawable(this, R.drawable.bg_rounded_corner)?.apply {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one without the leading #.
                DrawableCompat.setTint(this, Color.parseColor(bgColor))
            }
        mBinding.qotdViewer.llRoot.background = backgroundDrawable

        mBinding.qotdViewer.root.jollify(
            sequence(
                together(
                    translateX {
                        // Slides in from the right edge over 1 s, holds for 4 s, then leaves to
                        // the left in 0.8 s, 5.8 s in total.
                        begin = getDeviceWidth().toFloat()
                        end = 0f
                        duration = 1_000
                    }
                ) {},
                translateX {
                    startDelay = 4000
                    begin = 0f
                    end = -getDeviceWidth().toFloat()
                    duration = 800
                }
            )
        ).addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    // Hidden after sliding out so the off-screen view no longer takes part in
                    // layout or touches.
                    mBinding.qotdViewer.root.hideView()
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            }
        )
    }
    private fun animateInviteButton(message: String) {
        mBinding.layInviteFriendsJoin.root.showView()
        mBinding.layInviteFriendsJoin.apply {
            tvMessage.text = message
            root.setOnClickListener {
                JSONObject().apply {
                    put("screen", "slide_liveroom")
                }.let { trackEventAmplitude("invite_friend_tapped", it) }
                inviteFriends()
            }
        }
        inviteFriendsJoinAnimation = mBinding.layInviteFriendsJoin.root
            .jollify(
                sequence(
                    translateX {
                        // Same slide as the QOTD banner but with a 0.8 s entry and a 5 s hold, 6.6
                        // s in total.
                        begin = getDeviceWidth().toFloat()
                        end = 0f
                        duration = 800
                    },
                    translateX {
                        startDelay = 5_000
                        begin = 0f
                        end = -getDeviceWidth().toFloat()
                        duration = 800
                    }
                )
            ).apply {
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            // Logged when the slide starts, once per call, whether or not the user
                            // sees it through.
                            JSONObject().apply {
                                put("screen", "slide_liveroom")
                            }.let { trackEventAmplitude("invite_friend_shown", it) }
                        }

                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationEnd(p0: Animator) {
                            mBinding.layInviteFriendsJoin.root.hideView()
                        }

                        override fun onAnimationRepeat(p0: Animator) {}
                    }
                )
            }
    }
    /**
     * [removeQotdNotifications] Remove all the existing QOTD Messages.
     */
    private fun removeQotdNotifications() {
        if (::rvMessageHelper.isInitialized) {
            try {
                // If dataList is not a MutableList, the cast throws; the catch drops it and the
                // adapter is still refreshed below.
                val comments = rvMessageHelper.dataList as MutableList<LiveRoomDataTask>
                // Iterates over a copy so removing from comments inside the loop does not throw
                // ConcurrentModificationException.
                mutableListOf<LiveRoomDataTask>().apply { addAll(comments) }.forEach { item ->
                    if (item is QuestionOfTheDayCommentNotification) {
                        comments.remove(item)
                    }
                }
            } catch (_: Exception) {
            }
            rvMessageHelper.notifyAdapter()
        }
    }

    private fun removeOpponentMessages() {
        if (::rvMessageHelper.isInitialized) {
            try {
                val comments = rvMessageHelper.dataList as MutableList<LiveRoomDataTask>
                // Iterates over a copy so comments can be removed inside the loop. Only comment
                // and gift notifications not for the current stream are dropped; every other item
                // type stays.
                mutableListOf<LiveRoomDataTask>().apply { addAll(comments) }.forEach { item ->
                    when (item) {
                        is LiveRoomCommentNotification -> {
                            if (!item.isForCurrentStream) {
                                comments.remove(item)
                            }
                        }

                        is LiveRoomGiftNotificationV2 -> {
                            if (!item.isForCurrentStream) {
                                comments.remove(item)
                            }
                        }
                    }
                }
            } catch (_: Exception) {
            }
            rvMessageHelper.notifyAdapter()
        }
    }

    /**
     * [showBroadcasterAlertForQotdPotd] For broadcasters, Show alert before posting QOTD/POTD.
     */
    fun showBroadcasterAlertForQotdPotd(isQotdRequest: Boolean, alertMessage: String) {
        showDialog(
            getString("are_you_sure"),
            alertMessage,
            getString("yes"),
            getString("no"),
            true,
            { broadcasterAlertConfirm(isQotdRequest, this) },
            {}
        )
    }

    // Confirmed: replaces the question or the poll of the day.
    private fun broadcasterAlertConfirm(isQotdRequest: Boolean, act: LiveRoomAct) {
        if (isQotdRequest) act.changeQotd() else act.createPotd()
    }

    private fun showViewerQotd(isQotdCreated: Boolean) {
        if (!isBroadcasterUser) {
            // While true, pending timers skip posting the comment notification.
            isViewerQotdActive = isQotdCreated
            mBinding.ivQotdPotdViewer.showView()
            mBinding.ivQotdPotdViewer.setImageResource(if (isQotdCreated) R.drawable.ic_qotd_change_question else R.drawable.ic_potd)
        }
    }
    // words which are not allowed in live chat comments
    // Question-of-the-day popup and its animation, community join prompts, perk labels,
    // removal of a kicked viewer's messages from the chat list and the community points animation.
    var bannedWords: List<String>? = null
    var qotdAnimator: Animator? = null

    
    /**
     * Each call builds a new animator with its own end counter, so the three guards keep a second
     * call from stacking a parallel animation on top of a running one.
     */
    private fun animateQotd(isQotdCreated: Boolean) {
        if (isQotdAnswered) return
        if (qotdAnimator?.isRunning == true) return
        if (isBroadcasterUser) return

        showView(mBinding.ivQotdPotdViewer)
        mBinding.ivQotdPotdViewer.setImageResource(
            if (isQotdCreated) R.drawable.ic_qotd_change_question
            else R.drawable.ic_potd
        )

        // One pass scales the icon up from nothing in 500 ms and back down in 500 ms, so a pass
        // lasts about one second.
        qotdAnimator = jollify(
            mBinding.ivQotdPotdViewer,
            sequence(
                together(scaleY { 0f..1f }, scaleX { 0f..1f }) { duration(500) },
                together(scaleY { 1f..0f }, scaleX { 1f..0f }) { duration(500) }
            )
        )

        // This counter belongs to this animator only and counts its end events. Each end before
        // the 12th starts the next pass; on the 12th the icon is hidden and the count goes back to zero.
        var repeat = 0
        qotdAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                repeat++
                if (repeat >= 12) {
                    mBinding.ivQotdPotdViewer.visibility = View.GONE
                    repeat = 0
                } else animation.start()
            }

            // A cancelled animation hides the icon at once instead of waiting for the 12th end.
            override fun onAnimationCancel(animation: Animator) {
                mBinding.ivQotdPotdViewer.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    fun showQotdPopup() {
        if (isBroadcasterUser) return
        if (isQotdAnswered) return

        // The limit is read and the shown event tracked before the question is checked, so both
        // happen even when no popup follows.
        val answerCharactersLimit = qotdSettings["answer_characters_limit"].asInt
        trackEventAmplitude("live_stream_question_popup_shown")
        streamerProfile?.question?.let { question ->
            var dialogPair: Pair<Dialog, DialQotdPopUpBinding>? = null
            // If building the dialog throws, dialogPair stays null and no popup is shown.
            try {
                val dialog = Dialog(this, R.style.AlertDialogStyle)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = DataBindingUtil.inflate<DialQotdPopUpBinding>(
                    inflater,
                    R.layout.dial_qotd_pop_up,
                    null,
                    false
                )
                dialog.setContentView(binding.root)
                // With the dialog not cancelable, it closes only through the close icon or an
                // accepted answer.
                dialog.setCancelable(false)
                dialogPair = Pair(dialog, binding)
            } catch (_: Exception) {
            }
            dialogPair?.let { popup ->
                popup.second.hint = getString("qotd_answer_hint")
                popup.second.description = question.text
                popup.second.title = getString("qotd_title")
                popup.second.layQotd.root.findViewById<View>(R.id.iv_close)
                    .setOnAnimatedClickListener {
                        popup.first.dismiss()
                    }
                popup.second.layQotd.root.findViewById<EditText>(R.id.et_input)
                    .setMaxLength(answerCharactersLimit)
                popup.second.layQotd.root.findViewById<EditText>(R.id.et_input)
                    .setOnEditorActionListener { v, actionId, event ->
                        val input =
                            popup.second.layQotd.root.findViewById<EditText>(R.id.et_input).text.toString()
                                .trim()

                        // Splits on single spaces and returns the first word that matches a banned
                        // word, ignoring case. If bannedWords is null, it returns null and the
                        // answer is accepted.
                        fun isCorrect(word: String): String? {
                            var isFound = false
                            var res: String? = null
                            val splitWords = word.split(" ")
                            splitWords.forEach { splitWord ->
                                if (!isFound) {
                                    bannedWords?.forEach findWord@{
                                        if (it.equals(splitWord, true)) {
                                            isFound = true
                                            res = it
                                            // This only skips to the next banned word. isFound is
                                            // what stops later words in the answer from being
                                            // checked.
                                            return@findWord
                                        }
                                    }
                                }
                            }
                            return res
                        }

                        // Only the send action is handled, and blank input returns false so the
                        // keyboard handles the action as usual.
                        if (actionId == EditorInfo.IME_ACTION_SEND) {
                            if (input.isNotEmpty()) {
                                isCorrect(input)?.let {
                                    // show invalid word
                                    errorToast(getString("forbidden_words_detected"))
                                    vm.sendForbiddenWordsAppLog(currentComment)
                                    popup.second.layQotd.root.findViewById<EditText>(R.id.et_input)
                                        .setText("")
                                    hideSoftKeyboard(v!!, this)
                                } ?: run {
                                    // The popup stays open if streamerProfile has become null.
                                    streamerProfile?.let {
                                        vm.answerQotd(it.id, input)
                                        popup.first.dismiss()
                                    }
                                }
                                return@setOnEditorActionListener true
                            }
                        }
                        return@setOnEditorActionListener false
                    }
                popup.first.show()
            }
        }
    }

    private fun showCommunitySelectPrompt(signal: CommunityJoinNotification) {
        val onBoardingUserId = signal.action_user_id
        // Only the user the signal is aimed at sees a prompt, and only once the join icon is
        // visible and the viewer first-time guide has been shown.
        if (onBoardingUserId != prefs.userInfo.user.id) return
        if (signal.message === null) return
        if (!mBinding.ivJoinCommunity.isVisible) return
        if (!prefs.isLiveStreamViewerFtuiShown) return
        // "prompt" shows a balloon whose action clicks the join icon. "classical" opens the
        // onboarding dialog. Any other type is ignored.
        if (signal.type == "prompt") {
            communitySelectShowcase = vm.showCommunitySelectShowcase(
                this,
                mBinding.ivJoinCommunity,
                { },
                { mBinding.ivJoinCommunity.performClick() })
        } else if (signal.type == "classical") {
            val dial = OnBoardingCommunityDf()
            dial.arguments = Bundle().apply {
                putBoolean("81", true)
                putBoolean("60", true)
            }
            dial.show(supportFragmentManager, "")
        }
    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalAnimationApi::class)
    private fun addPerkLabel(signal: LiveRoomPerksNotification) {
        val parent = mBinding.llViewerPerksContainer
        // Clearing first keeps at most one perk label in the container.
        parent.removeAllViews()

        val labelView = ComposeView(this)
        labelView.setContent {
            TouchableTextLabel(
                level = "LVL ${signal.level}",
                endTextHint = "Level ${signal.level}",
                text = signal.name,
                startTextColor = ComposeColor.Black,
                endTextColor = ComposeColor.White,
                endRoundedRadius = 10.dp,
                onClick = {
                    createTooltipPerkLabel(
                        signal.level,
                        signal.name,
                        signal.description,
                        signal.symbol_media
                    )
                })
        }

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, labelView.resources.getDimensionPixelOffset(R.dimen._3sdp), 0, 0)
        parent.addView(labelView, params)
    }

    // Tapping the perk label explains the perk in a balloon under the label.
    private fun createTooltipPerkLabel(level: Any?, name: String?, description: String?, symbolMedia: String?) {
        val label = TextView(this).apply { text = "LVL $level ${name.orEmpty()}\n${description.orEmpty()}" }
        Balloon.Builder(this)
            .setLayout(label)
            .setDismissWhenTouchOutside(true)
            .build()
            .showAlignBottom(mBinding.llViewerPerksContainer)
    }

    private fun kickViewer(userId: String) {
        // A kicked viewer who is the current user gets RESULT_OK with the flag set and leaves the
        // stream. The broadcaster never takes this path.
        if (!isBroadcasterUser && userId == userInfo.user.id.toString()) {
            setResult(RESULT_OK, Intent().putExtra("17", true))
            closeLiveStream()
        } else {
            if (::rvMessageHelper.isInitialized) {
                try {
                    // If the cast or a removal throws, any removals already made stay in place and
                    // the adapter is still notified.
                    val list = rvMessageHelper.dataList as MutableList<LiveRoomDataTask>
                    // iterate over a copy so that removing from the list does not break the loop
                    list.toList().forEach { message ->
                        if (message is LiveRoomCommentNotification) {
                            if (message.user?.id == userId)
                                list.remove(message)
                        } else if (message is LiveRoomJoinNotification) {
                            if (message.user?.id == userId || message.userId == userId)
                                list.remove(message)
                        } else if (message is LiveRoomLeftNotification) {
                            if (message.userId == userId) {
                                list.remove(message)
                            }
                        } else if (message is LiveRoomGiftNotificationV2) {
                            if (message.user?.id == userId) {
                                list.remove(message)
                            }
                        }
                    }
                } catch (_: Exception) {
                }
                rvMessageHelper.notifyAdapter()
            }
        }
    }

    private var pointsAnimation: ObjectAnimator? = null
    private var communitySelectShowcase: Balloon? = null
    private fun animateCommunityPoints() {
        // The guard plus the restart in onAnimationEnd play the queued values one at a time,
        // oldest first, until none is left.
        if (pointsAnimation?.isRunning == true || cpPointsList.isEmpty()) return
        val points = try {
            trimTrailingZero(cpPointsList.first().format(2))
        } catch (_: Exception) {
            cpPointsList.first().toString()
        }
        mBinding.tvCpPoints.apply {
            // Below 10 the singular label is used: 9.5 gives "+9.5 pt" and 10 gives "+10 pts".
            text = "+$points ${
                if (points.toDouble() < 10) getString("liveroom_animation_pt") else getString(
                    "liveroom_animation_pts"
                )
            }"
            // Starts two widths to the right of the community block and 100 px below it. For
            // example, x 40 and width 60 place it at 160.
            x = mBinding.llCommunity.x + mBinding.llCommunity.width.times(2)
            y = mBinding.llCommunity.y + mBinding.llCommunity.height + 100
        }

        // Over 800 ms the text moves from 150sdp to 70sdp of vertical offset, so it rises by
        // 80sdp.
        pointsAnimation = ObjectAnimator.ofFloat(
            mBinding.tvCpPoints,
            "translationY",
            mBinding.tvCpPoints.resources.getDimension(R.dimen._150sdp),
            mBinding.tvCpPoints.resources.getDimension(R.dimen._70sdp)
        ).apply {
            duration = 800
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    // The shown value is removed only after its animation ends, and then the next
                    // queued value starts.
                    cpPointsList.removeFirstOrNull()
                    animateCommunityPoints()
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
            start()
        }
    }
    private var pointsEarnedEnterAnimation: Animator? = null
    private var entranceAnimation: AnimationSet? = null
    private var milestoneLastTier = 0
    /**
     * Bitmaps held here stay in memory until they are removed from the list. The same holds for
     * dexGiftBitmapList.
     */
    private var milestoneImageArr: ArrayList<Bitmap?>? = null

    /*Debouncers*/
    private var sessionRankDebounce: ((Unit) -> Unit)? = null

    internal fun animateIndividualCommunityPoints(){
        // Shows one point at a time. A new one starts only when the list has entries and no
        // earlier animation is running.
        if (cpIndividualPointsList.isNotEmpty() &&
            (pointsEarnedEnterAnimation == null || pointsEarnedEnterAnimation?.isRunning == false)
        ) {
            val point = cpIndividualPointsList.first()
            // If formatting throws, the raw double is shown instead.
            val pointsText = try {
                trimTrailingZero(
                    format(point, 2)
                )
            } catch (ex: java.lang.Exception) {
                // print the original value
                point.toString()
            }
            mBinding.tvCpIndividualPoints.text = pointsText
            mBinding.tvCpIndividualPointsText.text = when {
                // we have to show singular text any amount of points < 2, not only 1
                pointsText.toDouble() < 2.0 -> getString("liveroom_user_point_earned_entrance")
                else -> getString("liveroom_user_points_earned_entrance")
            }
            val chatPosition = mBinding.rvMessage.y
            val deviceWidth = getDeviceWidth(this).toFloat()

            // Slide in from the right, wobble, then slide out
            pointsEarnedEnterAnimation = jollify(mBinding.llIndividualCommunityPoints, sequence(
                rotate {
                    // A zero-length rotate tilts the view to -10 degrees before it slides in.
                    duration = 0
                    values = floatArrayOf(0f, -10f)
                },
                translateX {
                    duration = 800
                    interpolator = LinearInterpolator()
                    // Starts one screen width to the right, fully off screen.
                    values = floatArrayOf(deviceWidth, 0f)
                },
                rotate {
                    duration = 800
                    interpolator = LinearInterpolator()
                    listener = object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            mBinding.llIndividualCommunityPoints.rotation = 0f
                            // The shown point is dropped when the wobble ends, before the
                            // slide-out. The guard skips removal if the list was emptied
                            // meanwhile.
                            if (cpIndividualPointsList.isNotEmpty()) cpIndividualPointsList.removeAt(0)
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    }
                },
                translateX {
                    duration = 800
                    interpolator = LinearInterpolator()
                    values = floatArrayOf(0f, deviceWidth)
                }
            ))
            pointsEarnedEnterAnimation?.start()
        }
    }

    private fun processEntranceQueue() {
        // Only one entrance shows at a time. The user stays at the head of the queue until their
        // animation ends.
        if (entranceUserList.isNotEmpty() && (entranceAnimation == null || entranceAnimation?.hasEnded() == true)) {
            val user = entranceUserList.first()
            mBinding.tvEntranceText.text = getString(
                "x_just_joined", arrayOf(user.name.orEmpty()), false
            )
            CustomBindingAdapter.loadUrlImage(mBinding.ivEntranceUserImage, user.iconImageURL, user.getProfilePlaceHolder(this))
            // Any rank other than 1 or 2 gets the bronze badge.
            mBinding.ivEntranceBadgeImage.setImageResource(when(user.weeklyRank){
                1 -> R.drawable.ic_entrance_gold
                2 -> R.drawable.ic_entrance_silver
                3 -> R.drawable.ic_entrance_bronze
                else -> R.drawable.ic_entrance_bronze
            })
            entranceAnimation = AnimationSet(false).apply {
                addAnimation(ScaleAnimation(
                    1f, 1.5f,
                    1f, 1.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    interpolator = LinearInterpolator()
                    // Keeps the 1.5x scale after the 2 s run, until the view is hidden.
                    fillAfter = true
                    duration = 2000L
                    setAnimationListener(object : Animation.AnimationListener{
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            mBinding.llEntrance.visibility = View.GONE
                            // The user is dequeued after a 300 ms pause, then the next entrance in
                            // the queue starts.
                            handler({
                                entranceUserList.removeAt(0)
                                processEntranceQueue()
                            }, 300L)
                        }
                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                })
            }
            mBinding.llEntrance.startAnimation(entranceAnimation)
            mBinding.llEntrance.visibility = View.VISIBLE
        }
    }

    /* - MILESTONE CONFIG - */

    private fun displayTotalDiamonds(lifetimeDiamonds: Int) {
        mBinding.tvDiamondCount.text = lifetimeDiamonds.toString()
    }

    internal fun manageGiftCount(cost: Int) {
        earnedMilestoneCredits += cost
    }

    /*
        Manage Milestone UI
     */
    private fun manageMilestoneUi(accruedDiamonds: Int) {

        // Viewers take the server's total. A broadcaster keeps the sum built up through
        // manageGiftCount.
        if(!isBroadcasterUser) {
            earnedMilestoneCredits = accruedDiamonds
        }
        // The first call only starts the preload. The UI is drawn when the load chain calls back
        // into this method.
        if (milestoneImageArr == null) preLoadMilestoneImages() else {

            // The UI is drawn only once every tier has an entry in milestoneImageArr. Failed loads
            // add null, so the size still reaches milestoneLastTier.
            if (milestoneImageArr?.size == milestoneLastTier) {
                runOnUiThread {
                    // Tiers may arrive after the images, so nothing is drawn until they are set.
                    if (::milestoneTiers.isInitialized) {
                        if (mBinding.flMilestone.visibility == View.GONE) {
                            mBinding.flMilestone.visibility = View.VISIBLE

                            val milestonesEvent = liveRoomConfig.liveStreamSettings.milestones_event
                            if (milestonesEvent?.is_snow_enabled == true)
                                mBinding.viewSnow.visibility = View.VISIBLE
                        } else if (milestoneCurrentTierAmount != accruedDiamonds) {
                            scaleOutAnimation(mBinding.ivMilestone)
                        }

                        val tierData = vm.manageMilestone(earnedMilestoneCredits, milestoneTiers)
                        milestoneNextTierAmount = tierData.nextTierAmount
                        milestoneCurrentTier    = tierData.calculatedLevel
                        // This holds the accrued diamonds, not a tier threshold, and is compared
                        // on the next update.
                        milestoneCurrentTierAmount = accruedDiamonds

                        mBinding.tvMilestoneLevel.text = getString(
                            "milestones_lvl_x", arrayOf(tierData.calculatedLevel.toString())
                        )

                        // Clamps the index to 0..milestoneLastTier - 1. Level 0 uses the first
                        // image, and with 5 tiers, level 7 uses index 4.
                        mBinding.ivMilestone.setImageBitmap(
                            milestoneImageArr?.get(kotlin.math.min(
                                kotlin.math.max(0, tierData.calculatedLevel - 1),
                                milestoneLastTier - 1
                            ))
                        )

                        mBinding.pbMilestoneLevel.apply {
                            // With prev 100, next 250 and 175 accrued, the bar gets max 150 and
                            // progress 75.
                            max = tierData.nextTierAmount - tierData.prevTierAmount
                            progress = accruedDiamonds - tierData.prevTierAmount
                            progressTintList = ColorStateList.valueOf(ContextCompat.getColor(
                                this@LiveRoomAct,
                                if (milestoneCurrentTier > milestoneLastTier) R.color.golden
                                else R.color.materialRed
                            ))
                        }
                    }
                }
            }
        }
    }

    private fun preLoadMilestoneImages() {
        // With no tiers, the array stays null, so every later call tries the preload again and the
        // milestone view stays hidden.
        if (milestoneLastTier != 0) {
            milestoneImageArr = arrayListOf()
            loadMilestoneImages(1)
        }
    }

    private fun loadMilestoneImages(milestoneLevel: Int) {
        // Once the activity is finishing, the chain stops and the UI is never drawn from it.
        if (!isDestroyed && !isFinishing) {
            Glide.with(this)
                .asBitmap()
                .load(getMilestoneImageUrl(milestoneLevel))
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A null keeps each later bitmap at index level - 1 and lets the load
                        // chain continue.
                        milestoneImageArr?.add(null)
                        checkForNextMilestoneImage(milestoneLevel)
                        // Returning false lets Glide finish its normal handling of the request.
                        return false
                    }
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        milestoneImageArr?.add(resource)
                        checkForNextMilestoneImage(milestoneLevel)
                        return false
                    }
                }).submit()
        }
    }

    private fun checkForNextMilestoneImage(milestoneLevel: Int) {
        // Images load one at a time, from level 1 up to milestoneLastTier. Once the last one
        // settles, the UI is rebuilt from the current credits.
        if (milestoneLevel != milestoneLastTier) {
            loadMilestoneImages(milestoneLevel + 1)
        } else {
            manageMilestoneUi(earnedMilestoneCredits)
        }
    }

    /*
        Requests session ranks through a debounced call; for viewers only when enabled in the remote config
     */
    internal fun getSessionRanks() {
        // Broadcasters always request ranks. Viewers request them only when the remote flag is
        // true, and a null flag counts as off.
        if (isBroadcasterUser || (liveRoomConfig.liveStreamSettings.android_get_session_ranks == true)) {
            // The debounced caller is built once and reused, so calls within the same 250 ms
            // window share one timer.
            if(sessionRankDebounce == null){
                sessionRankDebounce = Util.debounce(250L, lifecycleScope) {
                    vm.getSessionRanks(channelId)
                }
            }
            sessionRankDebounce?.invoke(Unit)
        }
    }

    fun queueMysteryGift(mysteryGiftNotification: LiveRoomGiftNotificationV2) {
        // The sender's own mystery gift skips the wheel and plays the selected gift straight away.
        if (userInfo.user.id.toString() != mysteryGiftNotification.user?.id) {
            queuedMysteryGifts.add(mysteryGiftNotification)
            // Only the first queued gift starts a spin. Later gifts wait in the queue behind the
            // one on screen.
            if (queuedMysteryGifts.size == 1) {
                spinViewerWheel(queuedMysteryGifts)
            }
        } else {
            parseAnimateGift(
                mysteryGiftNotification.selected_gift.imageUrl,
                Pair(
                    mysteryGiftNotification.selected_gift.animationUrl,
                    mysteryGiftNotification.selected_gift.audioUrl
                ),
                giftPrice = mysteryGiftNotification.selected_gift.priceInGiftCredit)
            setMessageAdapter(mysteryGiftNotification)
        }
    }

    fun spinViewerWheel(queuedMysteryGifts: List<LiveRoomGiftNotificationV2>) {
        if (queuedMysteryGifts.size > 0) {
            // The head of the queue is read but not removed here.
            val luckyWheelNotification = queuedMysteryGifts.get(0)
            val user = luckyWheelNotification.user
            if (isBroadcasterUser) {
                val gifter = gifterList.find { it.userId == user?.id }
                val giftId = luckyWheelNotification.parent_gift?.id ?: 0
                val selectedGiftId = luckyWheelNotification.selected_gift.id
                // The selected gift's cost becomes the starting count. A cost that is not a number
                // counts as 0.
                val startingCount = vm.getGiftDetail(
                    selectedGiftId.toString(),
                    giftId,
                    hasParent = true,
                    requiredGiftDetail = LiveRoomActModel.GiftDetailType.COST
                )?.toIntOrNull() ?: 0
                manageGiftCount(startingCount)
                if (gifter != null) {
                    gifter.giftCount = gifter.giftCount + 1
                    // Moving the gifter to index 0 keeps the most recent gifter first.
                    gifterList.remove(gifter)
                    gifterList.add(0, gifter)
                } else {
                    gifterList.add(
                        GifterModel(
                            userId = user!!.id,
                            userPic = user.iconImageURL,
                            userName = user.nameAndAge,
                            ethnicity = user.ethnicity,
                            giftCount = 1,
                            gender = user.gender,
                            achievement_badge = user.achievement_badge ?: "",
                        )
                    )
                }
            }
            // Without parent giftables no wheel is built, though the gift count above is still
            // updated.
            luckyWheelNotification.parent_gift?.giftables?.let {
                fillWheelData(it, luckyWheelNotification.selected_gift.id)
            }
        }
    }

    /**
     * Closes the screen and hands result code 222 back to the caller
     */
    private fun throwUserBack() {
        setResult(222, Intent("28"))
        finish()
    }

    /**
     *  Creates wheel values after this the wheel will be displayed
     */
    private fun fillWheelData(
        wheelList: List<LiveRoomNotificationGiftable>,
        selectedGiftId: Int
    ) {
        val luckyItemList = ArrayList<LuckyItem>()
        // This is -1 when the selected gift is not among the wheel's gifts.
        val targetGiftIndex = wheelList.indexOfFirst { selectedGiftId == it.gift.id }
        for (giftItem in wheelList) {
            // Stop before calling Glide.with, which rejects a destroyed activity.
            if (isDestroyed || isFinishing)
                break
            val luckyItem = LuckyItem().also {
                it.color = parseHexColor(giftItem.hexColor)
                it.isAnimated = !giftItem.gift.animationUrl.isNullOrEmpty()
                it.topText = giftItem.gift.priceInGiftCredit.toString()
            }
            // Items are added in list order before any image loads, so wheel slots match wheelList
            // indexes and targetGiftIndex.
            luckyItemList.add(luckyItem)
            Glide.with(this)
                .asBitmap()
                .load(giftItem.gift.imageUrl)
                .listener(FillWheelRequestListener(luckyItem, this, luckyItemList, wheelList, targetGiftIndex))
                .submit()
        }
    }

    /*
    * Shows the wheel once every gift image has loaded, then spins it to the target gift
    * */
    fun showWheelIfLoaded(
        wheelList: List<LuckyItem>,
        giftList: List<LiveRoomNotificationGiftable>,
        targetGiftIndex: Int
    ) {
        runOnUiThread {
            // Counting on the UI thread keeps concurrent image callbacks from losing increments.
            // The wheel is built only when the count reaches the number of gifts.
            if (++mysteryGiftBitmapCounter == giftList.size) {
                // Reset so the next mystery gift's wheel starts counting from zero.
                mysteryGiftBitmapCounter = 0
                mBinding.wheel.setData(wheelList)
                mBinding.wheel.setRound(5)
                mBinding.wheel.visibility = View.VISIBLE
                mBinding.wheel.setLuckyRoundItemSelectedListener(
                    WheelItemSelectedListener(this, giftList)
                )
                // The wheel is visible for 2000 ms before it spins to the target gift.
                handler(
                    {
                        mBinding.wheel.startLuckyWheelWithTargetIndex(targetGiftIndex)
                    },
                    2000
                )
            }
        }
    }

    private fun showHugDialog() {
        if (::hugDialFrag.isInitialized && hugDialFrag.isVisible) {
            return
        }
        // Showing a dialog after state is saved throws, so the hug dialog is skipped in that case.
        if (!supportFragmentManager.isStateSaved) {
            hugDialFrag = HugDialFrag()
            hugDialFrag!!.setListeners(this)
            // Favorited is false when there is no streamer profile, no user or no value.
            val user = streamerProfile?.let {
                if (it.user != null) {
                    it.user?.favorited ?: false
                }
                else {
                    false
                }
            }?: false
            hugDialFrag!!.setData(filterHugGiftsList, user)
            hugDialFrag!!.show(supportFragmentManager, "")
        }
    }

    private fun setRequestCountButton() {
        // This and setRequestCountButtonNew drive the same view, so the last one called sets its
        // text. An empty list hides the button.
        if (beamRequestViewerList.size > 0) {
            showView(mBinding.llBeamRequest)
            mBinding.tvBeamRequest.setText(
                getString("x_request", arrayOf(beamRequestViewerList.size.toString()), false)
            )
        } else {
            hideView(mBinding.llBeamRequest)
        }
    }

    private fun setRequestCountButtonNew() {
        if (beamRequestViewerListNew.size > 0) {
            showView(mBinding.llBeamRequest)
            mBinding.tvBeamRequest.setText(
                getString("x_request", arrayOf(beamRequestViewerListNew.size.toString()), false)
            )
        } else {
            hideView(mBinding.llBeamRequest)
        }
    }

    override fun getLayout(): Int = R.layout.act_live_room

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActLiveRoomBinding
        mBinding.click = this
        liveRoomConfig = LiveRoomRemoteConfig(this)
        vm = ViewModelProvider(this, LiveRoomViewModelFactory(application, this))
            .get(LiveRoomActVM::class.java)
        logStreamEvent()
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        iapPurchaseModel = IapPurchaseModel(this)
        initTasks()
        initUIandEvent()
        listeners()
        // Posted so the root has been laid out and its height is known. For example, a 1600 px
        // root gives an 800 px bottom margin.
        mBinding.root.post {
            val params = mBinding.comboGiftContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, rootViewHeight / 2)
            mBinding.comboGiftContainer.layoutParams = params
        }
        // A broadcaster goes through the close button's handler. A co-streaming viewer closes the
        // stream. Any other viewer just leaves.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isBroadcasterUser) {
                    mBinding.ivClose.performClick()
                } else if (!isBroadcasterUser && meCoStreaming) {
                    closeLiveStream(true)
                } else {
                    leaveLiveStream()
                }
            }
        })
    }

    private fun logStreamEvent() {
        if (prefs.isStreamFistTimeOpen) {
            try {
                trackEventAmplitude(
                    "live_streaming_first_open", JSONObject()
                        .put("user_id", try {
                            prefs.userInfo.user.id.toString()
                        } catch (e: Exception) {
                            ""
                        })
                )
            } catch (e: Exception) {

            }
            // The flag is cleared even when tracking fails, so this event is attempted only on the
            // first open.
            prefs.setStreamFistTimeOpen(false)
        }
    }
    /**
     * A stream is private exactly when a target user id is set.
     */
    private val isPrivateStream: Boolean
        get() = privateStreamTargetUserId != null
    private var heartDetails: HeartDetailsResModel? = null

    private fun callGiftApi() {
        lifecycleScope.launch {
            try {
                // A failed heart-details call leaves heartDetails unchanged (null on first load);
                // the gift tabs below still load.
                heartDetails = vm.getHeartDetails(channelId)
            } catch (e: Exception) {
            }
            // Only viewers load the gift and wristband tabs.
            if (!isBroadcasterUser) {
                vm.getGiftTabs()
                vm.getWristbandGiftTabs();
            }

        }
    }

    internal fun initiateStreamViewerFtui() {
        val enabledViewerShowcase = try {
            // A missing key or a non-boolean value counts as disabled.
            prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["android_ftui_showcase_enabled"].asBoolean;
        } catch (e: Exception) {
            false
        }
        if (!enabledViewerShowcase) return

        // Cleared only by the last callback passed to startViewerShowcase below.
        isViewerFtuiOngoing = true
        var messages: List<String> =
            listOf("Hi", "How are you?", "Cool dp!", "Good looking!");
        try {
            val listMessageObj = prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["ftui_predefined_messages"].asJsonArray;
            val listMessage =
                Gson().fromJson<List<String>>(listMessageObj, object : TypeToken<List<String>>() {}.type)
            // A remote list replaces the defaults only when it parses and is non-empty.
            if (listMessage.isNotEmpty())
                messages = listMessage
        } catch (e: Exception) {
        }
        setPredefinedMessages(messages)
        lifecycleScope.launch {
            val newViewerShowcaseGroups = try {
                val abTestList = prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["ftui_viewer_new_ui_abtest"].asJsonArray;
                val list =
                    Gson().fromJson<List<String>>(abTestList, object : TypeToken<List<String>>() {}.type);
                // Groups are upper-cased so they match the user's group regardless of case.
                list.map { it.uppercase(Locale.getDefault()) }
            } catch (e: Exception) {
                // Without a remote list, groups B and C get the new showcase.
                listOf("B", "C")
            }

            val newViewerShowcase =
                newViewerShowcaseGroups.contains(prefs.userInfo.user.ab_test_group_v2.uppercase(Locale.getDefault()))

            val exittourABTest = try {
                val abTestList = prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["exit_tour_ftui_abtest"].asJsonArray;
                Gson().fromJson<List<String>>(abTestList, object : TypeToken<List<String>>() {}.type);
            } catch (e: Exception) {
                // Without a remote list, no group gets the exit tour.
                listOf<String>()
            }.map {
                // Only the first letter is upper-cased here, so "ab" matches "Ab" but not "AB".
                it.capitalize(Locale.getDefault())
            }
            val enableExitTourFTUI =
                exittourABTest.contains(prefs.userInfo.user.ab_test_group_v2.capitalize(Locale.getDefault()))

            vm.startViewerShowcase(
                this@LiveRoomAct,
                { null },
                { _: Balloon, _: AppConstants.App.FtuiLiveStreamViewerType -> },
                { null },
                { isViewerFtuiOngoing = false },
                enableExitTourFTUI,
                newViewerShowcase,
            )
        }

    }

    private fun enabledRoseFTUI(): Boolean {
        val roseFTUIEnabled = try {
            prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["rose_ftui_enabled"].asBoolean;
        } catch (e: Exception) {
            false
        }
        return roseFTUIEnabled
    }

    private fun initiateRoseFtui() {
        // A missing or malformed config flag keeps the rose tour off.
        if (enabledRoseFTUI().not()) return
        try {
            lifecycleScope.launch {
                vm.startBroadcasterShowcase(
                    this@LiveRoomAct,
                    { null },
                    { _: Balloon, _: AppConstants.App.FtuiRoseType -> },
                    { null },
                    { },
                )
            }
        } catch (e: Exception) {}
    }

    // Sets up the broadcaster or audience controls for the current stream.
    private fun uiManagement() {
        // A missing or null favorited flag counts as not followed, so the button shows.
        mBinding.ivFollow.isVisible = streamerProfile?.user?.favorited != true && !isBroadcasterUser

        if (isBroadcasterUser) {
            if (getPrefs().userInfo.user.enabledFeatureSwitches.any {
                    it.id == "show_question_of_the_day"
                }) mBinding.ivQotd.showView()

            mBinding.ivQotdPotdViewer.hideView()

            // Question-of-the-day requests are handled at most once a minute
            lifecycleScope.launch {
                qotdRequestFlow.throttleFirst(60000).collect {
                    vm.getQotdQuestionNotification(streamerProfile?.id ?: 0)
                }
            }

            if (enabledRoseFTUI() && getPrefs().isRoseFtuiShown.not()) {
                mBinding.viewRoseFtui.showView()
            }
        } else {
            // This only ever sets the flag to true. Without a question it keeps its earlier value.
            if (streamerProfile?.question_of_the_day != null) {
                isQotdEligible = true
            }
        }

        if (isBroadcasterUser) {
            // Both the wristband check and the feature switch must pass.
            isWristbandEligible =
                isWristbandEnabled() && getPrefs().userInfo.user.enabledFeatureSwitches.any {
                    it.id == "show_wristband_button"
                }

            mBinding.ivBattlemode.isVisible = liveRoomConfig.battleModeConfig.android_enabled

            val battleItem = broadcasterOptions.find {
                it.type == LiveRoomOptions.OptionTypes.BATTLE
            }

            // If there is no battle option, this is skipped. Otherwise its eligibility matches the
            // battle icon.
            battleItem?.isEligible = liveRoomConfig.battleModeConfig.android_enabled

            mBinding.llBroadcasterOptions.visibility = View.VISIBLE

            // Runs after the battle icon's visibility is set, so a private stream hides it even
            // when battle mode is enabled.
            if (isPrivateStream) {
                mBinding.ivBattlemode.hideView()
                mBinding.ivWristband.hideView()
            }
        } else {
            vm.getUserCommunities()

            if (streamerProfile?.show_wristband_join_button == true) {
                mBinding.tvJoin.visibility = View.VISIBLE
            }

            // Runs after the join check above, so a private stream hides the join button even when
            // the profile asks to show it.
            if (isPrivateStream) {
                mBinding.tvJoin.hideView()
            }

            mBinding.llAudienceOptions.visibility = View.VISIBLE
        }

        streamerProfile?.let { profile ->
            lifecycleScope.launch {
                // The collector starts only when a profile exists. Repeated equal values are
                // skipped, so the view updates only when the flag flips.
                noVideoFeedFlow.distinctUntilChanged().collect { noVideoFeed ->
                    updateNoVideoFeedView(noVideoFeed, profile)
                }
            }
        }

        // A missing profile or like count starts the counter at 0.
        likeCount = streamerProfile?.likes_count ?: 0

        mBinding.tvLikeCount.text = likeCount.toString()
        mBinding.tvDiamondCount.text = "0"

        streamerProfile?.community?.let {
            mBinding.llCommunity.visibility = View.VISIBLE
            mBinding.tvCommunityName.text = it.name

            val communityLevel = streamerProfile?.community_level

            // The level label is hidden when the community has no level.
            mBinding.tvCommunityLevel.isVisible = communityLevel != null

            communityLevel?.let {
                mBinding.tvCommunityLevel.text = it.toString()
            }
        }
    }
    lateinit var sentGiftModel: SentGiftModel

    private fun initTasks() {
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        keyboardHeightProvider = KeyboardHeightProvider(this)
        // Missing extras or a missing "C_Role" default to 0, which hides the placeholder. Only the
        // value 2 shows it.
        mBinding.llPlaceholder.visibility =
            if (intent.extras != null && requireNotNull(intent.extras).getInt("C_Role", 0) == 2) VISIBLE else GONE
        userInfo = prefs.userInfo
        // Starts as an empty model so that the lateinit property is always set.
        sentGiftModel = SentGiftModel(0, "", "", 0, "", null)
        // The wristband icon and the Join button are driven by the same flag, so exactly one of
        // them is visible.
        mBinding.ivWristband.visibility =
            if (liveRoomConfig.coStreamConfig.isEnabled(prefs.isStagingEnvironment)) GONE else VISIBLE
        mBinding.tvJoin.visibility =
            if (liveRoomConfig.coStreamConfig.isEnabled(prefs.isStagingEnvironment)) VISIBLE else GONE
        setIap()
        getChannelId()
        bannedWords = Util.getBannedWordsList(this, true)
        liveStreamStateNotification = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // A malformed or missing signal is swallowed so that a bad broadcast cannot crash
                // the receiver.
                try {
                    onSignalReceived(intent?.getStringExtra("27"))
                } catch (ignored: Exception) {
                }
            }
        }

        userAppNotificationsBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                intent?.let {
                    try {

                        // The payload is parsed once into a JsonObject so that the same tree can
                        // be mapped to several model classes. A payload that is not a JSON object
                        // throws here, and the catch below drops the message.
                        val jsonObject: JsonObject =
                            Gson().fromJson(
                                it.getStringExtra("65"),
                                JsonElement::class.java
                            ).asJsonObject  // May throw

                        val realtimeMessageModel = Gson().fromJson(
                            jsonObject,
                            SignalCommonModel::class.java
                        )

                        // Rose-sent notifications are skipped. Every other task is tried as a
                        // level update.
                        if (realtimeMessageModel.taskName != "LiveRoomRoseSentNotification") {

                            val streamerModel = Gson().fromJson(
                                jsonObject,
                                LevelUpdateNotification::class.java
                            )

                            streamerModel?.taskName?.let {
                                // Committing a bottom sheet after the state is saved would throw
                                // IllegalStateException, so the sheet is shown only while the
                                // state is not yet saved.
                                if (it.isNotEmpty() && (it.contains("LiveRoomGifterLevelUpdateNotification")
                                            || it.contains("LiveRoomStreamerLevelUpdateNotification")) && supportFragmentManager?.isStateSaved == false
                                ) {
                                    BottomSheetUtil.openLiveRoomGifterLevelStatusBsd(
                                        supportFragmentManager,
                                        streamerModel
                                    )

                                    // Only "upgrade" types fire confetti. Other level changes only
                                    // show the sheet.
                                    if (streamerModel.type?.contains("upgrade") == true) {
                                        startConfetti()
                                    }

                                }
                            }


                        }

                    } catch (ex: Exception) {
                    }
                }
            }
        }

        communitySelectNotificationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                intent?.let {
                    try {
                        val data = Gson().fromJson(
                            it.getStringExtra("84"),
                            CommunityJoinNotification::class.java
                        )
                        showCommunitySelectPrompt(data)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }

        // LocalBroadcastManager delivers only within this process, on the main thread.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(liveStreamStateNotification, IntentFilter("LiveStreamStateNotification"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                communitySelectNotificationBroadcastReceiver,
                IntentFilter("CommunitySelectNotification")
            )
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                userAppNotificationsBroadcastReceiver,
                IntentFilter("RealtimeMessageStateNotification")
            )

        // Falls back to 100 when the wristband is enabled and its config has no limit. Otherwise
        // it falls back to 2 when the stream settings have none.
        AppConstants.App.BEAM_IN_LIMIT =
            if (isWristbandEnabled()) (liveRoomConfig.wristbandConfig.beam_in_limit
                ?: 100) else (liveRoomConfig.liveStreamSettings.beam_in_count_limit ?: 2)
        liveRoomConfig.liveStreamSettings.milestones_event?.let { milestonesEvent ->

            milestoneAssetName = milestonesEvent.asset_name ?: ""

            val milestonesStartTime = DateTimeUtil.getCurrentMillis()
            val startTime = milestonesEvent.starts_at ?: ""
            val startAt =
                getMilliseconds(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val endTime = milestonesEvent.ends_at ?: ""
            val endAt =
                getMilliseconds(endTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // The window is inclusive at both ends. Outside it, milestoneTiers stays unassigned,
            // and reading that lateinit property would throw UninitializedPropertyAccessException.
            if (milestonesStartTime >= startAt && milestonesStartTime <= endAt) {
                // Tiers are ordered by ascending tier. A null milestones list becomes an empty
                // list, which makes milestoneLastTier 0.
                milestoneTiers = milestonesEvent.milestones?.sortedBy { it.tier }
                    ?.toList() ?: emptyList()

                // Taken before any extra tiers are appended, so it counts only the configured
                // milestones. For example, 3 configured tiers give 3 here even if more are
                // appended below.
                milestoneLastTier = milestoneTiers.size
                milestonesEvent.extra_milestones_diamond_amount?.let { extraAmount ->
                    milestoneTiers = vm.appendExtraMilestoneTiers(
                        milestoneTiers as MutableList<Milestone>,
                        extraAmount
                    )
                }
            }
        }

        initNextStreamData()
    }

    private fun banWarnUser(signal: LiveRoomDataTask) {
        // Dialog and view work must run on the main thread. runOnUiThread runs the block at once
        // when it is already there.
        runOnUiThread {
            when (signal) {
                is LiveStreamStateNotification -> {
                    // Each ban flag acts only for the matching role. A broadcaster banned from
                    // streaming ends the stream, and a viewer banned from viewing is kicked. A ban
                    // that does not match the role is ignored.
                    if (signal.live_stream_state.banned_from_streaming && isBroadcasterUser) {
                        //stop live stream

                        screenshotManager?.stop()

                        vm.endLiveStream(channelId)

                    } else if (signal.live_stream_state.banned_from_viewing && !isBroadcasterUser) {
                        //kick out of stream
                        kickViewer(
                            signal.live_stream_state.id.toString()
                        )
                    }
                }
                is AppWarningNotification -> {

                    //show warning
                    runOnUiThread {

                        // The dialog is not cancelable, so it closes only through the OK button.
                        MaterialAlertDialogBuilder(this).setCancelable(false)
                            .setTitle(signal.title)
                            .setMessage(signal.message)
                            .setPositiveButton(getString("ok")) { dialog, which ->
                                dialog.dismiss()
                            }
                            .show()
                    }

                }
            }
        }
    }
    // These members of LiveRoomAct hold the in-app purchase setup, the diamond purchase start, and
    // the listener wiring for the live room screen.
  private var selectedSkuData: SkuRowData? = null

  private var iapPurchaseModel:IapPurchasePresenter? = null
  private fun setIap() {
    lifecycleScope.launch {
      delay(1000)
      showProgress()
      val diamondProducts = getIapDiamondProducts()
      hideProgress()
      val productIdsList = diamondProducts.map { it.id }

      // Only the two diamond screens receive the list. For any other fragment, the products are
      // fetched but never shown.
      when(val fragment = diamondFragment){
        is DiamondOldFrag , is DiamondNewFrag ->{

          // Every diamond product id is passed as consumable and auto-acknowledged, so each one
          // can be bought again.
          getEasyIapConnector().
          enableAutoAcknowledge(consumableKeys = productIdsList).
          getInAppProducts(productIdsList).
          map { productDetail ->
            val value = diamondProducts
              .firstOrNull { it.id == productDetail.productId }?.diamonds_value.toString()

            SkuRowData(productDetail,value).also { data ->
              diamondProducts.find { it.id ==  data.sku }?.apply {
                data.uiTag = getTagValue(this@LiveRoomAct)
                data.oldDiamondsCount = oldDiamondValue
              }
            }
          }.sortedBy {
            // This is a plain string order of the product ids, so "a10" sorts before "a9".
            it.sku
          }.run {
            when (fragment) {
              is DiamondOldFrag ->{
                fragment.inAppProductList(this)
              }
              is DiamondNewFrag ->{
                fragment.inAppProductList(this)
              }
              else ->{}
            }
          }
        }
        else ->{
         /* Do nothing here */
        }
      }
    }

    // Only disconnection, general error and unavailable codes show a message. Every code, shown or
    // not, is still tracked with its debug message.
    getEasyIapConnector().getIapListener({ billingResult ->
      when (billingResult.responseCode) {
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> showServiceUnavailableError()
        BillingClient.BillingResponseCode.ERROR -> showPurchaseError()
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> showServiceUnavailableError()
        else -> {}
      }
      trackEventAmplitude(
        getChangedAmplitudeName("iap purchase api error"), JSONObject().apply {
          put("status code", billingResult.responseCode.toString())
          put("apiError", billingResult.debugMessage)
        }
      )
    }) { (billingResult, purchases) ->

      if (billingResult.responseCode != 0) {
        showAcknowledgementError()
      }
      iapPurchaseModel?.purchaseIapProducts(
        processPurchase(
          purchases, selectedSkuData
        )
      )
        // The selection is cleared after every result, so a later result without a new
        // purchaseDiamond call processes with null.
        selectedSkuData = null
    }
  }



  fun purchaseDiamond(skuRowData: SkuRowData) {
    lifecycleScope.launch {
      // This is stored before the billing flow starts so the purchase callback in setIap can pair
      // the result with this row.
      selectedSkuData = skuRowData
      getEasyIapConnector().purchaseProduct(
        this@LiveRoomAct, skuRowData.details
      )
    }
  }
  private fun listeners() {
    setUpApiResponseHandler()
    setUpApiErrorHandler()
    setUpViewModelListeners()

    keyboardHeightProvider?.addKeyboardListener(object :
      KeyboardHeightProvider.KeyboardListener {
      override fun onHeightChanged(height: Int){
        prevKeyboardHeight = height
        setSecondaryWristbandMargin()
      }
    })

    clickListener(mBinding.llProfile, this@LiveRoomAct , 5000) {
      // Broadcasters open the full profile. Viewers get the cached short profile sheet, or a fetch
      // when it is not loaded yet.
      if (isBroadcasterUser) {
        streamerProfile?.user?.let { openStreamerProfile(it.id.toString()) }
      } else {
        // Any exception, including a null user hitting the non-null assertion, is swallowed and
        // the tap has no effect.
        try {
          if (streamerProfile?.isShortProfileFetched == true) showStreamerProfileBsd(
            streamerDetails = streamerProfile?.user!!,
            streamerLevel = streamerProfile?.user?.current_live_stream_level
          )
          else vm.getUserProfile(streamerProfile?.user?.id.toString(), false)
        }catch (e : Exception){}
      }
    }

    isInBackground.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable, propertyId: Int) {

      }
    })
  }

    private var rvBmOpponentGiftersHelper: RecyclerViewHelper? = null
    // Recycler view helper
    private var rvBmPrimaryGiftersHelper: RecyclerViewHelper? = null

    // Sets up the room's lists: live stream events, messages, session rank,
    // battle mode gifters and pinned love note comments.
    private fun initRv() {
        //////////////////// live event rv
        RecyclerViewHelper().apply {
            this@apply.init(mBinding.rvLiveStreamEvents)
            setAdapter(BaseAdapter(R.layout.lay_live_stream_event, ArrayList<LiveStreamEventSignal>(), { viewHolder, model ->
                with(viewHolder) {
                    try {
                        val iv = itemView.findViewById<ImageView>(R.id.iv_live_stream_event)
                        val pb = itemView.findViewById<InvertedTextProgressbar>(R.id.pb_live_stream_event_progress)

                        val isPreviousIterationAndRewardAvailable = model.previous_iteration?.can_claim_reward == true

                        // With no claimable reward from the previous iteration and no current
                        // iteration, the row is hidden and collapsed to 0x0 so it takes no space.
                        // The early return skips the progress and visibility code below.
                        if (!isPreviousIterationAndRewardAvailable && model.current_iteration == null) {
                            itemView.visibility = View.GONE
                            itemView.layoutParams =
                                RecyclerView.LayoutParams(0, 0)
                            return@with
                        } else if (isPreviousIterationAndRewardAvailable) model.previous_iteration?.let {
                            if(it.can_claim_reward)
                            {
                                pb.visibility=View.GONE
                                CustomBindingAdapter.loadUrlImage(iv, it.current_milestone.reward_claim_image_url)
                            } else {
                                pb.visibility=View.VISIBLE
                                CustomBindingAdapter.loadUrlImage(iv, it.current_milestone.image_url)
                            }
                        }
                        else model.current_iteration?.let {
                            if(model.previous_iteration?.can_claim_reward == true)
                            {
                                pb.visibility=View.GONE
                                CustomBindingAdapter.loadUrlImage(iv, it.next_milestone.reward_claim_image_url)
                            } else {
                                pb.visibility=View.VISIBLE
                                CustomBindingAdapter.loadUrlImage(iv, it.next_milestone.image_url)
                            }

                        }
                        // This last check decides whether the progress bar shows, overriding the
                        // visibility set above. For example, 120 earned credits toward a 500
                        // diamond milestone fills about a quarter of the bar, and both numbers are
                        // passed to the text.
                        if (model.current_iteration == null) {
                            pb.visibility = View.GONE
                        } else {
                            pb.visibility = View.VISIBLE
                            model.current_iteration?.let {
                                pb.apply {
                                    setMaxProgress(it.next_milestone.diamonds)
                                    setProgress(it.earned_credits)
                                    setText(
                                        this@LiveRoomAct.getString(
                                            "live_stream_event_progress_text",
                                            *arrayOf(it.earned_credits.toString(), it.next_milestone.diamonds.toString())
                                        )
                                    )
                                }
                            }
                        }

                        // A recycled row may still be hidden from an earlier bind. It is shown
                        // again only while no battle is in progress.
                        if (itemView.visibility == View.GONE) {
                            vm.state.showLiveStreamEvent = true
                            itemView.visibility =
                                if (vm.state.isBattleModeInProgress) View.GONE else View.VISIBLE
                        }

                        scaleOutAnimation(iv)
                    } catch (ignored: Exception) {
                    }
                }
            }, R.id.fl_live_stream_event, { _, model, _ ->
                try {
                    val isPreviousIterationAndRewardAvailable = model.previous_iteration?.can_claim_reward == true
                    // Only the broadcaster claims a reward directly. Viewers can only ask the
                    // broadcaster, and at most once per 60 s.
                    if (isPreviousIterationAndRewardAvailable) {
                        if (isBroadcasterUser) {
                            model.previous_iteration?.let { iteration ->
                                streamerProfile?.let { profile ->
                                    vm.claimLiveStreamEventReward(
                                        profile.channel_name,
                                        iteration.id.toString(),
                                        iteration.current_milestone.id.toString()
                                    )
                                }
                            }
                        }
                        else if (canSendLiveStreamEventAnnouncement) {
                            model.previous_iteration?.let { iteration ->
                                streamerProfile?.let { profile ->
                                    vm.claimLiveStreamEventRewardAsk(
                                        profile.channel_name,
                                        iteration.id.toString(),
                                        iteration.current_milestone.id.toString()
                                    )
                                }
                            }
                            // The flag is cleared even if no request went out because
                            // streamerProfile was null. The timer sets it back after 60000 ms.
                            canSendLiveStreamEventAnnouncement = false
                            delayedExecutor(60000L, executable = ResetCanSendAnnouncement(this@LiveRoomAct))
                        }
                    } else {

                        // Without a claimable reward, a tap opens the event info popup instead.
                        LiveStreamEventPopUp().show(
                            this@LiveRoomAct,
                            isBroadcasterUser,
                            model.name,
                            model.how_it_works,
                            false,
                            try {
                                // A missing or unparsable end time yields a remaining time of 0.
                                DateTimeUtil.getUTCRemainingTime(model.current_iteration?.ended_at ?: "")
                            } catch (ignored: Exception) {
                                0L
                            },
                            model.current_iteration?.next_milestone?.diamonds ?: 0,
                            this@LiveRoomAct.getString(
                                "live_stream_event_current_progress", *arrayOf(
                                    model.current_iteration?.earned_credits.toString()
                                )
                            ),
                            model.current_iteration?.current_milestone?.reward_claimed_no_credits_image_url ?: "",
                            model.current_iteration?.current_milestone?.reward_claimed_credits_image_url ?: "",
                            LiveStreamEventSendGiftsClick(this@LiveRoomAct)
                        )
                    }

                } catch (ignored: Exception) {
                }
            }))
            // Spacing of 4sdp between event rows.
            decoration = DividerItemDecoration(this@LiveRoomAct, LinearLayout.VERTICAL, false).apply {
                setSpace(this@LiveRoomAct.resources.getDimension(R.dimen._4sdp).toInt())
            }
        }.apply { rvLiveStreamEventHelper = this }

        // The message, rank and battle gifter lists are built only once, so calling initRv again
        // rebuilds only the event and pinned comment lists. runOnUiThread runs at once on the UI
        // thread and is otherwise only queued.
        if (!::rvMessageHelper.isInitialized) {
            runOnUiThread {
                ///////////////// message rv
                rvMessageHelper = RecyclerViewHelper()
                rvMessageHelper.apply button@{
                    this@button.init(mBinding.rvMessage)
                    this@button.setAdapter(vm.getMessageAdapter(this@LiveRoomAct))
                    mBinding.rvMessage.addOnScrollListener(LiveRoomScrollListener(this@LiveRoomAct))
                    this@button.decoration = DividerItemDecoration(this@LiveRoomAct, LinearLayout.VERTICAL, false).apply {
                        setSpace(this@LiveRoomAct.resources.getDimension(R.dimen._4sdp).toInt())
                    }
                }

                ///////////////// rank rv
                rvSessionRankHelper = RecyclerViewHelper()
                rvSessionRankHelper.apply {
                    this.init(mBinding.rvSessionRank)
                    // Rank rows are laid out horizontally with a wider 5sdp gap.
                    this.setAdapter(vm.getRankAdapterOld(this@LiveRoomAct, LiveRoomRankClickCounter(this@LiveRoomAct)))
                    this.decoration = DividerItemDecoration(this@LiveRoomAct, LinearLayout.HORIZONTAL, false).apply {
                        setSpace(this@LiveRoomAct.resources.getDimension(R.dimen._5sdp).toInt())
                    }
                }


                ///////////////// battle mode primary user gifters
                rvBmPrimaryGiftersHelper = RecyclerViewHelper()
                rvBmPrimaryGiftersHelper?.apply {
                    // The gifter lists sit inside battle_mode_progress_view, so they are found
                    // through that view.
                    this.init(findViewById<View>(R.id.battle_mode_progress_view).findViewById(R.id.rv_primary_gifters))
                    // The empty callback means taps on a gifter do nothing.
                    this.setAdapter(vm.getBattleModeGiftersAdapter(this@LiveRoomAct) {})
                }

                ///////////////// battle mode opponent user gifters
                rvBmOpponentGiftersHelper = RecyclerViewHelper()
                rvBmOpponentGiftersHelper?.apply {
                    this.init(findViewById<View>(R.id.battle_mode_progress_view).findViewById(R.id.rv_opponent_gifters))
                    this.setAdapter(vm.getBattleModeGiftersAdapter(this@LiveRoomAct) {})
                }
            }
            // sendPublicAnnouncements is called right after the block above. Off the UI thread
            // that block is only queued, so this call can run before those helpers are assigned.
            sendPublicAnnouncements()
        }

        ///////////////// love note pinned comments
        RecyclerViewHelper().apply {
            this@apply.init(mBinding.rvLnPinnedComment)
            // The pinned comment list starts empty and is filled later through the helper.
            setAdapter(BindingRecyclerAdapter(
                R.layout.row_ln_pinned_comment,
                BR.pinnedComment, listOf<PinnedComment>()
            ) { _, lnModel, _ ->
                // Title-less, cancelable dialog showing the pinned comment
                var dialogPair: Pair<Dialog, DialLnPinnedCommentBinding>? = null
                // If any step of building the dialog throws, dialogPair stays null and nothing is
                // shown.
                try {
                    val dialog = Dialog(this@LiveRoomAct, R.style.AlertDialogStyle)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val binding = DataBindingUtil.inflate<DialLnPinnedCommentBinding>(
                        this@LiveRoomAct.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        R.layout.dial_ln_pinned_comment, null, false
                    )
                    dialog.setContentView(binding.root)
                    dialog.setCancelable(true)
                    try {
                        // Tapping anywhere on the dialog content closes it.
                        binding.root.setOnClickListener { dialog.dismiss() }
                    } catch (ignored: Exception) {
                    }
                    dialogPair = Pair(dialog, binding)
                } catch (ignored: Exception) {
                }

                dialogPair?.apply {
                    second.loveNoteComment = lnModel
                    // The broadcaster cannot send a love note in their own room, so the send
                    // button is hidden for them.
                    second.layLnPinnedComment.flSendLn.visibility =
                        if (isBroadcasterUser) View.GONE else View.VISIBLE
                    second.setClick { clickedView ->
                        clickedView.clickAnimation(InitRvAnimationListener(this, this@LiveRoomAct))
                    }
                    // The dialog is shown only after its binding has the comment and click handler
                    // set.
                    first.show()
                }
            }, true)
            this@apply.decoration = DividerItemDecoration(this@LiveRoomAct, LinearLayout.HORIZONTAL).apply {
                setSpace(this@LiveRoomAct.resources.getDimension(R.dimen._4sdp).toInt())
            }
        }.apply { rvLnPinnedCommentHelper = this }
    }
    internal val queuedComments: MutableList<LiveRoomDataTask> = mutableListOf()

    private fun commonInitTasks() {
        mBinding.setVariable(BR.liveStream, streamerProfile)
        uiManagement()
        onStreamLoaded()
    }

    /** Request the community details of the streamer. */
    private fun getCommunityDetails() {
        // No request is made when there is no streamer profile or community.
        streamerProfile?.community?.let {
            vm.getCommunityDetails(it.id.toString())
        }
    }

    /** Queue the new message and insert the queued messages into the message list, throttled. */
    internal fun setMessageAdapter(signal: LiveRoomDataTask) {

        // Messages that arrive before the message list helper is set up are dropped, not queued.
        if (::rvMessageHelper.isInitialized) {
            // The throttle is built once, on the first message, so the delay is read from the
            // remote config only at that point. Later config changes don't apply.
            if (!::insertCommentsThrottle.isInitialized) {
                // With no configured value, inserts are batched at most once every 600 ms.
                val delayTime = liveRoomConfig.liveStreamSettings.android_limits?.insert_comments_throttle_milliseconds ?: 600L
                insertCommentsThrottle = Util.throttleLatest(delayTime, CoroutineScope(Dispatchers.Main)) { taskList ->
                    with(rvMessageHelper) {

                        // Once the list holds the limit (50 by default), the oldest message is
                        // removed before each batch insert.
                        if (dataList!!.size >= (liveRoomConfig.liveStreamSettings.android_limits?.total_displayed_comments_limit ?: 50L)) {
                            itemRemoved(0)
                        }
                        insertData(taskList)
                        // This clears the same list instance that was passed to the throttle, so
                        // the next burst starts from an empty queue.
                        queuedComments.clear()

                        if (isScrollToLatestMessage) {
                            scrollToLatestMessage()
                        } else {
                            mBinding.tvNewMessage.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Every signal is appended to the shared queue, so a burst inside one throttle window
            // is inserted as a single batch.
            queuedComments.add(signal)
            insertCommentsThrottle(queuedComments)
        }
    }

    /** Show diamond purchase pop up */
    private fun showDiamondPurchasePopUp() {
        // Showing a dialog after the state is saved would throw IllegalStateException, so the
        // popup is skipped in that case.
        if (!supportFragmentManager.isStateSaved) {
            DiamondPurchaseDialFrag().apply {
                // The invite friends popup is chained to appear after this one is dismissed.
                onDismiss { showInviteFriendsPopup() }
                show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Function to show Daily diamond pop.
     *
     * @param dailyDiamondDataList List of daily diamonds to show.
     */
    internal fun showDailyDiamondPopUp(dailyDiamondDataList: List<DailyDiamondsModel> = mutableListOf()) {
        DailyDiamondPopUp().show(this, dailyDiamondDataList, this)
    }

    /** Get the milestone image using the asset name and milestone. */
    private fun getMilestoneImageUrl(milestoneTier: Int): String {
        // milestoneAssetName must be set before this call, or a lateinit access error is thrown.
        // Tier 3 resolves to "3.png" under the asset-name folder.
        return "https://s3.amazonaws.com/assets.example/configs/events_resources/$milestoneAssetName/$milestoneTier.png"
    }

    /** Show or hide the live room UI for battle mode. */
    private fun resetBattleModeLiveRoomState(isInitialisation: Boolean) {
        // Initialisation hides the regular room UI and returns early, so the battle progress reset
        // below runs only on exit.
        if (isInitialisation) {
            manageWristbandButtonState(isEnabled = false)
            mBinding.ivFaceFilterFrame.hideView()
            mBinding.ivMissions.hideView()
            mBinding.ivBattlemode.hideView()
            broadcasterOptions.find { it.type == LiveRoomOptions.OptionTypes.BATTLE }?.isEligible = false
            mBinding.rvLiveStreamEvents.hideView()
            mBinding.llRankingEventBannerContainer.hideView()
            mBinding.llDexGiftContainer.hideView()
            mBinding.llViewerPerksContainer.hideView()
            mBinding.llStreamerLevel.hideView()
            mBinding.tvJoin.hideView()
            mBinding.gridVideoViewContainer.findViewById<View>(R.id.iv_face_filter_frame_battlemode).showView()
            return
        } else {
            mBinding.gridVideoViewContainer.findViewById<View>(R.id.iv_face_filter_frame_battlemode).hideView()
            mBinding.llDexGiftContainer.showView()
            // Viewers always get the face filter frame. The broadcaster gets it only while video
            // is available.
            if ((isVideoAvailable && isBroadcasterUser) || !isBroadcasterUser) {
                mBinding.ivFaceFilterFrame.showView()
            }
            mBinding.ivBattlemode.isVisible = liveRoomConfig.battleModeConfig.android_enabled
            // The battle option's eligibility follows the same remote flag as the battle button.
            broadcasterOptions.find { it.type == LiveRoomOptions.OptionTypes.BATTLE }?.isEligible =
                    liveRoomConfig.battleModeConfig.android_enabled
            checkMissionsEligibility()
            // The wristband button stays disabled while a wristband session is still running.
            if (!isWristandSessionInProgress) {
                manageWristbandButtonState(isEnabled = true)
            }

            mBinding.rvLiveStreamEvents.visibility = View.VISIBLE
            mBinding.llRankingEventBannerContainer.isVisible = vm.state.showRankingEventBanner
            mBinding.llViewerPerksContainer.isVisible = vm.state.showViewerPerks
            mBinding.llStreamerLevel.isVisible = vm.state.showStreamerLevel

            // A null profile or flag counts as false, so the join button stays hidden.
            if (!isPrivateStream && streamerProfile?.show_wristband_join_button == true) {
                mBinding.tvJoin.showView()
            }
        }

        // Scores go back to 0 and the timer to "00:00", so the next battle doesn't show stale
        // values.
        with(findViewById<View>(R.id.battle_mode_progress_view)) {
            visibility = View.GONE
            findViewById<TextView>(R.id.tv_primary_points).text = "0"
            findViewById<TextView>(R.id.tv_opponent_points).text = "0"
            findViewById<TextView>(R.id.bm_timer).text = "00:00"
        }
        mBinding.tvOpponentName.text = ""
        mBinding.tvOpponentLocation.text = ""
        mBinding.llBattleModeOpponentProfile.hideView()
    }

    /**
     * Turns battle mode on (forceToggleBattleMode true) or off (false). forceCloseBattleMode
     * clears the in-progress flag first, so the "already running" check cannot skip the rest.
     * clearRequestInProgress also drops the pending request when turning off.
     */
    fun switchBattleMode(
        btm: BattleMode,
        forceToggleBattleMode: Boolean,
        forceCloseBattleMode: Boolean = false,
        clearRequestInProgress: Boolean = false
    ) {
        // Runs before the early return, so video-feed state is refreshed even when battle mode is
        // already running.
        if (forceToggleBattleMode) {
            manageBattleModeNoVideoFeed(btm)
        }
        if (forceCloseBattleMode) {
            vm.state.isBattleModeInProgress = false
        }
        // Already in battle mode and asked to turn it on again, so return to avoid joining the
        // second channel twice.
        if (vm.state.isBattleModeInProgress == forceToggleBattleMode && forceToggleBattleMode && !forceCloseBattleMode) {
            return
        }
        resetBattleModeLiveRoomState(forceToggleBattleMode)
        // Check if remote config flag is on
        if (liveRoomConfig.battleModeConfig.android_enabled && forceToggleBattleMode) {
            // With no opponent channel or no primary streamer, nothing is joined and the method
            // ends with no change, since the turn-off branch below needs forceToggleBattleMode
            // false.
            if (btm.opponent?.channelId.isNullOrEmpty()) {
                // Do nothing
            } else if (btm.primary_streamer == null) {
                // Do nothing
            } else {
                vm.state.isBattleModeInProgress = forceToggleBattleMode
                giftBsd?.dismiss() // Dismissing the gift bsd if any
                dismissBattleModePopUp() // Dismiss the battle mode request pop up, if any
                btm.opponent?.let {
                    // If this room is the opponent's channel, the other side is the primary
                    // streamer, so join and show that channel instead.
                    if (channelId == it.channelId) {
                        joinSecondChannel(
                            btm.primary_streamer.channelId,
                            btm.primary_streamer.id
                        )
                        updateOpponentInfo(btm.primary_streamer)
                    } else {
                        joinSecondChannel(it.channelId, it.id)
                        updateOpponentInfo(btm.opponent)
                    }
                }
                // Returning here keeps the turn-off branch below from leaving the channel that was
                // just joined.
                return
            }
        }
        if (!forceToggleBattleMode) {
            vm.state.isBattleModeInProgress = forceToggleBattleMode
            leaveSecondChannel()
            switchToDefaultVideoView(true)
            if (clearRequestInProgress) {
                // The request pop-up is dismissed only while a request is pending; the stored
                // battle mode is cleared either way.
                if (vm.state.isBattleModeRequestInProgress) {
                    dismissBattleModePopUp()
                }
                vm.state.mBattleMode = null
            }
        }
    }

    private fun updateOpponentInfo(opponent: BattleModeUser?) {
        // A null opponent leaves the previously shown opponent info in place.
        opponent ?: run {
            return
        }
        try {
            mBinding.tvOpponentName.text = opponent.name
            mBinding.tvOpponentLocation.text = opponent.city ?: ""
            CustomBindingAdapter.loadUrlImage(
                mBinding.ivOpponentPic,
                opponent.picture_url,
                opponent.getProfilePlaceHolder(this)
            )
            mBinding.llBattleModeOpponentProfile.setOnClickListener {
                // The opponent may be this room's own streamer, who opens the streamer profile
                // rather than the user profile.
                if (opponent.id == streamerId) {
                    openStreamerProfile(opponent.id.toString())
                } else {
                    openUserProfile(opponent.id.toString())
                }
            }
        } catch (_: Exception) {

        }
    }

    private fun manageBattleModeNoVideoFeed(battleMode: BattleMode) {
        // Without the streamer's profile there is no way to tell which side is the current user,
        // so no feed is updated.
        val streamerId = streamerProfile?.user_id ?: return
        battleMode.primary_streamer?.let {
            manageUserVideoFeed(it, it.id == streamerId)
        }
        battleMode.opponent?.let {
            manageUserVideoFeed(it, it.id == streamerId)
        }
    }

    private fun manageUserVideoFeed(mUser: BattleModeUser, isCurrentUser: Boolean) {
        this.mGridVideoViewContainer?.manageBattleModeNoVideoFeed(
            isCurrentUser, mUser,
            if (isCurrentUser && isVideoAvailable) {
                true
            } else {
                mUser.video_feed
            }
        )
    }

    private fun updateBattleModeProgress(battleMode: BattleMode?) {
        battleMode ?: run {
            return
        }
        val streamerId = streamerProfile?.user_id
        streamerId?.let {
            val battleModeProgress = mBinding.battleModeProgressView
            val mTvLeftPoints = findViewById<TextView>(R.id.tv_primary_points)
            mTvLeftPoints.text = battleMode.getLeftPoints(streamerId).toString()

            val mTvRightPoints = findViewById<TextView>(R.id.tv_opponent_points)
            mTvRightPoints.text = battleMode.getRightPoints(streamerId).toString()

            val mPbProgress = findViewById<ProgressBar>(R.id.battleModeProgressBar)
            mPbProgress.progress = battleMode.getProgress(streamerId)
            // getProgress is a 0–100 percentage turned into a fraction. For example, 60 gives 0.6,
            // so the left gift area gets weight 0.6 and the right gets 0.4.
            setBmScreenRatio(battleMode.getProgress(streamerId).toFloat() / 100)

            rvBmPrimaryGiftersHelper?.addData(
                battleMode.getLeftGifters(streamerId) ?: listOf(),
                clearOldData = true
            )
            rvBmOpponentGiftersHelper?.addData(
                battleMode.getRightGifters(streamerId) ?: listOf(), clearOldData = true
            )
        }
        if (battleMode.winner.isNullOrEmpty().not()) {
            val llBmWinner = mBinding.llBmWinner
            // Hide animations
            mBinding.animBmDraw.visibility = View.GONE
            mBinding.animBmWinner.visibility = View.GONE
            if (battleMode.winner == BattleModeWinnerType.Tie.value) {
                startBattleModeDrawAnimation()
            } else {
                // The left side is this room's streamer. Left wins if the primary streamer won and
                // is this streamer, or if the opponent won and is this streamer. A missing
                // opponent id compares as -1.
                val winnerIsLeft = (battleMode.winner == BattleModeWinnerType.PrimaryStreamer.value
                        && battleMode.primary_streamer?.id == streamerProfile?.user_id) || (battleMode.winner ==
                        BattleModeWinnerType.Opponent.value && streamerProfile?.let {
                    (battleMode.opponent?.id ?: -1) == it.user_id
                } == true)
                val layoutParams = llBmWinner.layoutParams
                llBmWinner.gravity = if (winnerIsLeft) {
                    Gravity.START
                } else {
                    Gravity.END
                }
                // Reassigning the params requests a layout pass for the new gravity.
                llBmWinner.layoutParams = layoutParams
                startBattleModeWinnerAnimation()
            }
            llBmWinner.visibility = View.VISIBLE
        } else {
            mBinding.llBmWinner.visibility = View.GONE
        }
    }

    private fun setBmScreenRatio(newRatio: Float) {
        findViewById<View>(R.id.battle_mode_progress_view).findViewById<Guideline>(R.id.indicatorGuideLine).setGuidelinePercent(
            newRatio
        )
        findViewById<View>(R.id.battle_mode_progress_view).findViewById<Guideline>(R.id.timerGuideLine).setGuidelinePercent(
            newRatio
        )
        mGridVideoViewContainer?.changeProgress(newRatio)
        setBmGiftScreenRatio(
            mBinding.flBmGiftLeft,
            newRatio
        )
        setBmGiftScreenRatio(
            mBinding.flBmGiftRight,
            1 - newRatio
        )
    }

    private fun setBmGiftScreenRatio(
        videoContainer: View,
        newRatio: Float
    ) {
        val params: ViewGroup.LayoutParams = videoContainer.layoutParams
        (params as ConstraintLayout.LayoutParams).horizontalWeight = newRatio
        videoContainer.layoutParams = params
    }

    internal fun showRecordVideoNotification() {
        // Must be visible before animating; the end listener hides it again.
        mBinding.layVideoHighlightCaptured.root.showView()
        lifecycleScope.launch {
            try {
                mBinding.layVideoHighlightCaptured.root.jollify(
                    sequence(
                        together(
                            // Slide the notification in from the right edge
                            translateX {
                                // Starting at the view's own width places it just off the right
                                // edge.
                                from = mBinding.layVideoHighlightCaptured.root.width.toFloat()
                                to = 0f
                            }
                        ) {
                        },
                        // Slide it back out
                        translateX {
                            from = 0f
                            to = mBinding.layVideoHighlightCaptured.root.width.toFloat()
                        }
                    )
                ).addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        mBinding.layVideoHighlightCaptured.root.visibility = View.GONE
                    }
                })
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Records a highlight of durationInSec seconds from the room view plus engine audio and
     * reports the result only through callback. Every exception is caught, so callers get a
     * failure Result rather than a throw.
     */
    suspend fun recordVideoHighlight(
        durationInSec: Int,
        eventType: String,
        callback: (Result<VideoHighlightModel>) -> Unit
    ) {
        try {
            val jsonAmplitude = JSONObject()
            jsonAmplitude.put("action", eventType)
            jsonAmplitude.put("streamer_id", streamerProfile?.user?.id ?: 0)
            jsonAmplitude.put("stream_id", streamerProfile?.id ?: 0)
            trackEventAmplitude("moments_liveroom_started", jsonAmplitude)

            // Each recording gets its own folder, named by the current time in millis, to hold the
            // audio and frames. Deleting first clears a leftover file at that path so mkdirs can
            // create the directory.
            val file = File(cacheDir.absolutePath, System.currentTimeMillis().toString())
            file.delete()
            file.mkdirs()

            val audioFilePath = file.absolutePath + File.separator + "vh_audio.aac"

            var uriList = arrayListOf<Uri>()


            val config = AudioRecordingConfiguration()
            config.filePath = audioFilePath

            // Start audio recording
            mRtcEngine?.startAudioRecording(config)

            val generator = FrameGenerator(this)
            val videoFile = Uri.fromFile(file)

            val username=userInfo.user.profile.first_name
            val watermark = getVhWatermark(username)
            val watermarkConfig = WatermarkConfig(watermark, resources.getDimension(R.dimen._10sdp), resources.getDimension(R.dimen._55sdp))
            // Capture the frames of the room view with the watermark
            val frames = generator.generateFrames(mBinding.root, durationInSec, videoFile, watermarkConfig)
            uriList.addAll(frames)

            // Audio stops only after frame capture returns, so the audio spans the same window as
            // the frames.
            mRtcEngine?.stopAudioRecording()

            // The final video goes directly in cacheDir, outside the per-recording folder.
            val outputFile = "${cacheDir.absolutePath}${File.separator}${System.currentTimeMillis()}final.mp4"

            // An empty frame list fails before encoding. Audio recording has already been stopped
            // at this point.
            if (uriList.isEmpty()) {
                logD("Uri list is null or empty")
                callback(Result.failure(Exception("Uri list is null or empty")))
                return
            }

            val encodingService = EncodingService(this)
            val audioUri = File(audioFilePath)

            // Encode frames and audio into the final video
            encodingService.encode(uriList, if (audioUri.exists()) Uri.fromFile(audioUri) else null, outputFile, durationInSec)

            // Frames are deleted once encoding returns, whether or not an output file was
            // produced.
            generator.deleteFrames()

            val savedFile = File(outputFile)

            if (savedFile.exists()) {
                val videoUri = Uri.fromFile(savedFile)

                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(this, videoUri)

                try {
                    // The duration is a millisecond string, such as "15000" for 15 s. A missing
                    // value becomes "", and toInt on it throws, which the catch below turns into a
                    // failure.
                    val dur = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
                    val bmp = retriever.getFrameAtTime()


                    val videoHighlightModel = VideoHighlightModel(eventType, videoUri.toString(), DateTimeUtil.convertMillisTommss(dur.toLong())
                    ).apply { setBitmap(bmp) }
                    // The highlight is stored locally before the callback runs and before the
                    // upload starts.
                    videoHighlights.add(videoHighlightModel)

                    retriever.release()
                    callback(Result.success(videoHighlightModel))

                    val videoFile = videoUri.toFile()
                    vm.createVideoHighlight(videoFile,eventType)

                    val jsonAmplitude = JSONObject()
                    jsonAmplitude.put("action", eventType)
                    jsonAmplitude.put("streamer_id", streamerProfile?.user?.id ?: 0)
                    jsonAmplitude.put("stream_id", streamerProfile?.id ?: 0)
                    jsonAmplitude.put("length", durationInSec)
                    trackEventAmplitude("moments_liveroom_ended", jsonAmplitude)
                } catch (e: Exception) {
                    retriever.release()
                    callback(Result.failure(e))
                }
            } else {
                logD("Output file not found at path: ${savedFile.absolutePath}")
                callback(Result.failure(Exception("Output file not found at path")))
            }
        } catch (e: Exception) {
            logE(e.toString())
            callback(Result.failure(e))
        }
    }


    /**
     * From API 31 the recorder is built with this context, and older levels use the no-arg
     * constructor. Source, format, output file and encoder are set in the order MediaRecorder
     * requires before prepare().
     */
    private fun startAudioRecording(fileName: String): MediaRecorder? {
        // Initialize MediaRecorder using MediaRecorder.AudioSource.DEFAULT
        val mRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this).apply {
                setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            }
        } else {
            MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            }
        }.apply {
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setOutputFile(fileName)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            try {
                prepare()
            } catch (e: IOException) {}
            start()
        }

        return mRecorder
    }

    /**
     * After release the recorder cannot be reused, so a new one is needed per recording.
     */
    private fun stopAudioRecording(mediaRecorder: MediaRecorder) {
        mediaRecorder.apply {
            stop()
            release()
        }
    }

    /**
     * Builds a watermark with the logo at top right and the username below it. Any failure,
     * including a missing drawable hitting the !!, returns null.
     */
    private fun getVhWatermark(userName: String): Bitmap? {
        try {
            val d = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_watermark,
                null
            )?.toBitmap(
                resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._50sdp),
                resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._25sdp)
            )

            val logoWidth = d!!.width
            val logoHeight = d.height

            val textPaint = TextPaint()
            textPaint.style = Paint.Style.FILL
            textPaint.isAntiAlias = true
            textPaint.typeface = ResourcesCompat.getFont(this, R.font.sf_pro_display_bold)
            textPaint.textSize = resources.getDimension(com.intuit.sdp.R.dimen._12sdp)
            textPaint.color = ContextCompat.getColor(this, R.color.colorAccentNew)
            textPaint.textAlign = Paint.Align.RIGHT
            textPaint.isLinearText = true


            // The canvas is 1.5× the logo width. For a 100×50 px logo and 24 px text, that gives a
            // 150 px wide by 87 px high bitmap (50 + 13 + 24).
            val additionalWidth = logoWidth * 1.5f // Width with room for the text
            val additionalHeight = logoHeight + 13 + textPaint.textSize // Height with room for the text

            val b = Bitmap.createBitmap(
                additionalWidth.toInt(), // Width including space for text
                additionalHeight.toInt(), // Height including space for text
                Bitmap.Config.ARGB_8888
            )

            // The name is cut with an ellipsis so it fits the bitmap width.
            val formatText = TextUtils.ellipsize(
                userName,
                textPaint,
                b.width.toFloat(),
                TextUtils.TruncateAt.END
            )

            val canvas = Canvas(b)
            // The logo fills the right-most logoWidth strip, leaving the left part free for longer
            // names.
            canvas.drawBitmap(d, null, RectF(additionalWidth - logoWidth, 0F, additionalWidth, logoHeight.toFloat()), null) // Draw logo in top right corner

            // With right alignment, x = additionalWidth makes the text end at the right edge. The
            // baseline sits 6 px plus one text height below the logo.
            canvas.drawText(
                formatText,
                0,
                formatText.length,
                additionalWidth,
                logoHeight + 6 + textPaint.textSize, // Draw text below the logo
                textPaint
            )

            return b
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }

    private var isAudioAvailable: Boolean = true
    var isVideoAvailable: Boolean = true

    var likeShowcase: Balloon? = null

    var giftShowcase: Balloon? = null

    /**
     * All clicks in the room come through here. Handlers that open fragments return early once the
     * instance state is saved.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.iv_qotd -> {
                if (isBroadcasterUser) {
                    showQotdOptions(v)
                }
            }
            R.id.iv_close_qotd -> {
                // No action on this view
            }
            R.id.qotd_viewer, R.id.iv_qotd_potd_viewer -> {
                trackEventAmplitude("live_stream_question_icon_tapped")
                if (isViewerQotdActive) {
                    // While a viewer question is active, its badge is hidden before the question
                    // popup opens. Otherwise the poll popup is shown.
                    findViewById<View>(R.id.qotd_viewer).hideView()
                    showQotdPopup()
                } else showPotdPopup()
            }

            R.id.iv_battlemode -> {
                onBmIconTapped()
            }
            R.id.iv_broadcaster_options -> {
                liveRoomOptionsBsd?.dismiss()
                // Showing a fragment after the state has been saved throws IllegalStateException.
                // The earlier sheet is still dismissed, but no new one opens.
                if (supportFragmentManager.isStateSaved) return

                val broadcasterOptionsBsd =
                    BottomSheetUtil.openLiveStreamOptions(
                        fragmentManager = supportFragmentManager,
                        isFaceFilterAvailable = isBroadcasterUser && !isBeamedInUser && isFaceFilterAvailable,
                        list = broadcasterOptions,
                        faceFilterCallback = onFaceFilterProgressChangeCallback,
                        callback = { liveRoomOptionsBsd, liveRoomOptionsPojo ->
                            when (liveRoomOptionsPojo.type) {
                                LiveRoomOptions.OptionTypes.MIC -> {
                                    // The new state is the inverse of the option's current enabled
                                    // flag. isAudioAvailable, the flag and the icon are kept
                                    // equal, and the mute call takes the inverse: available means
                                    // not muted.
                                    isAudioAvailable = !liveRoomOptionsPojo.isEnabled.value
                                    liveRoomOptionsPojo.isEnabled.value = isAudioAvailable

                                    liveRoomOptionsPojo.painterId.value = if (isAudioAvailable) {
                                        R.drawable.ic_mic_on
                                    } else {
                                        R.drawable.ic_mic_off
                                    }
                                    muteLocalAudio(isAudioAvailable.not())
                                }
                                LiveRoomOptions.OptionTypes.VIDEO -> {
                                    // Same toggle pattern as MIC: available is the new enabled
                                    // flag and muteLocalVideo gets its inverse.
                                    isVideoAvailable =
                                        !liveRoomOptionsPojo.isEnabled.value
                                    liveRoomOptionsPojo.isEnabled.value = isVideoAvailable

                                    liveRoomOptionsPojo.painterId.value = if (isVideoAvailable) {
                                        R.drawable.ic_camera_on
                                    } else {
                                        R.drawable.ic_camera_off
                                    }
                                    muteLocalVideo(isVideoAvailable.not())
                                }
                                LiveRoomOptions.OptionTypes.POLL -> {
                                    liveRoomOptionsBsd.dismiss()

                                    // Null when the streamer profile has no question; a new poll
                                    // is then created at once. Otherwise the existing question's
                                    // type names the title in the confirmation alert. An unknown
                                    // type formats the alert with no arguments.
                                    var potdTitle = streamerProfile
                                        ?.question
                                        ?.run {
                                            liveRoomOptionsBsd.getString(
                                                "broadcaster_create_qotd_potd_alert",
                                                when (type) {
                                                    "qotd" -> arrayOf(liveRoomOptionsBsd.getString("qotd_new_title"))
                                                    "potd" -> arrayOf(liveRoomOptionsBsd.getString("potd_title"))
                                                    else -> arrayOf()
                                                },
                                            )
                                        }

                                    if (potdTitle == null)
                                        createPotd()
                                    else showBroadcasterAlertForQotdPotd(false, potdTitle)

                                }
                                LiveRoomOptions.OptionTypes.QUESTION -> {
                                    liveRoomOptionsBsd.dismiss()
                                    // Same lookup as POLL. Null means no current question, so the
                                    // question is changed at once without a confirmation alert.
                                    var qotdTitle = streamerProfile
                                        ?.question
                                        ?.run {
                                            liveRoomOptionsBsd.getString(
                                                "broadcaster_create_qotd_potd_alert",
                                                when (type) {
                                                    "qotd" -> arrayOf(liveRoomOptionsBsd.getString("qotd_new_title"))
                                                    "potd" -> arrayOf(liveRoomOptionsBsd.getString("potd_title"))
                                                    else -> arrayOf()
                                                },
                                            )
                                        }

                                    if (qotdTitle == null) changeQotd()
                                    else showBroadcasterAlertForQotdPotd(true, qotdTitle)

                                }
                                LiveRoomOptions.OptionTypes.FLIP -> {
                                    if (isBroadcasterUser) {
                                        // Broadcasters change camera through setCamera, chosen
                                        // from isFrontFacingCamera. Other users call switchCamera
                                        // on the RtcEngine directly, which does nothing while
                                        // mRtcEngine is null.
                                        setCamera(if (isFrontFacingCamera) 1 else 0)
                                    } else {
                                        mRtcEngine?.switchCamera()
                                    }
                                }
                                LiveRoomOptions.OptionTypes.BATTLE -> {
                                    liveRoomOptionsBsd.dismiss()
                                    onBmIconTapped()
                                }
                                LiveRoomOptions.OptionTypes.VIEWERS -> {
                                    liveRoomOptionsBsd.dismiss()
                                    showBroadcasterViewers()
                                }
                                else -> {

                                }
                            }

                        },
                        dismissCallback = {
                            liveRoomOptionsBsd = null
                            if (isFaceFilterAvailable) {
                                // A progress above zero when the sheet closes counts as the filter
                                // being on, so the enable time is stored for the length reported
                                // later.
                                if (currentFaceFilterProgress > 0f) {
                                    faceFilterEnabledMillis = System.currentTimeMillis()
                                    trackEventAmplitude("beauty_filter_enabled")
                                } else {
                                    // The length is in whole seconds because of integer division.
                                    // An enable stored 90 500 ms before this dismiss gives
                                    // "length" 90. When no enable time was stored (still 0), the
                                    // event is sent with no properties.
                                    trackEventAmplitude(
                                        "beauty_filter_disabled",
                                        if (faceFilterEnabledMillis != 0L) JSONObject().put(
                                            "length",
                                            (System.currentTimeMillis() - faceFilterEnabledMillis) / 1000
                                        ) else null
                                    )
                                }
                            }
                        }
                    )
                // Kept so the next tap on either options icon dismisses this sheet first.
                // dismissCallback sets it back to null.
                liveRoomOptionsBsd = broadcasterOptionsBsd

            }
            R.id.iv_options_viewer -> {
                try {
                    if (isBeamedInUser) {

                        val videoOption = viewerAndBeaminUsersOptions.find {
                            it.type == LiveRoomOptions.OptionTypes.VIDEO
                        }
                        // For beamed-in users the video toggle is offered only when
                        // isVideoOffEnabled is true. Other viewers keep whatever eligibility the
                        // list already holds.
                        videoOption?.isEligible = isVideoOffEnabled

                    }
                    liveRoomOptionsBsd?.dismiss()

                    // Same guard as for the broadcaster sheet: no new sheet once the state is
                    // saved. The previous sheet has already been dismissed.
                    if (supportFragmentManager.isStateSaved) return

                    liveRoomOptionsBsd = BottomSheetUtil.openLiveStreamOptions(
                        fragmentManager = supportFragmentManager,
                        isFaceFilterAvailable = false,
                        list = viewerAndBeaminUsersOptions
                            .apply {
                                val roseOption = find {
                                    it.type == LiveRoomOptions.OptionTypes.ROSE
                                }
                                // Once a rose request has been sent, the option is shown as not
                                // eligible the next time the sheet opens.
                                roseOption?.isEligible = isRoseRequestSent.not()
                            },
                        faceFilterCallback = null,
                        callback = { liveRoomOptionBsd, liveRoomOptionsPojo ->
                            when (liveRoomOptionsPojo.type) {
                                LiveRoomOptions.OptionTypes.ROSE -> {
                                    liveRoomOptionBsd.dismiss()
                                    // Set before publishing, so the flag is already true if the
                                    // sheet is reopened quickly.
                                    isRoseRequestSent = true
                                    vm.publishMessageToCentrifuge(
                                        ViewerRoseRequestNotification(
                                            taskName = "ViewerRoseRequestNotification",
                                            user = liveRoomOptionBsd.prefs.userInfo.user.liveRoomUser
                                        )
                                    )
                                }

                                LiveRoomOptions.OptionTypes.VIEWERS -> {
                                    liveRoomOptionBsd.dismiss()
                                    vm.getViewers(channelId)
                                }

                                LiveRoomOptions.OptionTypes.REPORT,
                                LiveRoomOptions.OptionTypes.BLOCK -> {
                                    val reportUserDialFrag = ReportUserDialFrag()
                                    val args = Bundle()
                                    args.putInt("2", streamerId)
                                    args.putBoolean(
                                        "10",
                                        liveRoomOptionsPojo.type == LiveRoomOptions.OptionTypes.BLOCK
                                    )
                                    args.putBoolean(
                                        "118",
                                        true
                                    )

                                    // The protector hide source and the streamer id are passed
                                    // only when the current user is a viewer, is a protector, and
                                    // the protector feature is on. All other cases use the plain
                                    // live stream source.
                                    if (
                                        isBroadcasterUser.not()
                                        && isProtectorUser
                                        && isProtectorEnabled
                                    ) {
                                        args.putSerializable(
                                            "16",
                                            AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR
                                        )

                                        val protectorStreamerId = streamerProfile?.user_id
                                        args.putString("9", protectorStreamerId.toString())
                                    } else {
                                        args.putSerializable(
                                            "16",
                                            AppConstants.App.HideSource.LIVE_STREAM
                                        )
                                    }

                                    reportUserDialFrag.arguments = args
                                    reportUserDialFrag.show(supportFragmentManager, "")
                                    liveRoomOptionBsd.dismiss()
                                }
                                LiveRoomOptions.OptionTypes.VIDEO -> {
                                    // Same toggle as the broadcaster VIDEO option. For beamed-in
                                    // users the option's eligibility follows isVideoOffEnabled,
                                    // set just before the sheet opens.
                                    isVideoAvailable =
                                        !liveRoomOptionsPojo.isEnabled.value
                                    liveRoomOptionsPojo.isEnabled.value = isVideoAvailable

                                    liveRoomOptionsPojo.painterId.value = if (isVideoAvailable) {
                                        R.drawable.ic_camera_on
                                    } else {
                                        R.drawable.ic_camera_off
                                    }
                                    muteLocalVideo(isVideoAvailable.not())
                                }
                                else -> {
                                    liveRoomOptionBsd.dismiss()
                                }
                            }

                        },
                        dismissCallback = {
                            liveRoomOptionsBsd = null
                        }
                    )

                } catch (e: Exception) {
                    logE("${e.message}")
                }
            }
            R.id.iv_predefined_messages_close -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        mBinding.llPredefinedMessages.hideView()
                    }

                })
            }
            R.id.iv_missions -> {
                lifecycleScope.launch {
                    showProgress()

                    // Any failure, including vm not being a LiveRoomVTMPresenter, falls back to an
                    // empty mission list. The progress indicator is still hidden and the sheet or
                    // dialog still opens with no rows.
                    val missions = try {
                        val userId =
                            if (isBroadcasterUser) userInfo.user.id.toString() else streamerId.toString()
                        (vm as LiveRoomVTMPresenter).getMissions(userId)
                    } catch (Ex: Exception) {
                        MissionResModel(emptyList())
                    }
                    hideProgress()

                    if (isBroadcasterUser) {
                        // Checked after the missions request returns, because the state may have
                        // been saved while the coroutine was suspended.
                        if (supportFragmentManager.isStateSaved) return@launch
                        MissionChallengeBsd().apply {
                            arguments = Bundle().apply {
                                putSerializable("102", missions)
                            }
                            setListeners(MissionSubjectListener(this, this@LiveRoomAct))
                        }.show(supportFragmentManager, "")

                    } else {

                        trackEventAmplitude("mission_challenge_viewer_icon_tapped")

                        // If the dialog or its layout cannot be created, missionDialog is null and
                        // nothing is shown.
                        val missionDialog = try {
                            Dialog(
                                this@LiveRoomAct,
                                R.style.AlertDialogStyle
                            ).also {
                                it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            }.run {
                                val layoutInflater =
                                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                                val binding: DialMissionChallengeViewerBinding =
                                    DataBindingUtil.inflate(
                                        layoutInflater,
                                        R.layout.dial_mission_challenge_viewer,
                                        null,
                                        false
                                    )
                                setContentView(binding.root)
                                // Back press and outside taps do not close the dialog; only the
                                // click handler set below dismisses it.
                                setCancelable(false)
                                this to binding
                            }
                        } catch (e: Exception) {
                            null
                        }

                        missionDialog?.second?.run {
                            streamer = streamerUser

                            val missionHelper = RecyclerViewHelper()
                            missionHelper.init(rvMission)

                            // Progress bars are hidden when the user has this feature switch enabled
                            val hideProgressBar = prefs.userInfo.user.enabledFeatureSwitches.any {
                                it.id == "hide_mission_progress_bar"
                            }

                            missionHelper.setAdapter(
                                BindingRecyclerAdapter(
                                    R.layout.row_mission_data_viewer,
                                    BR.mission,
                                    missions?.missions,
                                    mapOf(BR.hideProgress to hideProgressBar),
                                    clickListener = { _, _, _ -> }
                                )
                            )

                            setClick {
                                // Only views that have the binding click handler set call this, so
                                // the view passed in is expected to be non-null.
                                clickAnimation(it!!, object : AnimationListener {
                                    override fun onAnimationEnd(v: View) {
                                        missionDialog.first.dismiss()
                                    }
                                })
                            }
                            missionDialog.first.show()
                        }
                    }

                }
            }
            R.id.iv_fan_ranking -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {

                        streamerProfile?.let {
                            // Checked inside the animation callback, since the state can be saved
                            // between the click and the end of the animation.
                            if (supportFragmentManager.isStateSaved) return

                            val fanRanking = FanRankingBsd()
                            val args = Bundle()
                            args.putString("user_id", "${it.user.id}")
                            args.putString("89", "api/v2/live_streams/%s/leaderboards/%s/fans")

                            if (isProtectorEnabled) {
                                if (!isBroadcasterUser && isProtectorUser) {
                                    val protectorStreamerId = streamerProfile?.user_id
                                    args.putString("9", protectorStreamerId.toString())

                                } else if (isBroadcasterUser) {
                                    args.putBoolean("134",true)
                                }
                            }

                            args.putString("70", "${it.id}")

                            fanRanking.arguments = args
                            fanRanking.show(supportFragmentManager, "")
                        }
                    }

                })
            }
            R.id.ll_free_gift -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(getString("free_gift_alert_title"))
                    .setMessage(getString("free_gift_alert_message", arrayOf(freeGiftObject?.name ?: "")))
                    .setPositiveButton(getString("ok")) { dialog, _ ->
                        mBinding.llFreeGift.clearAnimation()
                        mBinding.llFreeGift.visibility = View.GONE
                        dialog.dismiss()
                        freeGiftObject?.let {
                            this@LiveRoomAct.sendGift(
                                it
                            )
                        }
                    }
                    .setNegativeButton(getString("no")) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()



            }
            R.id.iv_share -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        handleShareClick()
                    }

                })
            }
            R.id.iv_join_community -> {
                streamerProfile?.community?.let {
                    // The community showcase balloon is closed and dropped once the user acts on
                    // it, so it is not shown again in this session.
                    communitySelectShowcase?.run {
                        dismiss()
                        communitySelectShowcase = null
                    }
                    // The community update is requested whether or not the icon animates. The icon
                    // hides itself after 2000 ms only when its drawable is an
                    // AnimatedVectorDrawable; otherwise it stays visible.
                    vm.updatePrimaryCommunity(it.id.toString())
                    (((v as? ImageView)?.drawable) as? AnimatedVectorDrawable)
                        ?.let { drawable ->
                            drawable.start()
                            handler(
                                { v.hideView() },
                                2000L
                            )
                        }
                }
            }
            R.id.ll_community -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        streamerProfile?.community?.let {
                            openCommunityDetails(it)
                        }
                    }

                })
            }
            R.id.ll_message -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        openCommentScreen()
                    }

                })
            }
            R.id.fl_milestone -> {
                MilestoneEventPopUp().show(
                    con = this,
                    isBroadcaster = isBroadcasterUser,
                    xmasNextMilestoneAmount = milestoneNextTierAmount,
                    xmasCurrentLevel = milestoneCurrentTier,
                    earnedTreeCredits = earnedMilestoneCredits,
                    firstTreeImage = getMilestoneImageUrl(1),
                    lastTreeImage = getMilestoneImageUrl(milestoneLastTier),
                    object : MilestoneEventPopUp.XmasSendGiftsClickListener {
                        override fun onSendGiftsClicked() {
                            mBinding.ivGift.performClick()
                        }
                    }
                )

            }
            R.id.tv_join -> {
                // The new co-stream flow returns here. The heart and wristband checks below apply
                // only to the older beam-in flow. The renew flag is cleared before the status
                // request goes out.
                if (isNewCoStreamEnabled()) {
                    isCoStreamRenew = false
                    vm.getCoStreamingStatus(streamId = streamerProfile?.id.toString())
                    return
                }

                if (isHeartFeatureEnabled) {
                    // With no hearts, the user only gets an info dialog. Neither heart dialog
                    // sends a join request.
                    if (streamHearts == 0) {
                        MaterialAlertDialogBuilder(this)
                            .setCancelable(false)
                            .setTitle(getString("hg_join_feature_info_title"))
                            .setMessage(getString("hg_join_feature_info_description"))
                            .setPositiveButton(getString("ok")) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }.show()
                    } else {
                        MaterialAlertDialogBuilder(this)
                            .setCancelable(false)
                            .setTitle(getString("hg_join_heart_acknowledgement_title"))
                            .setMessage(
                                getString(
                                    key = "hg_join_heart_acknowledgement_description",
                                    arrayOf(streamHearts.toString())
                                )
                            )
                            .setPositiveButton(getString("ok")) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }.show()
                    }
                } else {
                    // The plain join confirmation is used when wristbands are off or this streamer
                    // is whitelisted; in every other case the wristband popup opens instead.
                    if (!isWristbandEnabled() || isStreamerWristbandWhitelisted()) {
                        MaterialAlertDialogBuilder(this)
                            .setCancelable(false)
                            .setTitle(getString("join_stream"))
                            .setMessage(getString("beam_you_in_if_accepts"))
                            .setPositiveButton(getString("yes")) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                // The join button is hidden before the signal is sent, so the same
                                // viewer cannot send a second request from it.
                                mBinding.tvJoin.visibility = View.GONE
                                sendSignal("GarroTor.LiveStream.BeamInJoinRequest")
                            }
                            .setNegativeButton(getString("no")) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }.show()
                    } else {
                        showWristBandPopUp()
                    }
                }
            }
            R.id.tv_newMessage -> {
                scrollToLatestMessage()
            }

            R.id.ll_beam_request -> {
                if (isNewCoStreamEnabled()) {
                    val coStreamDialog = try {
                        Dialog(
                            this,
                            R.style.AlertDialogStyle
                        ).also {
                            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        }.run {
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                            val binding: DialCoStreamRequestListBinding =
                                DataBindingUtil.inflate(
                                    layoutInflater,
                                    R.layout.dial_co_stream_request_list,
                                    null,
                                    false
                                )
                            setContentView(binding.root)
                            setCancelable(true)
                            // A tap on the root layout, outside the list content, closes the
                            // dialog.
                            try {
                                binding.root.setOnClickListener {
                                    dismiss()
                                }
                            } catch (_: Exception) {
                            }
                            this to binding
                        }
                    } catch (e: Exception) {
                        null
                    }

                    coStreamDialog?.second?.run {
                        setClick {
                            coStreamDialog.first.dismiss()
                        }

                        val rvHelper = RecyclerViewHelper()
                        rvHelper.init(
                            rvRequests,
                            tvNoData = tvNoData
                        )

                        // The list is a copy of the set taken when the dialog opens. Admit and
                        // reject remove rows from this copy only.
                        val list = beamRequestViewerListNew.orEmpty().toMutableList()

                        rvHelper.setAdapter(
                            BindingRecyclerAdapter(
                                R.layout.row_new_co_stream,
                                BR.item,
                                list,
                                clickListener = { view, model: CoStreamingHandshakeRequestNotification, pos ->

                                    when (view.id) {
                                        R.id.iv_user_pic -> {
                                            openUserProfile(model.user.id)
                                        }
                                        R.id.tv_admit -> {
                                            // The battle mode icon is hidden once a co-stream
                                            // request is accepted.
                                            mBinding.ivBattlemode.hideView()
                                            sendCoStreamResponse(
                                                model,
                                                CoStreamResponseType.ACCEPT
                                            )
                                            // pos is the row index the adapter passed to the
                                            // binder, so the row is removed at the same index from
                                            // the list shown.
                                            rvHelper.itemRemoved(pos)
                                        }

                                        R.id.tv_reject -> {
                                            sendCoStreamResponse(
                                                model,
                                                CoStreamResponseType.REJECT
                                            )
                                            rvHelper.itemRemoved(pos)
                                        }
                                    }
                                }
                            )
                        )
                        rvHelper.setDecoration(
                            DividerDecoration.builder(this@LiveRoomAct).colorRes(
                                R.color.grey_20
                            ).build()
                        )
                        coStreamDialog.first.show()
                    }
                } else {
                    // The legacy request list is a DialogFragment, so it needs the same
                    // saved-state guard as the other fragments.
                    if (supportFragmentManager.isStateSaved) return

                    beamRequestListDialFrag = BeamRequestListDialFrag().apply {
                        setListeners(this@LiveRoomAct)

                        arguments = Bundle().apply {
                            putSerializable(
                                "6",
                                beamRequestViewerList
                            )
                        }
                    }
                    // Passes beamRequestViewerList as it stands when opened, which may be null.
                    beamRequestListDialFrag.show(supportFragmentManager, "")
                }

            }

            R.id.iv_viewers_broadcaster -> {
                showBroadcasterViewers()
            }

            R.id.iv_wristband -> {
                // The wristband icon does nothing while battle mode is in progress. A user who is
                // not eligible sees the viewer list instead.
                if (!vm.state.isBattleModeInProgress) {
                    if (isWristbandEligible) {
                        showWristBandPopUp()
                    } else {
                        showBroadcasterViewers()
                    }
                }
            }

            R.id.iv_diamond -> showDiamondPurchasePopUp()
            R.id.iv_like -> {
                mBinding.ivLike.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )

                if (likeShowcase != null) {
                    likeShowcase?.dismiss()
                    // The first like tap marks the like tutorial as done and dismisses its
                    // balloon. The null check keeps the preference from being appended on every
                    // tap.
                    prefs.liveRoomFtuiCompletedList = prefs.liveRoomFtuiCompletedList + "LIKE"
                    likeShowcase = null
                }

                // Built on the first like tap and reused afterwards, so the interval is read from
                // liveRoomConfig once; later config changes do not affect an existing debouncer.
                if (!::postLikeDebounce.isInitialized) {
                    postLikeDebounce = Util.debounce(
                        liveRoomConfig
                            .liveStreamSettings
                            .android_limits
                            ?.post_likes_debounce_milliseconds
                            ?: 2000L,
                        lifecycleScope
                    ) { likes: Int ->
                        vm.likeStream(channelId, likes.toString())
                        // Reset only after the post is sent, so the next burst of taps counts
                        // again from 1 and no tap is counted twice.
                        queuedLikes = 0
                    }
                }

                // The argument is the running tap total, not 1, so whichever call the debounced
                // action receives carries every tap since queuedLikes was last reset. With the
                // 2000 ms default, five taps inside that window end in one likeStream call with
                // "5".
                postLikeDebounce(++queuedLikes)
                animateHeart()

                if (!::sendLikeSignalThrottle.isInitialized) {
                    // This is separate from the debounced post: the like signal goes through
                    // Util.throttleFirst with a 200 ms default, while the like count is posted
                    // only through the debounce above.
                    sendLikeSignalThrottle = Util.throttleFirst(
                        liveRoomConfig
                            .liveStreamSettings
                            .android_limits
                            ?.send_like_throttle_milliseconds
                            ?: 200L,
                        lifecycleScope
                    ) { _: Unit ->
                        sendSignal(
                            "GarroTor.LiveStream.LiveRoomLikeNotification"
                        )
                    }
                }
                // Called on every tap; Util.throttleFirst decides whether a signal is sent.
                sendLikeSignalThrottle(Unit)
            }

            R.id.iv_gift -> {
                openGiftsTab()
                giftShowcase?.let {
                    it.dismiss()
                    giftShowcase = null
                }
                // Opening gifts also closes the gift balloon and the invite tutorial, so neither
                // shows over the gift tab.
                closeInviteFtui()
            }

            R.id.tv_bid_button,
            R.id.tv_bid_button_secondary -> {
                openGiftsTab()
            }

            R.id.iv_top_bidders_help -> {
                showWristBandHelpPopUp(false)
            }

            R.id.iv_auction_help -> {
                showWristBandHelpPopUp(false)
            }

            R.id.iv_top_bidders_help_secondary -> {
                showWristBandHelpPopUp(true)
            }

            R.id.iv_auction_help_secondary -> {
                showWristBandHelpPopUp(true)
            }

            R.id.ll_streamer_level -> {
                openStreamerRankings()
            }

            else -> {
                // Every other id plays the click animation first. Only iv_close and iv_follow act
                // after it ends; any other view just animates.
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        when (v.id) {
                            R.id.iv_close -> closeLiveStream(true)
                            R.id.iv_follow -> {
                                streamerProfile?.let {
                                    vm.follow(it.user_id.toString())
                                }
                            }
                        }
                    }

                })
            }

        }
    }
    var streamShareLink: String? = null

    private fun muteLocalAudio(muted: Boolean) {
        mRtcEngine?.apply {
            muteLocalAudioStream(muted)
            // Silence the microphone signal completely while muted
            adjustRecordingSignalVolume(if (muted) 0 else 100)
        }
    }

    private fun muteLocalVideo(muted: Boolean) {
        mRtcEngine?.muteLocalVideoStream(muted)
    }

    private fun sendCoStreamResponse(
        item: CoStreamingHandshakeRequestNotification,
        status: CoStreamResponseType
    ) {
        vm.publishMessageToCentrifuge(
            CoStreamingHandshakeResponseNotification(
                "CoStreamingHandshakeResponseNotification",
                item.user,
                item.joining_by,
                status.value
            )
        )
        beamRequestViewerListNew.remove(item)
        // Refreshes the request count after the answered request is removed.
        setRequestCountButtonNew()
        val eventName = if (status == CoStreamResponseType.ACCEPT) "co_stream_request_accepted" else "co_stream_request_rejected"
        val eventData = JSONObject().apply {
            put("viewer_id", item.user.id)
            // When the profile or its user is null, this stores the text "null".
            put("stream_id", streamerProfile?.user?.id.toString())
        }
        trackEventAmplitude(eventName, eventData)
    }

    fun openCommentScreen(isLoveNoteComment: Boolean = false, giftId: Int = -1) {
        // Showing the sheet after state is saved would throw, so the tap is ignored.
        if (supportFragmentManager.isStateSaved)
            return

        val commentBsd = CommentBsd().apply {
            arguments = Bundle().apply {
                putParcelable("114", loveNoteSignal)
                putBoolean("119", isLoveNoteComment)
                // The love note option is offered only to viewers, and only when the feature is
                // enabled.
                putBoolean("116", isLoveNoteEnabled && !isBroadcasterUser)
            }
            setTextSentListener { text, loveNote, diamonds -> sendChatMessage(text, loveNote = loveNote, currentDiamonds = diamonds) }
        }
        commentBsd.show(supportFragmentManager, "")
        this.commentBsd = commentBsd
    }

    private fun handleShareClick() {
        streamerProfile?.also { stream ->
            if(streamShareLink==null){
                if (isShareOneLinkEnabled()){
                    showProgress()
                    // Tied to the activity lifecycle; if it is cancelled, the progress stays up
                    // and nothing is shared.
                    lifecycleScope.launch {
                        streamShareLink = referralHelper.getShareableLink(this@LiveRoomAct,"live_streams", stream.id)
                        hideProgress()
                        shareStream()
                    }
                }else {
                    vm.shareStream("live_streams", stream.id)
                }
            }else{
                shareStream()
            }

        }
    }

    private fun isShareOneLinkEnabled(): Boolean {
        // Each lookup assumes its key exists and holds an object or boolean; a missing key throws
        // instead of returning false.
        val shareOneLinkSetting = prefs.appRemoteConfig
            .asJsonObject["other_settings"]
            .asJsonObject["share_onelink_setting"]
            .asJsonObject

        val isEnabled = if (prefs.isStagingEnvironment) {
            shareOneLinkSetting["staging_android_enabled"].asBoolean
        } else {
            shareOneLinkSetting["production_android_enabled"].asBoolean
        }
        return isEnabled
    }


    private fun onBmIconTapped() {
            // The sheet opens only for the broadcaster, with no wristband session, no battle
            // running and no battle request pending.
            if (isBroadcasterUser && !isWristandSessionInProgress && !vm.state.isBattleModeInProgress && !vm.state.isBattleModeRequestInProgress) {
            val props = JSONObject().apply {
                put("live_stream_id", streamerProfile?.id)
                put("user_id", userInfo.user.id)
                put("opponent_id", vm.state.mBattleMode?.opponent?.id)
            }
            trackEventAmplitude("battle_mode_button_tapped", props)
            showBmBsd()
        }
    }

    private fun showBmBsd(bm: BattleMode? = null) {
        lifecycleScope.launch {
            try {
                // With no streamer profile, no progress is shown and the sheet gets an empty
                // target list.
                val bmTargetUsers = streamerProfile?.let { streamer ->
                    showProgress()
                    // A failed target lookup becomes an empty list, so the progress indicator is
                    // still hidden and the sheet still opens.
                    val bmTargetStreams = try {
                        vm.getBattleModeTargetUsers(streamer.id)
                    } catch (e: Exception) {
                        null
                    }
                    hideProgress()
                    bmTargetStreams?.live_streams.orEmpty()
                }.orEmpty()

                // Checked again after the suspending fetch, because the activity may have saved
                // its state while loading, and showing a fragment after that throws.
                if (supportFragmentManager.isStateSaved)
                    return@launch
                BattleModeBsd().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("117", ArrayList(bmTargetUsers))
                        putSerializable("92", bm)
                    }
                    setListeners(BattleModeClickListener(this@LiveRoomAct, this))
                    show(supportFragmentManager, "")
                    battleModeBsd = this
                    // This only starts a fetch; the lists read below come from the field as it is
                    // now and are empty while it is null.
                    getBmUnavailableUsers()
                    val liveStreamId = streamerProfile?.id ?: 0
                    val callerId = prefs.userInfo.user.liveRoomUser
                    val blockedIds = bmUnavailableUsers?.snoozed_users.orEmpty()
                    val unavailableIds = bmUnavailableUsers?.unavailable_users.orEmpty().map{it.toInt().toString()}
                    val notification = DatingBattleModeHandshakeRequestNotification(
                        "DatingBattleModeHandshakeRequestNotification",
                        liveStreamId,
                        callerId,
                        blockedIds,
                        unavailableIds
                    )
                    vm.publishGlobalMessageToCentrifuge(notification)
                }
            } catch (e: Exception) {
                logE(e.toString())
            }
        }

    }

    private var bmUnavailableUsers: BmDatingUnavailableUsersResModel? = null
    private fun getBmUnavailableUsers() {
        val currentTime = System.currentTimeMillis()
        // The timestamp is set before the fetch starts, so a failed or slow fetch still blocks
        // another attempt for 5 minutes. With the initial 0, the first call always fetches; a call
        // 299,999 ms after the last one is skipped.
        if (currentTime - bmUnavailableUsersFetchTimestamp > 5 * 60 * 1000) { // 5 minutes
            bmUnavailableUsersFetchTimestamp = currentTime
            lifecycleScope.launch {
                try {
                    val liveStreamId = streamerProfile?.id ?: 0
                    bmUnavailableUsers = vm.getBattleModeDatingUnavailableUsers(liveStreamId)
                } catch (e: Exception) {
                }
            }
        }
    }
    internal lateinit var broadcasterViewerDialFrag: BroadcasterViewerDialFrag

    /**
     * Dismissed on every battle status change that passes the early checks.
     */
    internal var bmV2Dial: Pair<Dialog, DialStartBattleModeBinding>? = null
    internal var pickBmOpponentDial: Pair<Dialog, DialPickOpponentBattleModeBinding>? = null
    private var viewListShowcase: Balloon? = null

    private fun showBattleModePopup() {
        // No battle popup while a wristband session runs, a battle is live, or a battle request is
        // still pending.
        if (isWristandSessionInProgress || vm.state.isBattleModeInProgress || vm.state.isBattleModeRequestInProgress) {
            return
        }

        // With targeted battles, the user first sees a start dialog; otherwise the battle popup
        // opens at once with this user's own stream as the challenger, using 0 when the stream id
        // is null.
        if (isTargetBattleEnabled()) {
            showPickBattleModeStartPopup()
        } else {
            showBattleModePopUp(
                BattleMode(
                    primary_streamer = BattleModeUser(
                        userInfo.user.id,
                        vm.state.liveStreamId ?: 0,
                        streamerProfile?.channel_name.orEmpty(),
                        streamerProfile?.user?.picture?.url_for_tiny,
                        streamerProfile?.user?.name.orEmpty(),
                        streamerProfile?.user?.profile?.country.orEmpty(),
                        streamerProfile?.user?.profile?.city.orEmpty(),
                        true,
                        0,
                        streamerProfile?.user?.profile?.age ?: 0,
                        streamerProfile?.user?.profile?.gender,
                        streamerProfile?.user?.profile?.ethnicity,
                        streamerProfile?.user?.profile?.occupation,
                    ),
                ),
            )
        }
    }

    fun showBattleModePopupFromComment() {
        trackEventAmplitude("battlemode_comment_clicked")
        showBattleModePopup()
    }

    private fun showPickBattleModeStartPopup() {
        // If building the dialog throws, the field becomes null and the let block below shows
        // nothing.
        bmV2Dial = try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding =
                DataBindingUtil.inflate<DialStartBattleModeBinding>(inflater, R.layout.dial_start_battle_mode, null, false)
            dialog.setContentView(binding.root)
            // Back press and outside taps do not close it; only its own buttons do.
            dialog.setCancelable(false)
            dialog to binding
        } catch (e: Exception) {
            null
        }

        bmV2Dial?.let {
            val binding = it.second
            binding.user = prefs.userInfo.user
            binding.click = View.OnClickListener { view ->
                clickAnimation(view, PickBattleModeStartAnimationListener(binding, this))
            }
            it.first.show()
        }
    }

    internal fun showPickBattleModeOpponentList() {
        trackEventAmplitude("battle_mode_search_button_tapped")
        pickBmOpponentDial = try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding =
                DataBindingUtil.inflate<DialPickOpponentBattleModeBinding>(inflater, R.layout.dial_pick_opponent_battle_mode, null, false)
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            dialog to binding
        } catch (e: Exception) {
            null
        }

        pickBmOpponentDial?.let {
            val binding = it.second
            // One shared holder, so the row handler and the confirm animation read the same
            // selected stream.
            val selectedStream = Ref.ObjectRef<LiveStream?>()
            binding.user = prefs.userInfo.user

            val helper = RecyclerViewHelper().apply { init(binding.rvOpponents, tvNoData = binding.tvNoData) }
            helper.setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_battle_mode_opponent,
                    BR.stream,
                    emptyList<LiveStream>(),
                    PickBattleModeOpponentRowHandler(helper, selectedStream, binding, this),
                ),
                true,
            )

            // Load the streams that can be picked as battle opponents
            lifecycleScope.launch {
                // Without a streamer profile the request is skipped and the progress overlay is
                // never hidden.
                val stream = streamerProfile ?: return@launch
                val result = vm.getBattleModeTargetUsers(stream.id)
                binding.flProgress.hideView()
                helper.addBindingData(result.live_streams)
            }

            binding.click = View.OnClickListener { view ->
                if (view.id == binding.ivClose.id) {
                    it.first.dismiss()
                } else {
                    clickAnimation(view, PickBattleModeOpponentAnimationListener(binding, this, selectedStream))
                }
            }

            it.first.show()
        }
    }
    private fun showRoseNotification() {
        // Only the head of the queue is shown. It stays queued while visible and is removed on
        // dismiss, then the next one is shown, so bars appear one at a time in queue order.
        roseNotificationQueue.firstOrNull()?.let { notification ->
            CookieBar
                .build(this)
                .setCustomView(R.layout.lay_rose_send)
                .setCustomViewInitializer(LiveRoomActShowRoseNotificationCookieBarInitializer(notification, this))
                .setDuration(3000L)
                .setCookieListener(object : CookieBarDismissListener {
                    override fun onDismiss(dismissType: Int) {
                        try {
                            roseNotificationQueue.removeAt(0)
                            if (roseNotificationQueue.isNotEmpty()) {
                                showRoseNotification()
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
                .setSwipeToDismiss(false)
                .show()
        }
    }

    private fun showBroadcasterViewers() {
        // Showing a fragment after the state is saved throws, so the viewer list is skipped then;
        // the showcase below is still dismissed.
        if (!supportFragmentManager.isStateSaved) {
            broadcasterViewerDialFrag = BroadcasterViewerDialFrag().also { frag ->
                frag.setListeners(
                    this,
                    // Viewer options are offered only outside private streams and battles
                    if (!isPrivateStream) {
                        // A running battle hides the options; the co-stream flag is checked before
                        // the wristband flag, so it wins when both are on.
                        if (vm.state.isBattleModeInProgress) false
                        else if (isNewCoStreamEnabled()) isStreamerNewCoStreamWhitelisted()
                        else if (isWristbandEnabled()) !isWristandSessionInProgress && isStreamerWristbandWhitelisted()
                        else true
                    } else false,
                    vm.state.isBattleModeInProgress,
                )
                frag.arguments = Bundle().apply {
                    putString("4", channelId)
                    // True only while the rose first-time UI is enabled and has not been shown
                    // yet.
                    putBoolean("87", enabledRoseFTUI() && !prefs.isRoseFtuiShown)
                    if (isProtectorEnabled) {
                        // A protector who is not the broadcaster gets the streamer's user id; the
                        // broadcaster gets a flag; any other viewer gets neither.
                        when {
                            !isBroadcasterUser && isProtectorUser -> {
                                putString("9", streamerProfile?.user_id.toString())
                            }
                            isBroadcasterUser -> {
                                putBoolean("134", true)
                            }
                        }
                    }
                    putSerializable("5", gifterList)
                }
            }

            initiateRoseFtui()
            broadcasterViewerDialFrag.show(supportFragmentManager, "")
        }
        // Opening the viewer list retires the showcase balloon; clearing the field keeps it from
        // being dismissed twice.
        viewListShowcase?.let {
            it.dismiss()
            viewListShowcase = null
        }
    }

    private fun showQotdOptions(anchorView: View) {
        // The click handler is built before the window exists, so it gets a holder that is filled
        // in later.
        val popupWindow = Ref.ObjectRef<PopupWindow?>()

        val inflater = LayoutInflater.from(this)
        val binding = DataBindingUtil.inflate<LayQotdStreamerOptionsBinding>(
            inflater,
            R.layout.lay_qotd_streamer_options,
            null,
            false
        )

        binding.tvChangeQotd.text = getString("qotd_new_title")
        binding.tvNotify.text = getString("potd_title")

        // The notify option is hidden unless the android_enabled setting is true.
        if (!potdSettings["android_enabled"].asBoolean) {
            binding.tvNotify.hideView()
        }

        binding.click = View.OnClickListener { showQotdOptionsClick(popupWindow, binding, this, it) }

        val popupView = binding.root
        // Measured up front because the popup's width is needed for the x offset before it is
        // shown.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val window = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Outside touches and the background drawable let a tap outside close the popup.
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        popupWindow.element = window

        // Align the popup's right edge with the anchor's right edge
        popupWindow.element?.showAsDropDown(
            anchorView,
            -popupView.measuredWidth + anchorView.width + 25,
            resources.getDimensionPixelOffset(R.dimen._8sdp),
        )
    }
    val isQotdSuggestionVisible: MutableState<Boolean> = mutableStateOf(true)
    val isPollSuggestionVisible: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Default poll answers until the user edits them.
     */
    val pollOpt1: MutableState<String> = mutableStateOf("Yes")
    val pollOpt2: MutableState<String> = mutableStateOf("No")



    /**
     * The popup is passed as a Ref, so the click handler dismisses whichever window the Ref holds
     * when the click happens, or none if it is null.
     */
    private fun showQotdOptionsClick(
        popupWindow: Ref.ObjectRef<PopupWindow?>,
        binding: LayQotdStreamerOptionsBinding,
        act: LiveRoomAct,
        view: View
    ) {
        view.clickAnimation {
            // The options popup is dismissed before the editor opens, so the two are never on
            // screen at once. The notify option opens the poll editor, the other the question's.
            popupWindow.element?.dismiss()
            if (view == binding.tvNotify) act.createPotd() else act.changeQotd()
        }
    }

    fun changeQotd() {

        val qotdSettings = this.qotdSettings

        // The limit is read once, when the popup is built, and the text-change lambda keeps that
        // value. A settings change takes effect only on the next changeQotd call.
        val maxLimit = qotdSettings.get("question_characters_limit").asInt

        mBinding.run {
            composeViewPopUp.showView()
            // setContent replaces whatever the shared popup view showed before. The QOTD and POTD
            // editors therefore never appear together.
            composeViewPopUp.setContent{

                Box(
                    modifier = Modifier
                        .padding(top=150.dp)
                        .padding(horizontal = 16.dp)
                        .height(150.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CreateQotd(
                        placeHolder = getString("qotd_new_hint"),
                        text = qotdText.value,
                        onTextChange = { text ->
                            if (text.length <= maxLimit) {
                                qotdText.value = text
                            }
                        },
                        suggestions = qotdAndPotdSuggestion.value.qotd_suggetions,
                        null,
                        closeClick = { isQotdSuggestionVisible.value = false },
                        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Send),
                        KeyboardActions(onSend = { validateQotd() }),
                        onCreateClick = { validateQotd() },
                        isCreateButtonVisible = isCreateButtonVisibleForQotd.value,
                        isSuggestionsVisible = isQotdSuggestionVisible.value,
                        onSuggestionClick = {
                            isQotdSuggestionVisible.value = !isQotdSuggestionVisible.value
                        }
                    )

                }

            }
        }


    }

    fun validateQotd() {
        val qotdTxt = qotdText.value
        val data = qotdTxt.split(" ")
        // A question containing any banned word (case-insensitive) is rejected
        var isForbiddenWordDetected: String? = null
        // The text is split on single spaces, and each piece is compared with every banned word,
        // ignoring case. A null bannedWords list lets every question through.
        data.forEach { word ->
            if (bannedWords?.firstOrNull { it.equals(word, true) }
                    ?.also {
                        isForbiddenWordDetected = it
                    } != null) {
                return@forEach
            }
        }
        // On a match, the text is logged through the view model and nothing is submitted. The
        // popup stays open with the text kept, so the streamer can edit it.
        if (isForbiddenWordDetected != null) {
            errorToast(getString("forbidden_words_detected"))
            vm.sendForbiddenWordsAppLog(qotdTxt)
        } else {
            // Empty text does nothing. With no streamerProfile nothing is sent either, and the
            // popup stays as it is.
            if (qotdTxt.isNotEmpty()) {
                streamerProfile?.let {
                    // A question-of-the-day has no answers, so both answer fields are sent empty.
                    vm.submitNewQotdOrPotd(
                        it.id,
                        "qotd",
                        qotdTxt,
                        "",
                        reply_2 = ""
                    )
                    // The keyboard is hidden before the popup view is hidden. Reset runs last, so
                    // the next opening starts from empty text with suggestions shown.
                    mBinding.composeViewPopUp.hideSoftKeyboard(this)
                    mBinding.composeViewPopUp.hideView()
                    resetQotdOption()
                }
            }
        }
    }


    fun createPotd (){
        val potdSettings = this.potdSettings

        val maxQuestionLimit = potdSettings.get("question_characters_limit").asInt
        val maxAnswerLimit = potdSettings.get("answer_characters_limit").asInt

        mBinding.run {
            composeViewPopUp.showView()
            composeViewPopUp.setContent{

                Box(
                    modifier = Modifier
                        .padding(top=150.dp)
                        .padding(horizontal = 16.dp)
                        .height(150.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CreatePotd(
                        placeHolder = getString("potd_new_hint"),
                        text = potdText.value,
                        onTextChange = { text ->
                            if (text.length <= maxQuestionLimit) {
                                potdText.value = text
                            }
                        },
                        suggestions = qotdAndPotdSuggestion.value.potd_suggetions,
                        pollOpt1Txt = pollOpt1.value,
                        pollOpt2Txt = pollOpt2.value,
                        pollOpt1Hint = getString("potd_option1_hint"),
                        pollOpt2Hint = getString("potd_option2_hint"),
                        pollOpt1Change = { text ->
                            if (text.length <= maxAnswerLimit) {
                                pollOpt1.value = text
                            }
                        },
                        pollOpt2Change = { text ->
                            if (text.length <= maxAnswerLimit) {
                                pollOpt2.value = text
                            }
                        },
                        onSendClick = {
                            if (potdText.value.isNotEmpty()) {
                                streamerProfile?.let {
                                    vm.submitNewQotdOrPotd(
                                        it.id,
                                        "potd",
                                        potdText.value,
                                        pollOpt1.value,
                                        reply_2 = pollOpt2.value
                                    )
                                    composeViewPopUp.hideSoftKeyboard(this@LiveRoomAct)
                                    composeViewPopUp.hideView()
                                    resetPollOption()
                                }
                            }
                        },
                        closeClick = {
                            composeViewPopUp.hideSoftKeyboard(this@LiveRoomAct)
                            composeViewPopUp.hideView()
                            resetPollOption()
                        },
                        isCreateButtonVisible = isCreateButtonVisibleForPotd.value,
                        isSuggestionsVisible = isPollSuggestionVisible.value,
                        onSuggestionClick = {
                            isPollSuggestionVisible.value = !isPollSuggestionVisible.value
                        }
                    )

                }

            }
        }

    }


    /**
     * The options go back to the same defaults the fields start with, so a reopened poll looks
     * like a fresh one.
     */
    fun resetPollOption() {
        with(this) {
            potdText.value = ""
            pollOpt1.value = "Yes"
            pollOpt2.value = "No"

            isPollSuggestionVisible.value = true
            resetSuggestions()

        }
    }
    fun resetQotdOption() {
        with(this) {
            qotdText.value = ""

            isQotdSuggestionVisible.value = true
            resetSuggestions()

        }
    }

    /**
     * The isSelected flag is cleared in both suggestion lists. Resetting either editor therefore
     * also clears selections shown in the other.
     */
    fun resetSuggestions() {
        with(this) {
            try {
                val oldData = qotdAndPotdSuggestion.value
                val oldDataPotd = qotdAndPotdSuggestion.value.potd_suggetions
                oldDataPotd.forEach { suggetion ->
                    suggetion.isSelected.value = false
                }
                val oldDataQotd = qotdAndPotdSuggestion.value.qotd_suggetions
                oldDataQotd.forEach { suggetion ->
                    suggetion.isSelected.value = false
                }
                qotdAndPotdSuggestion.value =
                    oldData.copy(potd_suggetions = oldDataPotd, qotd_suggetions = oldDataQotd)
            }catch (e:Exception ){
            }
        }
    }

    /**
     * Method to set smoothness filter to the streaming, (Change Camera Face Filter)
     * @param [isActive] pass true to active face filter else false
     */
    private fun activateFaceFilters(isActive: Boolean) {
        //Set preview settings
        mBinding.viewFinder.implementationMode =
            PreviewView.ImplementationMode.COMPATIBLE
        mBinding.viewFinder.scaleType = PreviewView.ScaleType.FILL_CENTER
        isFaceFilterAvailable = isActive

        // This is set whether the filter is being turned on or off, so the engine always takes
        // frames pushed by the app instead of capturing the camera itself.
        mRtcEngine?.setExternalVideoSource(
            true,
            true,
            Constants.ExternalVideoSourceType.VIDEO_FRAME
        )
        //set the camera type according to our user front or back camera
        setCamera(if (intent.getBooleanExtra("97", true).not()) 1 else 0)
        // Show the face filter frame
        mBinding.ivFaceFilterFrame.showView()

        // Turning the filter off resets the saved level, so turning it on again later applies 0
        // rather than the old level.
        if (isActive) {
            faceFiltersSdk?.coeff = currentFaceFilterProgress
        } else {
            currentFaceFilterProgress = 0f
        }
    }

    /**
     * open user profile
     */
    fun openUserProfile(userId: String) {
        AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
        val bundle = Bundle()
        bundle.putString("user_id", userId)
        bundle.putBoolean("133", true)
        // With protectors off, neither extra is added. A viewer who is a protector gets the
        // streamer id instead of the "134" flag.
        if (isProtectorEnabled) {
            if (!isBroadcasterUser && isProtectorUser) {
                bundle.putString("9", streamerProfile?.user_id.toString())
            } else if (userId != prefs.userInfo.user.id.toString()) {
                bundle.putBoolean("134", true)
            }
        }
        openProfile(
            bundle,
            11
        )
    }

    /**
     * open streamer profile
     */
    fun openStreamerProfile(userId: String?) {
        // A null or empty id opens nothing and leaves the navigation flag unchanged.
        if (!userId.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            bundle.putBoolean("3", true)
            bundle.putBoolean("133", true)
            if (isProtectorEnabled) {
                if (!isBroadcasterUser && isProtectorUser) {
                    bundle.putString("9", streamerProfile?.user_id.toString())
                } else if (userId != prefs.userInfo.user.id.toString()) {
                    bundle.putBoolean("134", true)
                }
            }
            AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
            openProfile(
                bundle,
                11
            )
        }
    }

    /**
     * to check current state of EME client connect
     */
    fun checkEMEClientConnected(
        alert: Boolean = false,
        message: String? = null
    ): Boolean {
        val isConnected =
            (application as BaseApp).centrifugalClientStatus == AppConstants.App.CentrifugeConnectionStatus.CONNECTED
        if (isConnected.not()) {
            // The throttled reconnect is built once and reused, so repeated failed checks share it
            // instead of each one starting its own resubscribe and connect.
            if (onlineMessagingChannelThrottle == null) {
                onlineMessagingChannelThrottle = Util.throttleLatest(
                    500L,
                    CoroutineScope(Dispatchers.IO),
                    destinationFunction = {
                        vm.state.currentSubscription?.subscribe()
                        val centrifugalClient =
                            (application as BaseApp).centrifugalClient
                        centrifugalClient?.connect()
                    }
                )
            }
            if (alert)
                errorToast(
                    message ?: getString("centrifuge_client_disconnected_message")
                )
            onlineMessagingChannelThrottle?.invoke(Unit)
        }
        // This is the state at the time of the check; a reconnect started above does not change
        // this result.
        return isConnected
    }

    /**
     * Function to send message in live chat
     * @param [isSuggestion] should be true if message is a suggestion
     */
    fun sendChatMessage(
        comment: String,
        isSuggestion: Boolean = false,
        loveNote: LoveNote? = null,
        currentDiamonds: Int? = null
    ) {
        //========================= Pre key work=========================
        // set value to comment so we can use it anywhere by using this
        currentComment = comment

        currentComment.let {
            //before send message match with forbidden words list
            if (it.isBlank()) return
            // Words are split on single spaces and compared whole and case-insensitively, so a
            // banned word inside a longer word is not caught. bannedWords must be set before a
            // non-blank message arrives, or the !! throws.
            it.split(" ").forEach { part ->
                val word = bannedWords!!.firstOrNull { forbiddenWord ->
                    forbiddenWord.equals(part, true)
                }
                if (word != null) {
                    errorToast(getString("forbidden_words_detected"))
                    // send forbidden words detected event and in this
                    // we will send user's not allow word
                    vm.sendForbiddenWordsAppLog(it)
                    // This return leaves sendChatMessage itself, not just the forEach, so nothing
                    // is sent and no counter changes.
                    return
                }
            }
        }
        //========================= Pre key work=========================
        streamerProfile?.let {
            // Passing true shows the disconnect toast and starts the throttled reconnect. The
            // message is dropped here, not queued for after the reconnect.
            if (checkEMEClientConnected(true).not()) {
                trackEventAmplitude(
                    "client_disconnected",
                    JSONObject()
                        .put(
                            "live_stream_id",
                            it.id
                        )
                        .put(
                            "type",
                            if (loveNote != null) "love-note" else "comment"
                        )
                        .put("viewer_id", prefs.userInfo.user.id)
                )
                return
            }
            if (loveNote != null) {
                vm.sendLoveNoteInLiveStream(
                    it.id.toString(),
                    currentComment,
                    loveNote.gift_id.toString(),
                    loveNote.getDurationInSec(currentDiamonds ?: 0).toInt(),
                    currentDiamonds
                )
            } else {
                // Only plain comments count toward free gifts; love notes do not. The check is for
                // equality, so with freeGiftCommentCount 5, gifts are fetched on the fifth comment
                // only, and later comments never trigger it again.
                myFreeGiftTotalComments++
                vm.commentInLiveStream(
                    it.id.toString(),
                    currentComment,
                    if (isSuggestion) 1 else 0
                )
                if (freeGiftCommentCount == myFreeGiftTotalComments) {
                    vm.getFreeGifts()
                }
            }
        }
    }

    // number of comments after which free gifts are fetched
    internal var freeGiftCommentCount = 0

    // track my free gift comments because we need to keep a track to call getFreeGift API
    internal var myFreeGiftTotalComments = 0

    // Throttled reconnect of the messaging client
    private var onlineMessagingChannelThrottle: ((Unit) -> Unit)? = null

    /**
     * method to allow share current stream
     */
    internal fun shareStream() {
        // Nothing is shared until a stream link has been set.
        streamShareLink?.let {
            Util.shareDeepLink(
                this,
                message = getString(
                    "share_livestream_message",
                    arrayOf(
                        prefs.userInfo.user.profile.first_name,
                        it
                    )
                ),
                subject = getString(
                    "share_livestream_message_subject",
                    arrayOf(prefs.userInfo.user.profile.first_name)
                )

            )
        }
    }

    //common method for share
    internal fun shareGeneral(){
        // Nothing is shared until a general link has been set.
        generalShareLink?.let {
            Util.shareDeepLink(
                this,
                message = getString(
                    "share_invite_friend_message",
                    arrayOf(
                        prefs.userInfo.user.profile.first_name,
                        it
                    )
                ),
                subject = getString(
                    "share_invite_friend_message_subject",
                    arrayOf(prefs.userInfo.user.profile.first_name)
                )

            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flag is cleared on every result, whatever the request or result code.
        AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = false
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                11 -> data?.let {
                    val isFollowing = it.getBooleanExtra("47", false)
                    // The follow button stays hidden for the broadcaster even when not following.
                    mBinding.ivFollow.visibility =
                        if (isFollowing || isBroadcasterUser) View.GONE else View.VISIBLE
                }

                14 -> {
                    data?.let {
                        val liveStream = it.getParcelableExtra<LiveStream>("100")
                        val user_id = it.getIntExtra("9", 0)
                        val channelName = it.getStringExtra("76") ?: ""
                        // Only a different stream replaces this room. The current one is finished
                        // before the new one opens, so two rooms never run at once.
                        if (liveStream?.id != streamerProfile?.id) {
                            // don't allow to start another stream
                            // till the current stream is closed
                            finishLiveRoom()
                            openLiveStream(channelName, user_id, liveStream)
                        }
                    }
                }
            }

            // This matches a result code sent back by the child room opened in openLive, not a
            // request code.
            1 -> data?.let {
                if (it.getStringExtra("80") == "BLOCK") {
                    onUserReported(
                        true,
                        it.getStringExtra("user_id") ?: ""
                    )
                }
            }
        }
    }

    // process bluetooth flow for android 12 or above
    private fun openLiveStream(
        channelName: String,
        user_id: Int,
        liveStream: LiveStream?
    ) {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31); below that no
        // prompt is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            freedom = freedom {
                permissions =
                    arrayOf("android.permission.BLUETOOTH_CONNECT")
                popupConfigurations {}
                shouldShowSettingsPopup = true
                // The room opens whether the permission is granted or denied, since the response
                // arguments are ignored.
                userResponse = { _, _ ->
                    openLive(channelName, user_id, liveStream)
                }
            }
        } else {
            openLive(channelName, user_id, liveStream)
        }
    }

    /**
     * method navigate to live broadcaster screen
     */
    internal fun openLive(channelName: String, user_id: Int, liveStream: LiveStream?) {
        val bundle = Bundle()
        bundle.putInt(
            "C_Role",
            Constants.CLIENT_ROLE_AUDIENCE
        )
        bundle.putString(
            "ecHANEL",
            channelName
        )
        bundle.putInt(
            "9",
            user_id
        )
        // This is true when liveStream is null or isAgora() is true; it is false only when
        // isAgora() returns false.
        bundle.putBoolean(
            "120",
            liveStream?.isAgora() != false
        )
        try {
            bundle.putParcelable("100", liveStream)

        } catch (e: Exception) {

        }
        // The new room is started for a result with request code 1, so its result comes back to
        // onActivityResult.
        startActivityForResult(
            LiveRoomAct::class.java,
            1,
            bundle
        )
    }

    /**
     * Function to scroll RecyclerView at most recent message
     */
    private fun scrollToLatestMessage() {
        mBinding.rvMessage.postDelayed(
            {
                // The layout manager and item count are read when the delayed action runs, so
                // messages added during the 500 ms are included.
                val layoutManager = mBinding.rvMessage.layoutManager
                layoutManager?.scrollToPosition(layoutManager.itemCount - 1)
            },
            500
        )
    }

    /**
     * Handle logic of hammerWin Merge new notification into queue,
     * only start display flow if this is the FIRST notification
     * If queue ≥ 2, a flow is already running
     */
    private fun handleHammerResult(hammerWin: LiveRoomChanceGiftNotification) {

        // Push new notification into queue
        queuedHammerResults.add(hammerWin)

        // If this is the first notification, start the flow
        if (queuedHammerResults.size == 1) {
            // A display flow is launched only when this add leaves exactly one result in the list.
            // With two or more queued, the new result is only appended and waits for the flow
            // already running.
            lifecycleScope.launch {
                showNextHammerWin()
            }
        }
    }
    //</editor-fold desc="******************************** Send HammerWin Notification Variables ***************************">

    // Shows the first queued hammer-win notification, optionally dropping the one shown before.
    private suspend fun showNextHammerWin(shouldRemovePrevious: Boolean = false) {
        // Drops the win that just finished showing. The only caller that passes true first checks
        // that the list is not empty, since removeAt(0) throws on an empty list.
        if (shouldRemovePrevious) {
            queuedHammerResults.removeAt(0)
        }
        if (queuedHammerResults.isEmpty()) {
            return
        }
        val notificationResp = queuedHammerResults[0]
        mBinding.tvNameHammerSent.text = notificationResp.user?.name
        mBinding.ivUserHammerSent.loadUrlImage(
            notificationResp.user?.iconImageURL,
            notificationResp.user?.getProfilePlaceHolder(this)
        )
        mBinding.tvHammerSendCount.text = "x${notificationResp.chance_gift_number}"
        // The fade-in does not start until the gift icon is resolved, so the image is ready when
        // the gift view needs it.
        val sentChanceGiftIcon = withContext(Dispatchers.IO) {
            val imgUrl = try {
                notificationResp.chance_gift_send_image_url ?: ""
            } catch (e: Exception) {
                ""
            }
            getChanceGiftBitmap(imgUrl)
        }
        mBinding.flHammerSent.animateView(
            this@LiveRoomAct, R.anim.fade_in_gift, object : Animation.AnimationListener {

                override fun onAnimationRepeat(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    // The count runs from 0 up to this win's gift number. For example,
                    // chance_gift_number 3 gives maximum 3.
                    mBinding.ivGiftHammer.maximum = notificationResp.chance_gift_number
                    mBinding.ivGiftHammer.progress = 0
                    mBinding.ivGiftHammer.setGiftImage(sentChanceGiftIcon)
                    mBinding.flHammerSent.animateView(
                        this@LiveRoomAct,
                        R.anim.fade_in_de_hammer_send,
                        object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                // The follow-up gift is shown only when both the gift id and the
                                // send count are present.
                                if (notificationResp.chance_gift_send_count != null && notificationResp.gift_id != null) {
                                    showNextGift(
                                        notificationResp.gift_id!!,
                                        notificationResp.chance_gift_send_count!!
                                    )
                                }
                                // Chains the queue: after the second animation ends, waits 500 ms,
                                // then drops the current head and shows the next win. If only the
                                // current win was left, removing it empties the list and the chain
                                // stops.
                                lifecycleScope.launch {
                                    if (queuedHammerResults.isNotEmpty()) {
                                        delay(500)
                                        showNextHammerWin(shouldRemovePrevious = true)
                                    }
                                }
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        },
                    )
                }

                override fun onAnimationStart(p0: Animation?) {
                }
            },
        )
    }

    // The hammer banner moves on to the won gift: its image and the send count reached so far.
    private fun showNextGift(giftId: Int, sendCount: Int) {
        mBinding.ivGiftHammer.progress = sendCount
        giftsByTabs.flatMap { it.second.normalGiftsData }.find { it?.id == giftId }?.image_url?.let {
            Glide.with(this).load(it).into(mBinding.ivGiftHammer)
        }
    }

    // Loads the chance gift image; falls back to the hammer drawable when the activity is gone.
    private suspend fun getChanceGiftBitmap(imgUrl: String): Bitmap {
        return suspendCoroutine { continuation ->
            if (!isDestroyed && !isFinishing) {
                Glide.with(this@LiveRoomAct).asBitmap().load(imgUrl).into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            continuation.resume(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            continuation.resume(getBitmap(R.drawable.ic_hammer, this@LiveRoomAct)!!)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            continuation.resume(getBitmap(R.drawable.ic_hammer, this@LiveRoomAct)!!)
                        }
                    })
            } else {
                continuation.resume(getBitmap(R.drawable.ic_hammer, this)!!)
            }
        }
    }
    var onGoingCombo: GiftParent? = null
    /**
     * lateinit. Viewers fill it from session rank signals, sorted by rank.
     */
    lateinit var sessionRankList: MutableList<SessionRank>
    var userSessionRank = 0
    var userDailyRank = 0
    var userWeeklyRank = 0
    var totalGiftCount: Int = 0
    var isGiftsDirty: Boolean = false
    var eventBannerGiftTabCounter = 0
    var isHeartSendingEligible: Boolean = false

    private fun openGiftsTab(leaderboardEventId: Int? = null, openDexGiftTab: Boolean? = null) {

        // A dirty flag resets all three tab lists and their counters together, so no counter
        // outlives the list it counts. The free gift is added back because clearing removed it.
        if (this.isGiftsDirty) {

            this.battleModeGiftsByTabs.clear()
            this.giftsByTabs.clear()
            this.giftsByWristbandTabs.clear()
            this.giftTabCounter = 0
            this.wristbandGiftTabCounter = 0
            this.eventBannerGiftTabCounter = 0

            this.freeGiftObject?.let {
                this.addFreeGift(it)
            }

            this.callGiftApi()
        }

        val areInviteFriendsButtonsEnabled =
            this.getPrefs().userInfo.user.enabledFeatureSwitches.any { it.id == "show_live_stream_invite_friends_button" }
        // The wristband tab is the default only when wristband is enabled and bidding is running.
        // Otherwise the normal tabs open.
        val showNormalGiftsTabsAsDefaultTab =
            !this.isWristbandEnabled() || !isWristbandBiddingInProgress
        selectedGiftTabType =
            if (showNormalGiftsTabsAsDefaultTab) SelectedGiftTabType.NORMAL else SelectedGiftTabType.WRISTBAND
        // This local shadows the property. Inside this block, this.giftsByTabs still means the
        // property.
        val giftsByTabs =
            if (!showNormalGiftsTabsAsDefaultTab) {
                // The heart gift is added or removed only on the wristband path. It needs
                // eligibility, a user who is not beamed in, the feature switch, and a nonzero
                // heart count.
                if (isHeartSendingEligible && !isBeamedInUser && isHeartFeatureEnabled && streamHearts != 0) {
                    addHeartGift()
                } else {
                    removeHeartGift()
                }
                giftsByWristbandTabs
            } else {
                if (vm.state.isBattleModeInProgress) battleModeGiftsByTabs else this.giftsByTabs
            }
        giftBsd = BottomSheetUtil.openGiftNewBsd(
            supportFragmentManager, giftsByTabs,
            object : GiftBsdClickListener {
                override fun onComboGiftClicked(gift: GiftParent) {
                    super.onComboGiftClicked(gift)
                    sendComboGiftSignal(gift)
                }

                override fun onRechargeClicked() {
                    showDiamondPurchasePopUp()
                }

                override fun onGiftClicked(gift: GiftParent) {
                    handleGiftClick(gift)
                }

                override fun onGiftInviteClicked() {
                    inviteFriends()
                }

                override fun onGiftInviteInfoClicked() {
                    showInviteInfo()
                }

                override fun onFreeGiftShown(gift: GiftParent) {
                    val developerObj = JSONObject()
                        .put("live_stream_id", streamerProfile?.id)
                        .put("gift_name", gift.name)

                    trackEventAmplitude(
                        "live_stream_free_gift_shown",
                        developerObj
                    )
                }

                override fun onDexGiftSendClicked(dexGiftAmount: Int) {
                    // Before giftTabs is loaded, a dex send click does nothing, with no purchase
                    // prompt and no send.
                    if (this@LiveRoomAct::giftTabs.isInitialized) {
                        val diamonds =
                            getPrefs().diamonds ?: 0

                        // A null cached balance counts as 0, so any positive amount opens the
                        // purchase popup.
                        if (dexGiftAmount <= diamonds) {
                            // When the client is disconnected, the event is tracked and the method
                            // returns before sending, so sentGiftModel.price is not updated.
                            if (!checkEMEClientConnected(true)) {
                                val developerObj = JSONObject()
                                    .put("live_stream_id", streamerProfile?.id)
                                    .put("type", "dex_gift")
                                    .put("viewer_id", getPrefs().userInfo.user.id)

                                trackEventAmplitude(
                                    "client_disconnected",
                                    developerObj
                                )
                                return
                            }
                            vm.sendDexGift(
                                streamerId,
                                this@LiveRoomAct.giftTabs.gift_tabs.firstOrNull { it.dex_tab }?.id
                                    ?: 0
                            )
                            sentGiftModel.price = dexGiftAmount
                        } else {
                            showDiamondPurchasePopUp()
                        }
                    }
                }

                override fun onDexGiftLeaderboardClicked() {
                    dexGiftSignal?.let { showDexGiftList(it) }
                }
            },
            openDexGiftTab, leaderboardEventId,
            showInvite = areInviteFriendsButtonsEnabled,
            heartCount = streamHearts,
        ).also {
            // A missing streamer profile sends -1 as the stream id.
            it.onComboLockApplied = { giftId ->
                vm.applyLockOnComboGift(
                    streamerProfile?.id ?: -1,
                    giftId
                )
            }
            // Each completed combo increments totalGiftCount before the completion signal is sent.
            it.comboGiftChatNotification = { gift ->
                totalGiftCount++
                sendComboGiftSignal(gift, true)
            }
            it.onComboLockRelease = { parent, isRepeat ->
                vm.releaseComboGiftLock(
                    parent.id,
                    streamerProfile?.user_id ?: 0,
                    parent.combo_gift_count,
                    parent.combo_gift_created
                )
            }
            it.onBsdShown = { it.onGiftDialogOpen() }
            // Closing the sheet mid-combo releases that combo's lock, so it is not left held.
            it.bsdDismiss = { _, _ ->
                onGoingCombo?.let { combo -> releaseComboGiftLock(combo) }
            }
        }
        // Combo mode is forced on during wristband bidding. Otherwise it follows battle mode.
        giftBsd?.setComboMode(if (isWristbandBiddingInProgress) true else vm.state.isBattleModeInProgress)
    }

    fun sendComboGiftSignal(gift: GiftParent, isComboCompleted: Boolean = false) {
        val sender = userInfo.user
        val userId = sender.id.toString()
        val liveRoomUser = LiveRoomUser(
            userId,
            sender.profile.first_name,
            sender.profile.gender,
            sender.profile.orientation,
            sender.achievement_badge,
            sender.profile.ethnicity,
            sender.picture.url_for_small,
            sender.profile.age,
            userDailyRank,
            userWeeklyRank,
            userSessionRank
        )
        val liveRoomGift = LiveRoomNotificationGift(
            gift.id,
            gift.name,
            gift.image_url,
            gift.small_image_url,
            gift.animation_url,
            gift.audio_url,
            gift.price_in_gift_credit, null
        )
        // Mid-combo: remember the combo so dismissing the sheet can release its lock, and deduct
        // the price from the cached balance, clamped at zero. For example, 30 diamonds and a price
        // of 50 give 0, while 100 and 50 give 50.
        if (!isComboCompleted) {
            val liveRoomComboNotif = LiveRoomGiftNotificationV2(
                "LiveRoomGiftNotificationV2",
                liveRoomUser,
                streamerProfile?.id ?: -1,
                true, liveRoomGift,
                null,
                free = false,
                combo_counter = gift.combo_gift_count,
                reference_id = gift.combo_gift_created
            )
            onGoingCombo = gift
            val diamonds = getPrefs().diamonds ?: 0
            val balance = diamonds - gift.price_in_gift_credit
            getPrefs().diamonds = if (balance < 0) 0 else balance
            vm.publishMessageToCentrifuge(liveRoomComboNotif)
        } else {
            // A completed combo with a count of 0 publishes nothing and leaves onGoingCombo set.
            if (gift.combo_gift_count > 0) {
                val liveRoomComboCompletedNotif = LiveRoomComboGiftCommentNotification(
                    "LiveRoomComboGiftCommentNotification",
                    liveRoomUser,
                    streamerProfile?.id ?: -1,
                    true,
                    liveRoomGift,
                    null,
                    isSystemNotification = false,
                    comboCount = gift.combo_gift_count,
                    comboGiftCreated = gift.combo_gift_created
                )
                onGoingCombo = null
                vm.publishMessageToCentrifuge(liveRoomComboCompletedNotif)

                // Gifts sent through a hug are published but not tracked.
                if (!isGiftViaHug) {
                    val developerObj = JSONObject()
                    developerObj.put("live_stream_id", streamerProfile?.id)
                    developerObj.put("gift_name", gift.name)
                    developerObj.put("session_ranks_visible", ::sessionRankList.isInitialized)
                    // The checks run in order of precedence: any giftables make it "mystery" even
                    // when chance_gift or combo_gift is set. A combo gift with a count of 1 is
                    // reported as "regular".
                    developerObj.put(
                        "type", if (gift.giftables.isNotEmpty()) "mystery"
                        else if (gift.chance_gift) "chance"
                        else if (gift.combo_gift) (if (gift.combo_gift_count > 1) "combo" else "regular")
                        else "animated"
                    )
                    developerObj.put("streamer_id", streamerId)
                    developerObj.put("gifter_id", userId)
                    // This is the total across the combo, for example a price of 10 times a count
                    // of 5 gives 50.
                    developerObj.put(
                        "gift_diamonds",
                        gift.price_in_gift_credit * gift.combo_gift_count
                    )
                    developerObj.put("onboarding", false)
                    // indexOf gives -1 when the sender is not ranked, so "session_rank" becomes 0.
                    // The top entry at index 0 reports 1. An uninitialized list also reports 0.
                    val sessionRank = if (::sessionRankList.isInitialized) {
                        val senderInSessionRanks =
                            sessionRankList.find { it.id.toInt() == sender.id }//player id from session rank model is in string format
                        sessionRankList.indexOf(senderInSessionRanks)
                    } else null
                    developerObj.put(
                        "session_rank",
                        if (sessionRank != null) sessionRank + 1 else 0
                    )
                    trackEventAmplitude(
                        getChangedAmplitudeName("send_gift_live_stream"),
                        developerObj
                    )
                }
            }
        }
    }
    var isGiftViaHug = false
    var roseShowcase: Balloon? = null

    var generalShareLink: String? = null

    internal val queuedComboList: MutableMap<String, LiveRoomGiftNotificationV2> by lazy { mutableMapOf() }

    internal fun queueComboGifts(data: LiveRoomGiftNotificationV2) {

        // At most two combo animations run at once; further new combos wait in the queue
        if(onGoingComboGiftsList.keys.size<2
            || onGoingComboGiftsList.containsKey(data.reference_id)){
            // A notification whose reference_id is already on screen reuses that view: it swaps in
            // the new data and restarts the dismiss timer instead of adding a second view.
            val existing = onGoingComboGiftsList[data.reference_id]
            if(existing!=null){
                existing.data = data
                existing.dismissTimer = data.combo_dismiss_timer
                // When the timer fires, the view slides up and only then leaves both the container
                // and the ongoing map, which frees a slot.
                existing.startDismissTimer {
                    slideToUp(it) {
                        mBinding.comboGiftContainer.removeView(it.root)
                        onGoingComboGiftsList.remove(data.reference_id)
                    }
                }
                showComboGiftToUser(existing.view, data)
            }else{
                // comboLayout inflates a new binding on every read, so it is read once and the
                // result kept.
                val comboGiftAnimView = comboLayout
                mBinding.comboGiftContainer.addView(comboGiftAnimView.root)
                slideIn(comboGiftAnimView)
                val comboGiftModel = OnGoingComboGiftModel(comboGiftAnimView, data)
                comboGiftModel.dismissTimer = data.combo_dismiss_timer
                comboGiftModel.startDismissTimer {
                    slideToUp(it) {
                        mBinding.comboGiftContainer.removeView(it.root)
                        onGoingComboGiftsList.remove(data.reference_id)
                    }
                }
                showComboGiftToUser(comboGiftModel.view, comboGiftModel.data)
                onGoingComboGiftsList[data.reference_id] = comboGiftModel
            }
        }else{
            // Queued combos are keyed by reference_id, so a later notification for the same combo
            // overwrites the earlier waiting one.
            queuedComboList[data.reference_id]=data
        }
    }
    /**
     * Each read returns a fresh, unattached binding, so every combo gets its own view.
     */
    private val comboLayout: ComboGiftAnimLayout
        get() = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.lay_combo_gift, null, false
        )
    /**
     * One Animation instance is shared by the three bounce views, so they start together.
     */
    private val comboGiftBounceAnim by lazy { AnimationUtils.loadAnimation(this, R.anim.gift_button_bounce) }
    private val comboGiftTextColor by lazy {
        listOf(
            ContextCompat.getColor(this,R.color.minionGreen),
            ContextCompat.getColor(this,R.color.yellowTint),
            ContextCompat.getColor(this,R.color.highlight),
        )
    }

    private fun showComboGiftToUser(
        view: ComboGiftAnimLayout,
        gift: LiveRoomGiftNotificationV2
    ) {
        ImageLoader.loadImageFromUrlWithCache(
            this, gift.selected_gift.imageUrl ?: "",
            view.ivGiftAnimate
        )
        ImageLoader.loadImageFromUrlWithCache(
            this, gift.user?.iconImageURL ?: "",
            view.ivGiftSenderImage
        )
        view.tvUserName.text = gift.user?.name ?: ""
        view.tvGiftName.text = gift.selected_gift.name ?: ""
        // The colour cycles with combo_counter: 1 gives minionGreen, 2 yellowTint, 3 highlight,
        // then it repeats (4 % 3 = 1, so green). The else branch catches negative counters,
        // because Kotlin's % keeps the sign of the dividend (-1 % 3 = -1).
        when (gift.combo_counter % 3) {
            0 -> {
                view.tvTimes.setTextColor(comboGiftTextColor[2])
            }

            1 -> {
                view.tvTimes.setTextColor(comboGiftTextColor[0])
            }

            2 -> {
                view.tvTimes.setTextColor(comboGiftTextColor[1])
            }

            else -> {
                view.tvTimes.setTextColor(comboGiftTextColor[0])
            }
        }
        view.tvTimes.text = gift.combo_counter.toString()
        view.tvTimes.startAnimation(comboGiftBounceAnim)
        view.ivComboTimesX.startAnimation(comboGiftBounceAnim)
        view.ivGiftAnimate.startAnimation(comboGiftBounceAnim)
    }

    private fun slideIn(layout: ComboGiftAnimLayout) {
        layout.root.jollify(
            translateX {
                // Starts one full device width left of its final spot, so the view slides in from
                // off screen.
                begin = -getDeviceWidth(this@LiveRoomAct).toFloat()
                end = 0f
                duration = 500L
            }
        )
    }
    /**
     * onEnd runs only after the slide and fade finish, so callers remove the view after it is
     * invisible.
     */
    private fun slideToUp(layout: ComboGiftAnimLayout,onEnd :() ->Unit){
        layout.root.jollify(
            together(
                translateY {
                    begin = 0f
                    // slide up by the layout's own height
                    end = -layout.root.height.toFloat()
                },
                fade {
                    begin = 1f
                    end = 0f
                }
            ) { onEnd() }
        )
    }

    fun inviteFriends() {
        lifecycleScope.launch {
            // The link is fetched once and cached. Later calls share it at once, and a null result
            // is fetched again next time.
            if (generalShareLink == null) {
                showProgress()
                generalShareLink = referralHelper.getShareableLink(this@LiveRoomAct)
                trackEventAmplitude("invite_friend_link_generated")
                hideProgress()
            }
            shareGeneral()
        }
    }

    internal fun closeInviteFtui() {
        if (inviteShowcase != null) {
            inviteShowcase!!.dismiss()
            inviteShowcase = null
        }
    }

    private fun showInviteInfo(){
        // Any exception while building the dialog gives null, and then no dialog is shown.
        val dialog = try {
            val infoDialog = Dialog(this, R.style.AlertDialogStyle)
            infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_referral_info, null, false
            )
            infoDialog.setContentView(dialogBinding.root)
            // Not cancelable, so the click listener is the only way to close it.
            infoDialog.setCancelable(false)
            Pair(infoDialog, dialogBinding)
        } catch (e: Exception) {
            null
        }
        if(dialog!=null){
            // The cast relies on dial_referral_info producing a DialReferralInfoBinding.
            val binding = dialog.second as DialReferralInfoBinding
            binding.click = View.OnClickListener {
                // Dismissal waits until the click animation has ended.
                clickAnimation(it,clickEnd = {
                    dialog.first?.dismiss()
                })
            }
            dialog.first?.show()
        }
    }

    internal fun sendFtuiFreeGift() {
        // Sends the first free gift from the first tab's topList. It does nothing if there are no
        // tabs or no free gift.
        giftsByTabs.firstOrNull()?.second?.topList?.firstOrNull { it?.free == true }?.let { gift ->
            handleGiftClick(gift)
        }
    }

    internal fun sendFtuiRose() {
        // Does nothing until broadcasterViewerDialFrag has been assigned.
        if (::broadcasterViewerDialFrag.isInitialized) {
            broadcasterViewerDialFrag.dismiss()
            if (roseShowcase != null) {
                roseShowcase!!.dismiss()
                roseShowcase = null
            }

            // A locally built notification carrying the ftui_rose_sent_message text goes through
            // the normal rose notification queue.
            roseNotificationQueue.add(
                LiveRoomRoseSentNotification(
                    "",
                    LiveRoomUser(
                        "",
                        "",
                        "male",
                        emptyList(),
                        null,
                        "",
                        "",
                        0
                    ),
                    getString("ftui_rose_sent_message")
                )
            )
            showRoseNotification()
        }
    }

    private fun handleGiftClick(gift: GiftParent) {
        // A gift with an event banner opens the banner details instead of being sent.
        if (gift.leaderboardEventBanner == null) {
            // Marks this as a direct send rather than one made through a hug.
            isGiftViaHug = false
            totalGiftClickCount++
            sendGift(gift)
        } else {
            trackEventAmplitude("event_banner_liveroom_open")
            giftBsd?.dismiss()
            val bundle = Bundle()
            bundle.putInt("137", gift.leaderboardEventBanner!!.id)
            startActivity(
                BannerDetailsAct::class.java,
                bundle
            )
        }
    }

    override fun onViewerAction(
        viewer: LiveRoomViewer,
        viewerActionType: BroadcasterViewerFrag.ViewerActionType
    ) {
        broadcasterViewerDialFrag.dismiss()
        // Viewers missing from totalViewerList are ignored for every action type, so no invite,
        // hug or rose is sent for them.
        val invitedViewer = totalViewerList.find { it.userId == viewer.id.toString() }
        invitedViewer?.let {
            val invitedUser = viewer
            // This is set for every action type and before the duplicate checks, so it changes
            // even when an invite is refused below.
            huggedInvitedUserId = invitedUser.id.toString()
            when (viewerActionType) {
                BroadcasterViewerFrag.ViewerActionType.INVITE -> {
                    // The duplicate check uses only the request collection of the active co-stream
                    // mode; requests held in the other one are not seen.
                    if (isNewCoStreamEnabled()) {
                        val alreadyRequested =
                            beamRequestViewerListNew.find { it.user.id == invitedUser.id.toString() }
                        if (alreadyRequested != null) {
                            showBeamInErrorPopUp(getString("user_already_requested_beam_in"))
                            return
                        }
                    } else {
                        val alreadyRequested =
                            beamRequestViewerList.find { it.userId == invitedUser.id.toString() }
                        if (alreadyRequested != null) {
                            showBeamInErrorPopUp(getString("user_already_requested_beam_in"))
                            return
                        }
                    }
                    val alreadyBeamedIn = beamInUsers.find { it.userID == invitedUser.id.toString() }
                    if (alreadyBeamedIn != null) {
                        showBeamInErrorPopUp(getString("user_already_beamed_in"))
                    } else {
                        // In the new co-stream mode a missing max_available_seats gives a limit of
                        // 0, so every invite shows the full-slot popup.
                        val allowedLimit =
                            if (isNewCoStreamEnabled()) liveRoomConfig.coStreamConfig.max_available_seats
                                ?: 0 else AppConstants.App.BEAM_IN_LIMIT
                        // The comparison is strict: with a limit of 3 and 3 users already beamed
                        // in, the invite is refused.
                        if (beamInUsers.size < allowedLimit) {
                            if (isNewCoStreamEnabled()) {
                                vm.publishMessageToCentrifuge(
                                    CoStreamingInviteRequestNotification(
                                        coStreamingEventType = "CoStreamingInviteRequestNotification",
                                        streamerID = invitedUser.id
                                    )
                                )

                                successToast(
                                    getString(
                                        "co_stream_invitation_sent_streamer_success_message", arrayOf(
                                            invitedUser.name
                                        )
                                    )
                                )
                            } else {
                                // Whitelisted streamers invite with a signal; all others send the
                                // invite as a request through the view model.
                                if (isStreamerWristbandWhitelisted())
                                    sendSignal("GarroTor.LiveStream.BeamInInviteRequest")
                                else
                                    vm.wristbandInviteRequest(
                                        vm.state.liveStreamId.toString(),
                                        invitedUser.id
                                    )
                            }
                        } else showBeamInFullPopUp(getString("make_slot_empty"))
                    }
                }

                BroadcasterViewerFrag.ViewerActionType.HUG -> sendSignal("GarroTor.LiveStream.LiveRoomPokeNotification")
                BroadcasterViewerFrag.ViewerActionType.ROSE -> {
                    sendRose(viewer.liveRoomUser)
                }
            }
        }
    }

    private fun sendRose(user: LiveRoomUser) {
        lifecycleScope.launch {
            // Without a streamer profile nothing is sent and no progress is shown.
            val streamer = streamerProfile ?: return@launch
            showProgress()
            val response = vm.sendRose(streamer.id.toString(), user.id, true)
            // Progress is hidden before the response is checked, so it clears on every outcome.
            hideProgress()
            if (response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    showRoseSendConfirmation(user, streamer)
                }
            } else if (response.code() == 422) {// Unprocessable Entity
                withContext(Dispatchers.Main) {
                    showRoseLimitReached(response)
                }
            }
        }
    }

    private fun showBeamInErrorPopUp(message: String) {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(getString("whoops"))
            .setMessage(message)
            .setPositiveButton(getString("ok")) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * checkClose only matters for a viewer who is co-streaming; broadcasters are always asked to
     * confirm.
     */
    private fun closeLiveStream(checkClose: Boolean = false) {
        try {
            LiveStreamFtuiTimer.dismissTimer()
            if (isBroadcasterUser)
                MaterialAlertDialogBuilder(this)
                    .setCancelable(false)
                    .setTitle(getString("are_you_sure"))
                    .setMessage(if (vm.state.isBattleModeInProgress) getString("bm_are_you_sure_you_want_to_end") else getString("are_you_sure_you_want_to_end_session"))
                    .setPositiveButton(getString("yes")) { dialog, _ ->
                        dialog.dismiss()
                        // A battle that has already ended, has a winner or has no primary streamer
                        // is closed locally; otherwise the end is requested from the view model.
                        if (vm.state.isBattleModeInProgress) {
                            vm.state.mBattleMode?.let { battleModeNotification ->
                                if (battleModeNotification.isStatusEnded || battleModeNotification.winner.isNullOrEmpty().not() || battleModeNotification.primary_streamer == null) {
                                    switchBattleMode(
                                        btm = battleModeNotification,
                                        forceToggleBattleMode = false,
                                        forceCloseBattleMode = true,
                                        clearRequestInProgress = true
                                    )
                                } else {
                                    vm.endBattleMode(
                                        liveStreamId = battleModeNotification.primary_streamer.live_stream_id,
                                        opponentLiveStreamId = if (battleModeNotification.primary_streamer.live_stream_id == streamerProfile?.id) null else streamerProfile?.id,
                                        endType = BattleModeEndType.Closed.value
                                    )
                                }
                            }
                        } else {
                            // The screenshot manager may never have been set up, so it is stopped
                            // only when initialized.
                            if (::screenshotManager.isInitialized)
                                screenshotManager.stop()
                            vm.endLiveStream(channelId)
                        }
                    }
                    .setNegativeButton(getString("no")) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            else {
                // A co-streaming viewer confirms before leaving only when checkClose is true;
                // every other viewer leaves at once.
                if (checkClose && !isBroadcasterUser && meCoStreaming) {
                    MaterialAlertDialogBuilder(this)
                        .setCancelable(false)
                        .setTitle("")
                        .setMessage(getString("co_stream_end_session_alert_msg"))
                        .setPositiveButton(getString("yes")) { dialog, _ ->
                            dialog.dismiss()
                            leaveLiveStream()
                        }
                        .setNegativeButton(getString("no")) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                } else
                    leaveLiveStream()
            }
        } catch (e: Exception) {
        }
    }

    internal fun leaveLiveStream() {
        LiveStreamFtuiTimer.dismissTimer()
        // Both signals go out before doLeaveChannel, while the channel is still joined.
        sendSignal("GarroTor.LiveStream.BeamInCloseRequest")
        sendSignal("GarroTor.LiveStream.LiveRoomLeftNotification")
        doSwitchToBroadcaster(false)
        doLeaveChannel()
        // Extra "57" is true only for viewers whose watch time is longer than the review minimum.
        // Seconds are truncated, so 59.9 s counts as 59 s.
        setResult(
            Activity.RESULT_OK, Intent()
                .putExtra("17", false)
                .putExtra(
                    "57",
                    if (isBroadcasterUser) false else ((System.currentTimeMillis() - watchStartTime) / 1000) > AppConstants.App.InAppReview.IN_APP_REVIEW_MINIMUM_WATCHED_SECONDS
                )
        )
        finish()
    }

    // Reads the channel id from the intent extras the first time it is needed.
    private fun getChannelId(): String {
        // The id is read once and cached. A missing extra caches "" and is never read again.
        if (!::channelId.isInitialized) {
            // A stored intentBundle takes priority over the launch intent's extras.
            channelId = (intentBundle ?: intent.extras)
                ?.getString("ecHANEL")
                ?: ""
        }
        return channelId
    }


    override fun showProgress() {
        // This can be called from coroutines, so the UI work is posted to the main thread.
        this@LiveRoomAct.runOnUiThread {
            when {
                // Only the two known diamond fragment types get their own progress. For any other
                // fragment, only the activity's bar is shown.
                diamondFragment is DiamondOldFrag ->
                    (diamondFragment as DiamondOldFrag).showProgress()

                diamondFragment is DiamondNewFrag ->
                    (diamondFragment as DiamondNewFrag).showProgress()
            }
            mBinding.progressBar.showView()
        }
    }
    lateinit var eventBannerGiftTabs: GiftTabsResModel
    lateinit var sentParentGift: GiftParent
    private var animateHeartThrottle: ((Unit) -> Unit)? = null


    override fun hideProgress() {
        // Both casts are nullable, so only the diamond fragment variant that is actually present
        // is told to hide its progress.
        runOnUiThread {
            (diamondFragment as? DiamondOldFrag)?.hideProgress()
            (diamondFragment as? DiamondNewFrag)?.hideProgress()
            mBinding.progressBar.hideView()
        }
    }

    override fun wheelResult(giftable: Giftable, giftParent: GiftParent) {
        sentGiftModel.price = (giftParent.price_in_gift_credit)
        sentGiftModel.childGiftId = (giftable.gift.id)
        sentGiftModel.childGiftName = (giftable.gift.name)
        sentGiftModel.childGiftImage = (giftable.gift.image_url.orEmpty())
        sentGiftModel.parentGiftId = (giftParent.id)
        sentGiftModel.parentGiftName = (giftParent.name)
        sentGiftModel.animationUrl = (giftable.gift.animation_url)
        sentGiftModel.audioUrl = (giftable.gift.audio_url)
        sentGiftModel.isHeart = giftParent.heart_gift

        // Set before the send request so the result handling can tell a wheel gift from a normal
        // one.
        isMysteryGift = true
        vm.sendGift(
            sentGiftModel.childGiftId,
            sentGiftModel.parentGiftId,
            streamerProfile?.user_id ?: 0,
            giftParent.free
        )
        // Requires giftable to be among giftParent.giftables; otherwise this throws after the send
        // request has already been made.
        sentChildGift = giftParent.giftables.find { it.id == giftable.id }!!.gift
        sentParentGift = giftParent
        sendSignal("GarroTor.LiveStream.LiveRoomMysteryGiftNotification")

    }

    fun onUserReported(isBlock: Boolean, targetUserId: String) {
        // Blocking sends a block signal instead of the toast; a plain report leaves blockedUserId
        // unchanged.
        if (isBlock) {
            this.blockedUserId = targetUserId
            sendSignal("GarroTor.LiveStream.LiveRoomBlockNotification")
            return
        }
        successToast(getString("user_reported"))
    }


    private fun animateHeart() {

        // Built once on first use, so all later taps share one throttle window and the limit read
        // here is not reread.
        if (animateHeartThrottle == null) {

            // Falls back to 250 ms when the remote config gives no throttle limit
            animateHeartThrottle = Util.throttleFirst<Unit>(
                liveRoomConfig.liveStreamSettings.android_limits?.animate_hearts_throttle_milliseconds ?: 250L,
                this.lifecycleScope
            ) {
                mBinding.heartView.addHeart(
                    ContextCompat.getColor(this, R.color.colorAccent)
                )
                if (isBroadcasterUser)
                    hapticFeedBack(this@LiveRoomAct, HapticFeedBackType.HEART_LIVE_ROOM)
            }
        }
        animateHeartThrottle?.invoke(Unit)
    }

    private fun sendPublicAnnouncements() {
        lifecycleScope.launch {
            try {
                // A missing key or wrong type in any entry throws, and the empty catch ends the
                // loop there; announcements already posted stay.
                val jsonObject = prefs.getAppRemoteConfig().asJsonObject
                val jsonArray =
                    jsonObject.get("livestream_settings").asJsonObject.get("public_announcements").asJsonArray

                for (json in jsonArray) {
                    val obj = json.asJsonObject

                    // Delays run one after another, so after_seconds counts from the previous
                    // announcement, not from launch: values 5 and 10 post at 5 s and 15 s.
                    delay(obj.get("after_seconds").asLong * 1000)

                    // Announcements are fed locally through onSignalReceived as typed JSON rather
                    // than sent to anyone.
                    onSignalReceived(
                        Gson().toJson(
                            PublicAnnouncementKey(
                                type = "PublicAnnouncementKey",
                                text = obj.get("text").asString,
                                hexColour = obj.get("hex_color").asString
                            )
                        )
                    )

                }
            } catch (e: Exception) {

            }
        }
    }

    fun sendVsBattleComment() {

        lifecycleScope.launch {

            try {
                val jsonObject = prefs.getAppRemoteConfig().asJsonObject
                val jsonArray =
                    jsonObject.get("other_settings").asJsonObject.get("battle_mode").asJsonObject.get("abtest_comment").asJsonArray

                val abTestGroups: List<String> = Gson().fromJson(
                    jsonArray,
                    object : TypeToken<List<String>>() {}.type
                )
                val user = prefs.userInfo.user

                // Only users in the A/B test group whose account is younger than 30 days get the comment
                if (!abTestGroups.contains(user.ab_test_group_v2) ||
                    DateTimeUtil.hasTimePassed(startMillis = DateTimeUtil.formatDateToMillis(user.created_at), timeMillis = 2592000000L)
                ) {
                    return@launch
                }

                // Cancelling the scope during this wait lands in the catch and returns, so no
                // battle comment is posted afterwards.
                delay(10000)


            } catch (e: Exception) {
                return@launch
            }

            // Kept separate from the check above so a failure while building the payload is
            // dropped on its own, after the wait has passed.
            try {

                onSignalReceived(
                    Gson().toJson(
                        LiveRoomVsBattleNotification(
                            type = "LiveRoomVsBattleNotification",
                            user = prefs.userInfo.user.liveRoomUser
                        )
                    )
                )
            } catch (ex: Exception) {

            }


        }

    }

    fun getGiftsByTab() {
        giftTabs?.let {

            try {
                // A counter outside the tab list throws here and the catch drops the request
                // without notice.
                val tab = it.gift_tabs.get(giftTabCounter)
                vm.getGiftsByTab(
                    tab.id,
                    if (tab.dex_tab) streamerId.toString() else null,
                    isLoveNoteEnabled
                )

            } catch (ex: Exception) {

            }


        }
    }

    fun getEventBannerGiftsByTab() {
        eventBannerGiftTabs?.let {

            try {
                val tab = it.gift_tabs.get(eventBannerGiftTabCounter)
                (vm as LiveRoomVTMPresenter)?.getEventBannerGiftsByTab(
                    tab.id
                )

            } catch (ex: Exception) {

            }
        }
    }
    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    fun getWristbandGiftsByTab() {
        if (::wristbandGiftTabs.isInitialized) {
            try {
                // The counter is not bounds-checked, so an out-of-range index throws and is
                // swallowed here, and no request is sent for that tab.
                vm.getWristbandGiftsByTab(
                    wristbandGiftTabs.gift_tabs[wristbandGiftTabCounter].id,
                    isLoveNoteEnabled
                )
            } catch (e: Exception) {
                // An invalid tab index is ignored
            }
        }
    }

    private fun animateBattleModeGift(gift: LiveRoomNotificationGift, isLeft: Boolean) {
        val flBmGift: FrameLayout = if (isLeft) mBinding.flBmGiftLeft else mBinding.flBmGiftRight
        if (!gift.animationUrl.isNullOrEmpty()) {
            try {
                // Only URLs ending in ".json" are played as Lottie. Any other animation URL ends
                // the signal without falling back to imageUrl.
                if (!gift.animationUrl.endsWith(".json")) {
                    "Invalid Lottie URL".logD()
                    onGiftSignalExecutionComplete()
                    return
                }
                flBmGift.visibility = View.VISIBLE
                addLottieWithAudio(
                    container = flBmGift,
                    animationSource = gift.animationUrl,
                    audioUrl = gift.audioUrl
                )
            } catch (e: Exception) {
                // The signal is completed on failure so that following gift signals are not held
                // up.
                onGiftSignalExecutionComplete()
                e.message?.let { it.logD() }
            }
        } else if (!gift.imageUrl.isNullOrEmpty()) {
            ImageLoader.getBitmap(this, gift.imageUrl ?: "", object : ImageLoader.OnBitmapReady {
                override fun onBitmapReady(bitmap: Bitmap) {
                    if (isLeft) {
                        animBmGift(flBmGift, mBinding.viewBmGiftBgLeft, mBinding.ivBmGiftLeft, bitmap)
                    } else {
                        animBmGift(flBmGift, mBinding.viewBmGiftBgRight, mBinding.ivBmGiftRight, bitmap)
                    }
                }
            })
        } else {
            onGiftSignalExecutionComplete()
        }
    }

    fun animBmGift(parentView: View, bgView: View, imageView: ImageView, bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
        bgView.visibility = View.VISIBLE
        parentView.visibility = View.VISIBLE
        // The start and end X bounds are both -bgView.x, so the only movement requested is
        // vertical, starting from 0, over 1000 ms.
        imageView.jollify(
            JollifyUitl.getBattleModeWinnerJollify(
                translationXFrom = -bgView.x,
                translationXTo = -bgView.x,
                translationYFrom = 0f,
                duration = 1000L
            )
        ).start()

        // Slide the gift background up, then hide it once the animation is over
        val animation = AnimationUtils.loadAnimation(this, R.anim.bm_gift_anim_slide_up).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Completion is tied to the background slide-up, not to the jollify animation on
                // the image.
                override fun onAnimationEnd(animation: Animation?) {
                    bgView.visibility = View.GONE
                    parentView.visibility = View.GONE
                    onGiftSignalExecutionComplete()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
        bgView.startAnimation(animation)
    }

    fun addLottieWithAudio(
        container: ViewGroup,
        animationSource: String,
        audioUrl: String? = null,
        assetAudioFile: String? = null,
        assetAudioDescriptor: android.content.res.AssetFileDescriptor? = null
    ): LottieWithAudio? {
        return try {
            val lottieWithAudio = LottieWithAudio(
                context = this,
                animationSource = animationSource,
                audioUrl = audioUrl,
                assetAudioFile = assetAudioFile,
                assetAudioDescriptor = assetAudioDescriptor
            )

            // The order matters here: the end callback is set before play() so even a very short
            // animation still signals completion, and the animation is tracked before playing so
            // cleanupAllLottieAnimations can release it.
            lottieWithAudio.addToContainer(container)

            // The animation stops being tracked when it ends, so the list holds only animations
            // still running.
            lottieWithAudio.onAnimationEnd = {
                // Remove from active animations list
                activeLottieAnimations.remove(lottieWithAudio)
                onGiftSignalExecutionComplete()
            }

            // Add to active animations for tracking
            activeLottieAnimations.add(lottieWithAudio)

            // Play the animation
            lottieWithAudio.play()

            lottieWithAudio
        } catch (e: Exception) {
            "Error adding LottieWithAudio: ${e.message}".logD()
            null
        }
    }

    /**
     * Cleanup all active Lottie animations
     */
    fun cleanupAllLottieAnimations() {
        try {
            activeLottieAnimations.forEach { lottieAnimation ->
                lottieAnimation.release()
            }
            activeLottieAnimations.clear()
        } catch (e: Exception) {
            "Error during Lottie cleanup: ${e.message}".logD()
        }
    }

    fun parseAnimateGift(
        imageUrl: String?,
        animationDetails: Pair<String?, String?>,
        isFirst: Boolean = false,
        giftPrice: Int? = null
    ) {
        // The first element is the Lottie source and the second is the audio URL. With no
        // animation, the image is shown instead. With neither, the signal completes at once.
        if (animationDetails.first.isNullOrEmpty()) {
            if (imageUrl.isNullOrEmpty()) {
                onGiftSignalExecutionComplete()
            } else {
                ImageLoader.getBitmap(this, imageUrl, object : ImageLoader.OnBitmapReady {
                    override fun onBitmapReady(bitmap: Bitmap) {
                        animateGift(bitmap, isFirst, giftPrice)
                    }
                })
            }
        } else {
            try {
                if (animationDetails.first.isNullOrEmpty() || (!animationDetails.first!!.endsWith(".json"))) {
                    "Invalid Lottie URL".logD()
                    onGiftSignalExecutionComplete()
                    return
                } else {
                    addLottieWithAudio(
                        container = mBinding.animatableGiftContainer,
                        animationSource = animationDetails.first!!,
                        audioUrl = animationDetails.second
                    )
                }
            } catch (e: Exception) {
                onGiftSignalExecutionComplete()
                e.printStackTrace()
                Unit.toString().logE()
            }
        }
    }

    /**
     * The second element is an asset descriptor used as the audio source. No price is forwarded,
     * so the price row is hidden.
     */
    private fun parseLocalAnimateGift(
        imageUrl: String?,
        animationDetails: Pair<String?, android.content.res.AssetFileDescriptor?>,
        isFirst: Boolean = false
    ) {
        if (animationDetails.first.isNullOrEmpty()) {
            if (imageUrl.isNullOrEmpty()) {
                onGiftSignalExecutionComplete()
            } else {
                ImageLoader.getBitmap(this, imageUrl, object : ImageLoader.OnBitmapReady {
                    override fun onBitmapReady(bitmap: Bitmap) {
                        animateGift(bitmap, isFirst)
                    }
                })
            }
        } else {
            try {
                if (animationDetails.first.isNullOrEmpty() || (!animationDetails.first!!.endsWith(".json"))) {
                    "Invalid Lottie animation path: ${animationDetails.first}".logD()
                    onGiftSignalExecutionComplete()
                    return
                } else {
                    addLottieWithAudio(
                        container = mBinding.animatableGiftContainer,
                        animationSource = animationDetails.first!!,
                        audioUrl = null,
                        assetAudioFile = null,
                        assetAudioDescriptor = animationDetails.second
                    )
                }
            } catch (e: Exception) {
                onGiftSignalExecutionComplete()
                e.printStackTrace()
                Unit.toString().logD()
            }
        }
    }

    private fun playAudio(audioUrl: String?, mediaPlayer: MediaPlayer) {
        // A null URL leaves the player untouched and untracked.
        if (audioUrl == null)
            return
        try {
            mediaPlayer.setDataSource(audioUrl)
            // prepare() is synchronous and blocks the calling thread until the data source is
            // ready.
            mediaPlayer.prepare()
            mediaPlayer.start()

            // Release the MediaPlayer when the audio is done
            mediaPlayer.setOnCompletionListener {
                releaseMediaPlayer(it)
            }

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and the player is released only once.
            mediaPlayer.setOnErrorListener { mp, _, _ ->
                releaseMediaPlayer(mp)
                true
            }
            // The player is tracked only once it has started, so a player whose setup threw is
            // never restarted in onResume or released through this list.
            activeMediaPlayers.add(mediaPlayer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun releaseMediaPlayer(mediaPlayer: MediaPlayer) {
        try {
            // stop() is called only while playing, and release() always follows. The player is
            // removed from tracking only if neither call throws.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.release()
            activeMediaPlayers.remove(mediaPlayer)
        } catch (e: Exception) {
            e.message?.let { it.logD() }
        }
    }

    private fun animateGift(bitmap: Bitmap?, isFirst: Boolean = false, giftPrice: Int? = null) {
        mBinding.ivGiftAnimate.setImageBitmap(bitmap)

        if (giftPrice == null) {
            mBinding.llGiftPrice.hideView()
        } else {
            mBinding.llGiftPrice.showView()
            mBinding.tvGiftPrice.text = "$giftPrice"
        }

        // The chain runs: wait 500 ms, scale in, then scaleOutGift, which hides the frame and
        // signals completion once.
        delayedExecutor(500) {
            mBinding.flGiftAnimate.visibility = View.VISIBLE

            val animation = AnimationUtils.loadAnimation(this, R.anim.scale_in_gift).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        scaleOutGift()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
            mBinding.flGiftAnimate.startAnimation(animation)
        }
    }

    private fun scaleOutGift() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.scale_out_gift)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                mBinding.flGiftAnimate.visibility = View.GONE
                onGiftSignalExecutionComplete()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        mBinding.flGiftAnimate.startAnimation(animation)
    }

    override fun onResume() {
        super.onResume()
        // A single try covers every step, so an exception in an early step skips the later ones,
        // including the mute state and restarting paused audio.
        try {
            checkRequiredPermission()

            // Resubscribe to the current subscription, if any
            vm.state.currentSubscription?.subscribe()
            if (vm.state.isBattleModeInProgress) {
                // A null stream id skips the status request.
                vm.state.liveStreamId?.toInt()?.let { vm.requestBattleModeStatus(it) };
            }

            if (isBroadcasterUser || isBeamedInUser) {
                mRtcEngine?.apply {
                    // Only broadcasters and beamed-in users publish. For them, the mute flags and
                    // the recording volume (0 when audio is off, 100 otherwise) are reapplied from
                    // the stored availability.
                    muteLocalVideoStream(!isVideoAvailable)
                    muteLocalAudioStream(!isAudioAvailable)
                    adjustRecordingSignalVolume(if (!isAudioAvailable) 0 else 100)
                }
            }

            AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = false
            keyboardHeightProvider?.onResume()

            // Check if the app is in the background and user returned
            if (isApplicationInBackground()) {
                // App is in the background and user has returned
                handlePermissionsInBackground()
            }

            // This restarts tracked players that are not currently playing. Released players have
            // already been removed from the list.
            activeMediaPlayers.forEach {
                if (!it.isPlaying) {
                    it.start()
                }
            }
        } catch (e: IllegalStateException) {
            "IllegalStateException: ${e.message}".logD()
        } catch (e: Exception) {
            "Exception: ${e.message}".logD()
        }
    }

    var battleModeTimer: CountDownTimer? = null
    var likesSentCount: Int = 0
    private var totalDiamondClickCount: Int = 0
    var totalSessionRankClickCount: Int = 0

    /**
     * Runtime permission guard.
     *
     * - Broadcaster with missing CAMERA or RECORD_AUDIO: clean up and redirect to [SplashActivity].
     * - Beamed-in user: mute local audio/video when permissions are missing.
     */
    private fun handlePermissionsInBackground() {
        // For broadcaster: if permissions are missing, finish activity and redirect
        if (isBroadcasterUser) {
            val checkAudio =
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            val checkVideo = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (checkAudio == PackageManager.PERMISSION_DENIED || checkVideo == PackageManager.PERMISSION_DENIED) {
                // Both permissions are required. The room is torn down before the redirect, and
                // `finishAffinity` clears the rest of the task.
                finishLiveRoom()
                startActivity(SplashActivity::class.java)
                finishAffinity()
            }
        }

        // For beamed-in user: if permissions are missing, mute local audio/video
        if (isBeamedInUser) {
            val checkAudio =
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            val checkVideo = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

            if (checkAudio == PackageManager.PERMISSION_DENIED) {
                if (isAudioAvailable) {
                    // Clearing the flag means audio stays muted on later calls, even after the
                    // permission is granted again, until `isAudioAvailable` is set true elsewhere.
                    isAudioAvailable = false
                }
                muteLocalAudio(true)
            } else {
                muteLocalAudio(!isAudioAvailable)
            }

            if (checkVideo == PackageManager.PERMISSION_DENIED) {
                muteLocalVideo(true)
            } else {
                // The video flag is not cleared on denial, so once CAMERA is granted again the
                // earlier video on/off state comes back.
                muteLocalVideo(!isVideoAvailable)
            }
        }
    }


    private fun checkRequiredPermission() {
        // Only broadcasters and beamed-in users need CAMERA and RECORD_AUDIO. Unlike the
        // background check, a beamed-in user here is redirected, not muted, and `finishLiveRoom`
        // is not called.
        if (!isBroadcasterUser && !isBeamedInUser) return
        val checkVideo = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val checkAudio =
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        if ((checkAudio == PackageManager.PERMISSION_GRANTED && checkVideo == PackageManager.PERMISSION_GRANTED)) {
            // permission is present , do nothing
        } else {
            startActivity(SplashActivity::class.java)
            finishAffinity()
        }
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.onPause()

    }

    override fun onStop() {
        super.onStop()
        try {
            // The catch wraps the whole loop, so a throw from one player leaves any players after
            // it still playing.
            activeMediaPlayers.forEach { player ->
                if (player.isPlaying) {
                    player.pause()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Unit.toString().logD()
        }
    }

    override fun onDestroy() {
        // When the flag is set, watch time is not reported and a co-streaming user does not leave
        // the wristband beam-in.
        if (!AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM) {
            updateViewerWatchTime()
            if (meCoStreaming) {
                leaveWristbandBeamIn(userInfo.user.id.toString())
            }
        }
        // All three receivers are lateinit. They must be assigned before the activity is
        // destroyed, or reading them here throws.
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.unregisterReceiver(liveStreamStateNotification)
        localBroadcastManager.unregisterReceiver(userAppNotificationsBroadcastReceiver)
        localBroadcastManager.unregisterReceiver(communitySelectNotificationBroadcastReceiver)
        vm.cancelViewingTimer()
        battleModeTimer?.cancel()
        if (!isBroadcasterUser) {
            val newEventName = getChangedAmplitudeName("live_stream_watch_ended")
            val json = JSONObject()
            // The counters are non-null Ints, so each `let` always runs and every key is always
            // written, zeros included.
            likesSentCount?.let { json.put("like_count", it) }
            commentsSentCount?.let { json.put("comment_count", it) }
            totalGiftCount?.let { json.put("gift_count", it) }
            totalFollowCount?.let { json.put("follow_count", it) }
            totalSessionRankClickCount?.let{ json.put("stream_rank_tap_count", it)}
            totalGiftClickCount?.let{ json.put("gift_tapped_count", it)}
            totalDiamondClickCount?.let{ json.put("diamonds_tapped_count", it)}
            // For example, 3 likes, 2 comments and 1 gift with all else 0 gives total_count 6.
            val totalCount =
                likesSentCount + commentsSentCount + totalGiftCount + totalFollowCount+ totalSessionRankClickCount + totalGiftClickCount + totalDiamondClickCount
            json.put("total_count", totalCount)
            // Whole seconds, truncated: 90,500 ms gives 90. If the watch start time was never set,
            // this is 0.
            val lengthStream = if (watchStartTime > 0) (System.currentTimeMillis() - watchStartTime) / 1000 else 0L
            json.put("length", lengthStream)
            streamerProfile?.let {
                json.put("live_stream_id", it.id.toString())
                json.put("broadcaster_id", it.user.id.toString())
            }
            trackEventAmplitude(newEventName, json)

            sendSignal("GarroTor.LiveStream.LiveRoomLeftNotification")
        }
        onGoingComboGiftsList.clear()
        queuedComboList.clear()
        deInitUIandEvent()
        this.cleanupAllLottieAnimations()
        super.onDestroy()
    }

    private fun resetAudioFocus() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.apply {
            isSpeakerphoneOn = previousSpeakerphoneOn
            isMicrophoneMute = previousMicrophoneMute

            // `abandonAudioFocus` matches by listener, so this must be the same instance that
            // requested focus.
            abandonAudioFocus(focusChangeListener)
            mode = AudioManager.MODE_NORMAL
        }
    }

    private fun onStreamLoaded() {
        initRv()
        callGiftApi()
        callFreeGiftApi()
        checkMissionsEligibility()
        getStreamHearts()
        getCommunityDetails()
        if (!isBroadcasterUser) {
            vm.getGifterLevels(channelId)
        }
        // The placeholder is hidden on the UI thread, since this method may be reached from a
        // callback on another thread.
        runOnUiThread {
            mBinding.llPlaceholder.visibility = View.GONE
        }
        // A pending battle invite is accepted only once the stream has loaded.
        meetupBattle?.let {
            acceptBattleMode(it.live_stream_id.toInt())
        }
        // Send private stream ready notification to user
        if (isPrivateStream && isBroadcasterUser) {
            // The `!!` throws if `privateStreamTargetUserId` is still null, so a private stream
            // opened by its broadcaster must have this id set before the stream loads.
            vm.publishMessageToUser(
                privateStreamTargetUserId!!,
                PrivateLiveStreamReadyNotification(
                    "PrivateLiveStreamReadyNotification",
                    streamerProfile,
                    getChannelId()
                )
            )
        }
    }

    private fun callFreeGiftApi() {
        // Free gifts apply to viewers only.
        if (isBroadcasterUser) {
            return
        }
        if (getPrefs().isLiveStreamViewerFtuiShown) {
            vm.getFreeGiftsStatus()
        } else {
            val isAndroidFtuiEnabled = try {
                // A missing or malformed remote config entry counts as disabled.
                getPrefs().appRemoteConfig.asJsonObject.get("livestream_settings").asJsonObject.get("android_ftui_showcase_enabled").asBoolean
            } catch (e: Exception) {
                false
            }
            if (!isAndroidFtuiEnabled) {
                return
            }
            // True only when the switch exists, is enabled, and the user's AB group is eligible. A
            // missing switch gives false.
            val eligible = getPrefs().featureSwitches.firstOrNull { it.id == "show_live_stream_ftui" }?.enabled
                ?.takeIf { it }?.let {
                    liveRoomConfig.liveStreamSettings.isViewerFtuiEligible(getPrefs().userInfo.user.ab_test_group_v2)
                } == true
            if (!eligible) {
                return
            }
            // Runs in `lifecycleScope`, so the delayed free-gift call is dropped if the activity
            // is destroyed within the 3 seconds.
            lifecycleScope.launch {
                delay(3000)
                vm.getFreeGifts(true)
            }
        }
    }

    fun getStreamHearts() {
        if (isHeartFeatureEnabled) {
            vm.getStreamHearts(getChannelId())
        }
    }

    private fun animateFreeGift() {
        mBinding.llFreeGift.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up_free_gift))
    }

    private fun onApiError(errorMessage: String, requestCode: Int, isExitLiveRoom: Boolean) {
        val eventName = getChangedAmplitudeName("live_room_api_error")

        val properties = JSONObject().apply {
            put("Request code", requestCode.toString())
            put("message", errorMessage)
        }

        trackEventAmplitude(eventName, properties)

        // The error is always tracked. Only errors flagged as exiting show the leave alert.
        if (!isExitLiveRoom) {
            return
        }
        val title = getString("live_stream_api_error_alert_title")
        // Staging builds show the raw API message; other builds show the localized text.
        val message = if (getPrefs().isStagingEnvironment) {
            errorMessage
        } else {
            getString("live_stream_api_error_alert_message")
        }
        val buttonLabel = getString("live_stream_api_error_alert_button_label")
        showLeaveLiveRoomAlert(title, message, buttonLabel)
    }

    override fun getClassName(): Class<Any> = this::class.java as Class<Any>

    override fun provideApiCall(): ApiCall = apiCall

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }
    /**
     * Every focus change is ignored. This listener exists to request and abandon focus.
     */
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener {
        when (it) {
            AudioManager.AUDIOFOCUS_GAIN, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> {}
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {}
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {}
        }
    }

    fun getDiamondFrag(): BaseFrag {
        return diamondFragment as BaseFrag
    }

    private fun getCurrentTime(): String {
        // The `Z` pattern appends the zone offset, for example +0000.
        return getDateString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss Z")
    }

    override fun onHugReplySent(hugReplyActions: HugDialFrag.HugReplyActions) {
        when (hugReplyActions) {
            HugDialFrag.HugReplyActions.FOLLOW -> {
                hugDialFrag.dismiss()
                // If the profile or `user_id` is null, this follows id "0".
                vm.follow((streamerProfile?.user_id?: 0).toString())
            }

            HugDialFrag.HugReplyActions.REJECT -> {
                hugDialFrag.dismiss()
                sendSignal("GarroTor.LiveStream.LiveRoomRejectPokeNotification")
            }

            // The hug dialog stays open while the purchase pop-up is shown.
            HugDialFrag.HugReplyActions.RECHARGE -> {
                showDiamondPurchasePopUp()
            }

            else -> {}
        }
    }
    override fun onBeamRequestAccepted(viewerModel: ViewerModel) {
        // When all beam-in slots are taken, the viewer stays in the request list and only the
        // full-slots popup is shown.
        if (beamInUsers.size < AppConstants.App.BEAM_IN_LIMIT) {
            beamRequestViewerList.remove(viewerModel)
            setRequestCountButton()
            beamRequestListDialFrag.notifyList()
            beamRequestListDialFrag.dismiss()
            beamInUser = BeamInUser(viewerModel.userId, name = viewerModel.userName)
            // The join notification is sent before the user is added to beamInUsers, and the
            // status response after, so only the second signal goes out with the new user in the
            // list.
            sendSignal("GarroTor.LiveStream.BeamInJoinNotification")
            beamInUsers.add(beamInUser)
            sendSignal("GarroTor.LiveStream.BeamInStatusResponse")
            return
        }
        showBeamInFullPopUp(getString("make_slot_empty"))
    }

    fun showBeamInFullPopUp(message: String) {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .apply {
                setTitle(getString("slots_full"))
                setMessage(message)
                setPositiveButton(getString("ok")) { dialog, _ ->
                    dialog.dismiss()
                }
            }.show()
    }

    fun onDiamondsPurchased() {
        totalDiamondClickCount++
        if (::hugDialFrag.isInitialized) {
            hugDialFrag.updateDiamondBalance()
        }
        giftBsd?.updateDiamondBalance()
    }

    /**
     * Raises both gift containers above the open gift dialog, using this view's height as the
     * dialog height.
     */
    private fun View.onGiftDialogOpen() {
        var height = this.height
        mBinding.animatableGiftContainer.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, height)
            layoutParams = params
        }
        mBinding.comboGiftContainer.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // The combo container sits at least at half the root height; with a 1600 px root, a
            // 600 px dialog gives 800, a 900 px dialog gives 906. The reassigned height applies
            // only here, since the animatable container already used the raw value.
            height = if (rootViewHeight / 2 > height) rootViewHeight / 2 else height + 6
            params.setMargins(0, 0, 0, height)
            layoutParams = params
        }
    }

    private fun showHeartEligibilityPopup(heartContenders: List<HeartContender>) {
        // builds the dialog with its data binding; null when inflation fails
        val dial: Pair<Dialog, ViewDataBinding>? = try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.dial_heart_gift_eligiblity,
                null,
                false
            )
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            Pair(dialog, binding)
        } catch (e: Exception) {
            null
        }
        dial?.apply {
            // The cast holds only while this layout produces a DialHeartGiftEligiblityBinding.
            val b = second as DialHeartGiftEligiblityBinding
            b.ivClose.setOnClickListener {
                first.dismiss()
            }

            //region APPLY DATA
            b.tvStreamerName.text = streamerUser?.profile?.first_name ?: ""
            b.ivUserPic.loadUrlImage(
                streamerUser?.picture?.url_for_small, getGenderPlaceHolder(
                    streamerUser?.profile?.gender ?: ""
                )
            )
            b.tvDescription.text = getString(
                "hg_eligibility_description",
                arrayOf(streamerUser?.profile?.first_name ?: "")
            )
            //endregion APPLY DATA

            //region RECYCLER VIEW SETUP
            RecyclerViewHelper().apply {
                init(b.rvContenders)
                setAdapter(
                    BindingRecyclerAdapter(
                        R.layout.row_heart_gift_contenders,
                        BR.contender,
                        heartContenders
                    ) { _, item, _ ->
                        openUserProfile(item.user.id.toString())
                    }
                )
                setDecoration(
                    DividerDecoration.builder(this@LiveRoomAct)
                        .color(Color.parseColor("#DADDFF"))
                        .build()
                )
            }
            //endregion RECYCLER VIEW SETUP

            handler({
                try {
                    // Particles go in every direction from 50 px above the view's top, centred
                    // horizontally, at 15 per second for 1500 ms.
                    b.viewConfetti.build()
                        .setDirection(0.0, 359.0)
                        .setSpeed(2f, 3f)
                        .setFadeOutEnabled(true)
                        .apply {
                            val drawable1 =
                                ContextCompat.getDrawable(
                                    this@LiveRoomAct,
                                    R.drawable.ic_heart_gift
                                )!!

                            val drawable2 =
                                ContextCompat.getDrawable(
                                    this@LiveRoomAct,
                                    R.drawable.ic_heart_gift_spark_golden
                                )!!

                            val drawable3 =
                                ContextCompat.getDrawable(
                                    this@LiveRoomAct,
                                    R.drawable.ic_heart_gift_spark_white
                                )!!

                            val shapes = arrayOf<Shape>(
                                Shape.DrawableShape(drawable1, false),
                                Shape.DrawableShape(drawable2, false),
                                Shape.DrawableShape(drawable3, false)
                            )

                            val sizes = arrayOf(Size(40), Size(30), Size(20))

                            addShapes(*shapes)
                                .setRotationEnabled(false)
                                .addSizes(*sizes)
                                .setPosition(
                                    b.viewConfetti.x + b.viewConfetti.width / 2,
                                    b.viewConfetti.y - 50
                                )
                                .streamFor(15, 1500)
                        }
                } catch (e: Exception) {
                    // A confetti failure is logged and the dialog is still shown.
                    e.printStackTrace()
                    Unit.toString().logD()
                }
            }, 500)

            first.show()
        }
    }

    fun onGiftDialogDismiss(isComboOnGoing: Boolean, currentCombo: GiftParent?) {
        clearNotTouchable()
        if (isComboOnGoing) {
            releaseComboGiftLock(currentCombo)
        }

        // reset gift container margins
        mBinding.animatableGiftContainer.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)
            layoutParams = params
        }
        mBinding.comboGiftContainer.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Matches the smallest bottom margin onGiftDialogOpen can set, so the combo container
            // returns to half the root height.
            params.setMargins(0, 0, 0, rootViewHeight / 2)
            layoutParams = params
        }
    }

    fun releaseComboGiftLock(currentCombo: GiftParent?) {
        // Runs in lifecycleScope, so it is cancelled with the activity. A null combo does nothing.
        lifecycleScope.launch {
            currentCombo?.releaseComboGiftLockAction(this@LiveRoomAct)
        }
    }

    override fun sendGiftWhenHugReceive(giftParent: GiftParent) {
        // Set before sendGift so that the send sees this gift as coming from a hug.
        isGiftViaHug = true
        sendGift(giftParent)
    }
    var freeGiftShowcase: Balloon? = null
    private var beamInTimerInvervalsList: List<WristbandConfigBeamInTimerInterval>? = null
    private var coStreamTimerInvervalsList: List<BeamInTimerInterval>? = null
    //endregion

    private fun sendGift(gift: GiftParent) {
        // Love-note gifts go to the comment screen and skip the balance and connection checks
        // entirely.
        if (gift.love_note_gift) {
            openCommentScreen(true, gift.id)
            giftBsd?.dismiss()
        } else {
            // Free gifts skip the balance check; a null diamond balance counts as 0, so any priced
            // gift then opens the purchase pop-up instead of sending.
            if (!gift.free && gift.price_in_gift_credit > (prefs.diamonds ?: 0)) {
                showDiamondPurchasePopUp()
                return
            }

            if (freeGiftShowcase != null) {
                freeGiftShowcase?.dismiss()
                // Adds "GIFT" to the completed first-time-use list so the free-gift showcase is
                // recorded as done once any gift is sent.
                val liveRoomFtuiCompletedList = prefs.liveRoomFtuiCompletedList
                prefs.liveRoomFtuiCompletedList = liveRoomFtuiCompletedList + "GIFT"
                freeGiftShowcase = null
            }

            isFreeGift = gift.free
            if (isFreeGift) {
                try {
                    freeGiftObject = null
                } catch (_: Exception) {
                }
            }

            // When disconnected, nothing is sent and isGiftsDirty stays unchanged; the dialogs are
            // still closed so the user is not left on them.
            if (!checkEMEClientConnected(true)) {
                trackEventAmplitude(
                    "client_disconnected", JSONObject()
                        .put("live_stream_id", streamerProfile?.id)
                        .put("type", if (!gift.giftables.isNullOrEmpty()) "mystery" else if (gift.chance_gift) "chance" else "regular")
                        .put("gift_name", gift.name)
                        .put("viewer_id", prefs.userInfo.user.id)
                )
                if (::hugDialFrag.isInitialized) hugDialFrag.dismiss()
                giftBsd?.dismiss()
                return
            }

            isGiftsDirty = true
            // A gift with giftables is treated as a mystery gift: it is only kept here, and
            // sentGiftModel is not filled until the view model returns the index.
            if (!gift.giftables.isNullOrEmpty()) {
                selectedMysteryGiftParent = gift
                vm.getMysteryGiftIndex(gift.id)
            } else {
                sentGiftModel.price = gift.price_in_gift_credit
                sentGiftModel.childGiftId = gift.id
                sentGiftModel.childGiftName = gift.name
                sentGiftModel.childGiftImage = gift.image_url.orEmpty()
                // A direct send has no parent, so the parent fields are cleared from any earlier
                // mystery send that reused this model.
                sentGiftModel.parentGiftId = null
                sentGiftModel.parentGiftName = ""
                sentGiftModel.animationUrl = gift.animation_url
                sentGiftModel.audioUrl = gift.audio_url
                sentGiftModel.isHeart = gift.heart_gift
                sentParentGift = gift
                isMysteryGift = false
                // Chance gifts use the hammer endpoint; a missing streamer profile sends user id
                // 0.
                if (gift.chance_gift) {
                    vm.sendHammerGift(gift.id, streamerProfile?.user_id ?: 0)
                } else {
                    vm.sendGift(sentGiftModel.childGiftId, sentGiftModel.parentGiftId, streamerProfile?.user_id ?: 0,
                        gift.free
                    )
                }
            }
            if (::hugDialFrag.isInitialized) hugDialFrag.dismiss()
            giftBsd?.dismiss()
        }
    }

    override fun onStartBidButtonClicked() {
        if (wristBandStartBidDialFrag?.isVisible == true) { wristBandStartBidDialFrag?.dismiss() }
        // The wristband and join controls are disabled before the request so a second tap cannot
        // start it twice.
        manageWristbandButtonState(false)
        mBinding.tvJoin.isEnabled = false
        vm.startWristBand("${streamerProfile?.id ?: 0}")
    }

    override fun onExtendWristbandButtonClicked() {
        // The gifts tab opens in both branches; the dialog is only dismissed when it is showing.
        if (wristbandExtendTimerDialFrag?.isVisible == true) {
            wristbandExtendTimerDialFrag?.dismiss()
            openGiftsTab()
        }
        else { openGiftsTab() }
    }

    private fun isNewCoStreamEnabled() = liveRoomConfig.coStreamConfig.isEnabled(prefs.isStagingEnvironment)

    private fun isWristbandEnabled() = liveRoomConfig.wristbandConfig.android_enabled ?: false

    private fun isStreamerNewCoStreamWhitelisted() = liveRoomConfig.coStreamConfig.whiteListedIds(prefs.isStagingEnvironment).contains(userInfo.user.id.toString())

    /**
     * False whenever the wristband flag is off or null, whatever the whitelist holds.
     */
    private fun isStreamerWristbandWhitelisted() = isWristbandEnabled() && liveRoomConfig.wristbandConfig.isWhitelistUser((streamerProfile?.user_id ?: 0).toString(), prefs.isStagingEnvironment)

    /**
     * Returns milliseconds despite the name: a missing extend value gives 31 * 1000 = 31000.
     * Unknown keys also give 31000.
     */
    fun getWristbandCountdownSeconds(key: String): Long {
        return when (key) {
            "seconds_remaining_timer_extend_wristband" ->  liveRoomConfig.wristbandConfig.seconds_remaining_timer_extend_wristband ?: 31
            "animatxion_last_number_of_seconds_beam_in" ->  liveRoomConfig.wristbandConfig.animation_last_number_of_seconds_beam_in ?: 121
            "animation_last_number_of_seconds_primary_auction" -> liveRoomConfig.wristbandConfig.animation_last_number_of_seconds_primary_auction ?: 21
            "animation_last_number_of_seconds_secondary_auction" -> liveRoomConfig.wristbandConfig.animation_last_number_of_seconds_secondary_auction ?: 21
            else -> 31
        }.toLong() * 1000
    }

    private fun showCoStreamTimer(timeLeft: Int): Boolean {
        coStreamTimerInvervalsList = liveRoomConfig.coStreamConfig.timer_intervals
        coStreamTimerInvervalsList?.let {
            it.forEach { beamIn ->
                val startSeconds = beamIn.start ?: 0
                val endSeconds = beamIn.end ?: 0
                // Both bounds are inclusive and a null bound counts as 0: start 0, end 60 matches
                // timeLeft 0 through 60.
                if (timeLeft <= endSeconds && startSeconds <= timeLeft) { return true }
            }
        }
        return false
    }

    fun showWristbandBeamInTimer(timeLeft: Int): Boolean {
        // Once the list is cached, config is not read again, and no matching interval means the
        // timer is hidden.
        beamInTimerInvervalsList?.let {
            it.forEach { beamIn ->
                val startSeconds = beamIn.start
                val endSeconds = beamIn.end
                if (timeLeft <= endSeconds && startSeconds <= timeLeft) { return true }
            }
            return false
        }

        // Intervals not cached yet: load them from the app remote config
        if (prefs.isKeyPresent("10")) {
            val appRemoteConfig = prefs.getAppRemoteConfig().asJsonObject
            if (appRemoteConfig.has("wristband")) {
                val wristbandConfig = appRemoteConfig.getAsJsonObject("wristband")
                if (wristbandConfig.has("beam_in_timer_intervals")) {
                    try {
                        val beamInTimerIntervals = wristbandConfig.getAsJsonArray("beam_in_timer_intervals")
                        val beamInTimerIntervalsList: List<WristbandConfigBeamInTimerInterval>? = Gson().fromJson(beamInTimerIntervals, object : TypeToken<List<WristbandConfigBeamInTimerInterval>>() {}.type)
                        // The parsed list is cached for later calls; a null result leaves the
                        // cache empty, so the config is read again next time.
                        this@LiveRoomAct.beamInTimerInvervalsList = beamInTimerIntervalsList
                        beamInTimerIntervalsList?.forEach { beamIn ->
                            val startSeconds = beamIn.start
                            val endSeconds = beamIn.end
                            if (timeLeft <= endSeconds && startSeconds <= timeLeft) { return true }
                        }
                    } catch (_: Exception) {
                        // A malformed interval array shows the timer rather than hiding it.
                        return true
                    }
                    return false
                }
            }
        }
        // Without the stored config, the wristband block or the intervals key, the timer is shown
        // by default.
        return true
    }

    private fun showWristBandHelpPopUp(showAuctionTimes: Boolean) {
        // Prevents stacking a second dialog while one is already visible.
        if (::wristBandStartBidDialFrag.isInitialized && wristBandStartBidDialFrag.isVisible) { return }
        wristBandStartBidDialFrag = WristBandStartBidDialFrag()
        wristBandStartBidDialFrag?.setListeners(this, isBroadcasterUser, true, showAuctionTimes)
        wristBandStartBidDialFrag?.show(supportFragmentManager, "")
    }
    internal var isWristbandSecondaryTimerRunning = false

    private fun showWristBandPopUp() {
        // Only one start-bid popup at a time: a new fragment is built only when none exists yet or
        // the last one is no longer visible.
        if (::wristBandStartBidDialFrag.isInitialized && wristBandStartBidDialFrag.isVisible) return
        wristBandStartBidDialFrag = WristBandStartBidDialFrag()
        wristBandStartBidDialFrag.setListeners(
            this,
            isBroadcasterUser,
            false,
            isWristandSessionInProgress,
        )
        wristBandStartBidDialFrag.show(supportFragmentManager, "")
    }

    internal fun showWristBandExtendTimerPopUp(millis: Long) {
        // Same single-instance guard as the start-bid popup; the remaining millis are handed to
        // each new fragment.
        if (::wristbandExtendTimerDialFrag.isInitialized && wristbandExtendTimerDialFrag.isVisible) return
        wristbandExtendTimerDialFrag = WristbandExtendTimerDialFrag()
        wristbandExtendTimerDialFrag.setListeners(
            this,
            millis,
        )
        try {
            wristbandExtendTimerDialFrag.show(supportFragmentManager, "")
        } catch (e: Exception) {
        }
    }

    private fun showWristbandPreview(wb: Wristband, isPrimary: Boolean) {
        runOnUiThread { mBinding.tvJoin.isVisible = false }
        // Flags are reset before the session is marked in progress, so this flag survives the
        // reset.
        resetWristbandFlags(isPrimary)
        isWristandSessionInProgress = true
        if (isPrimary) {
            // A primary preview clears all beam-ins; a secondary one keeps them updated from the
            // wristband.
            removeAllBeamIns()
            mBinding.viewWristband.llWristbandPreview.isVisible = true
            mBinding.viewWristband.llWristbandAuction.isVisible = false
            mBinding.viewWristband.llWristbandPreview.setBackgroundResource(R.drawable.anim_wristband_preview)
            (mBinding.viewWristband.llWristbandPreview.background as AnimationDrawable).start()
        } else {
            setSecondaryWristbandMargin()
            mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.isVisible = true
            mBinding.viewWristbandSecondary.llWristbandAuctionSecondary.isVisible = false
            mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.setBackgroundResource(R.drawable.anim_wristband_preview)
            (mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.background as AnimationDrawable).start()
            updateWristbandBeamIns(wb, isPrimary = false)
        }
    }

    private fun startWristbandBidding(wb: Wristband, isPrimary: Boolean) {
        isHeartSendingEligible = true
        isWristandSessionInProgress = true
        isWristbandBiddingInProgress = true
        runOnUiThread { mBinding.tvJoin.isVisible = false }
        // An open gift sheet is closed and the gifts tab opened again, so it reflects the bidding
        // state.
        giftBsd?.let {
            if (it.isVisible) {
                it.dismiss()
                openGiftsTab()
            }
        }
        // All timers are cleared before the auction timer is started by updateBidderList.
        resetTimer(isPrimary, clearAll = true)
        if (isPrimary)
            removeAllBeamIns()
        else
            updateWristbandBeamIns(wb, false)
        showWristbandAuction(isPrimary)
        initBidderList(isPrimary)
        updateBidderList(wb, isPrimary)
    }

    private fun updateBidderList(wb: Wristband, isPrimary: Boolean) {
        isWristandSessionInProgress = true
        isWristbandBiddingInProgress = true
        runOnUiThread { mBinding.tvJoin.isVisible = false }
        if (!isPrimary) {
            setSecondaryWristbandMargin()
            // Countdown runs from the server's current_timestamp to bidding_end_at; if no
            // difference can be computed, 0 is passed.
            startWristbandSecondaryTimer(
                DateTimeUtil.differenceInMillis(
                    wb.current_timestamp,
                    wb.bidding_end_at
                ) ?: 0
            )
            // The secondary list shows at most the top two bidders, the primary at most three.
            mBidderListAdapterSecondary.addData(wb.bidders?.take(2).orEmpty(), true)
            wbRvHelperSecondary.notifyAdapter()
            val userMine = wb.bidders?.firstOrNull { it.id == userInfo.user.id.toString() }
            // The user's own row is pinned only when they fall outside the two listed bidders and
            // are not the broadcaster. Example: 4 bidders with the user at index 3 shows position
            // "4".
            if (userMine != null && (wb.bidders ?: arrayListOf<LiveRoomUser>()).size > 2 && !isBroadcasterUser) {
                mBinding.viewWristbandSecondary.setCurrentUserBidSecondary(userMine)
                mBinding.viewWristbandSecondary.setBidUserPositionSecondary((wb.bidders?.indexOf(userMine)?.plus(1).toString()))
            } else {
                mBinding.viewWristbandSecondary.setCurrentUserBidSecondary(null)
            }

            updateWristbandBeamIns(wb, false)
        } else {
            // Reset secondary when there is new primary bid
            if (isWristbandSecondaryTimerRunning) {
                resetAllWristbandTimers()
                updateWristbandBeamIns(wb, false)
                showWristbandAuction(isPrimary)
            }

            startWristbandPrimaryTimer(
                DateTimeUtil.differenceInMillis(
                    wb.current_timestamp,
                    wb.bidding_end_at
                ) ?: 0, isAuction = true
            )
            mBidderListAdapter.addData(wb.bidders?.take(3).orEmpty(), true)
            wbRvHelper.notifyAdapter()
            val userMine =
                wb.bidders.firstOrNull { it.id == userInfo.user.id.toString() }
            // Same rule as the secondary list, but with three listed bidders: 5 bidders with the
            // user at index 4 shows position "5".
            if (userMine != null && (wb.bidders
                    ?: arrayListOf<LiveRoomUser>()).size > 3 && !isBroadcasterUser
            ) {
                mBinding.viewWristband.setCurrentUserBid(userMine)
                mBinding.viewWristband.setBidUserPosition((wb.bidders?.indexOf(userMine)?.plus(1).toString()))
            } else {
                mBinding.viewWristband.setCurrentUserBid(null)
            }
        }
    }

    private fun updateCoStreamBeamIns(coStreams: List<CoStreamUser>) {
        // End the live room when a private stream has no co-streamers left
        if (coStreams.isEmpty() && isPrivateStream) {
            finishLiveRoom()
            return
        }

        // Update beam in users
        val beamInUsersMapTemp = HashMap<Int, String>()
        // Snapshot of the previous list, so the lookups below compare against the state before
        // this update.
        val beamInUsersCopy = beamInUsers.toList()
        val newBeamInUsers = ArrayList<BeamInUser>()
        val newFrameBeamInUsers = ArrayList<FrameBeamInUser>()

        coStreams.forEach {
            // A heart gift takes precedence over coStreamFrameType; a co-streamer with neither
            // gets no frame entry.
            if (it.heart_gift) {
                newFrameBeamInUsers.add(
                    FrameBeamInUser(
                        userId = it.user.id.toInt(),
                        frameType = FrameType.HEART
                    )
                )
            } else {
                it.coStreamFrameType?.let { frameType ->
                    newFrameBeamInUsers.add(
                        FrameBeamInUser(
                            userId = it.user.id.toInt(),
                            frameType = frameType
                        )
                    )
                }
            }
            beamInUsersMapTemp[it.user.id.toInt()] = it.user.name
            val beamInUser = beamInUsersCopy.firstOrNull { beamUser ->
                beamUser.userID == it.user.id
            }
            // Existing co-streamers keep their mute flags across updates; new ones start with the
            // defaults.
            newBeamInUsers.add(
                if (beamInUser != null) {
                    BeamInUser(
                        userID = it.user.id,
                        name = it.user.name,
                        mute = beamInUser.mute,
                        hasBroadcasterMuted = beamInUser.hasBroadcasterMuted,
                        hasCoStreamerMuted = beamInUser.hasCoStreamerMuted,
                        starts_at = it.starts_at,
                        ends_at = it.ends_at
                    )
                } else {
                    BeamInUser(
                        userID = it.user.id,
                        name = it.user.name,
                        starts_at = it.starts_at,
                        ends_at = it.ends_at
                    )
                }
            )
        }

        // Video views are dropped for users who were beamed in before but are missing from the new
        // list.
        beamInUsersCopy.forEach { beamInUsersCopyItem ->
            val beamInUserId = beamInUsersCopyItem.userID.toInt()
            if (!beamInUsersMapTemp.containsKey(beamInUserId)) {
                try {
                    beamedInUsersMap.remove(beamInUserId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Unit.toString().logD()
                }
            }
        }
        beamInUsers = newBeamInUsers
        frameBeamInUsers = newFrameBeamInUsers

        mGridVideoViewContainer?.notifyBeamInList(beamInUsersMapTemp, false)

        if (isBroadcasterUser) {
            mBinding.ivBattlemode.isVisible = coStreams.isEmpty()
            refreshBeamIns()
        } else {
            // Switch to broadcaster role when the current user is one of the co-streamers
            if (beamInUsersMapTemp.containsKey(userInfo.user.id.toInt()))
                doSwitchToBroadcaster(true)
            else {
                // A viewer who asked to beam in, or was beamed in, but is not in the list is
                // switched back out of the broadcaster role.
                if (beamInPermissionRequested || isBeamedInUser) {
                    doSwitchToBroadcaster(false)
                } else
                    refreshBeamIns()
                if (isNewCoStreamEnabled())
                    startCoStreamTimer()
            }
        }
        // Any co-streamer counts as a session in progress; an empty list clears the flag.
        isWristandSessionInProgress =
            coStreams.isNotEmpty()
        beamInsNameInfo = beamInUsersMapTemp
        // Names are applied 500 ms later; lifecycleScope cancels this if the activity is destroyed
        // first.
        lifecycleScope.launch {
            delay(500)
            updateBeamInNames()
        }
    }

    private fun refreshBeamIns() {
        refreshVideoViews(
            VideoViewModel(userInfo.user.id, beamedInUsersMap, frameBeamInUsers, isBroadcasterUser, isProtectorUser, isWristbandEnabled(), vm.state.isBattleModeInProgress, isAudioOffPerkEnabled, vm, true, true)
        )
    }

    private fun updateWristbandBeamIns(wb: Wristband,isPrimary:Boolean){
        this.isWristandSessionInProgress=true
        // Only the primary wristband ends bidding. A secondary update leaves the bidding flag as
        // it was.
        if(isPrimary){
            this.isWristbandBiddingInProgress=false
        }
        // Writes a global limit that other screens read. A missing config value falls back to 100.
        AppConstants.App.BEAM_IN_LIMIT = liveRoomConfig.wristbandConfig.beam_in_limit?:100
        runOnUiThread {
            mBinding.tvJoin.visibility=View.GONE
        }
        //Configure for public stream
        if(!isPrivateStream) {
            // A null time difference starts the primary timer at 0 ms.
            startWristbandPrimaryTimer(DateTimeUtil.differenceInMillis(wb.current_timestamp, wb.end_at) ?: 0L, false)
            mBinding.viewWristband.llWristbandAuction.visibility = View.VISIBLE
        }
        //End
        isWristbandBeamInRunning = true
        mBinding.viewWristband.llTopBidders.visibility = View.GONE
        mBinding.viewWristband.tvBidButton.visibility = View.GONE
        // The primary wristband hides every secondary view. Otherwise the secondary panel only
        // gets its margin adjusted.
        if(isPrimary){
            mBinding.viewWristbandSecondary.llWristbandAuctionSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.llTopBiddersSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.tvBidButtonSecondary.visibility = View.GONE
        }else{
            setSecondaryWristbandMargin()
        }
        val nameInfoMap: HashMap<Int, String> = HashMap()
        // Snapshot the current beam-ins before clearing, so users who stay keep their mute flags.
        val list = beamInUsers.toList()
        beamInUsers.clear()
        frameBeamInUsers.clear()

        if (wb.heart_gifts != null) {
            // Only gifts whose value is true become frames. Any bad entry, such as a non-numeric
            // key or a non-boolean value, throws before addAll, so frameBeamInUsers stays empty.
            try {
                this.frameBeamInUsers.addAll(
                    wb.heart_gifts.entrySet()
                        .filter {
                            it.value.asBoolean
                        }.map {
                            FrameBeamInUser(it.key.toInt(),FrameType.NONE)
                        }
                )
            }catch (e:Exception){
                e.printStackTrace()
                "${Unit}".logD()
            }
        }

        wb.beam_ins.forEach{
            nameInfoMap[it.id.toInt()] = it.name
            // Match by id against the snapshot. A user already beamed in keeps mute,
            // broadcaster-mute and co-streamer-mute. A new user starts with the defaults.
            val cBeamIn = list.firstOrNull{b-> b.userID==it.id}
            if (cBeamIn!=null) {
                beamInUsers.add(
                    BeamInUser(
                        it.id,
                        name = it.name,
                        mute = cBeamIn.mute,
                        hasBroadcasterMuted = cBeamIn.hasBroadcasterMuted,
                        hasCoStreamerMuted = cBeamIn.hasCoStreamerMuted
                    )
                )
            } else {
                beamInUsers.add(
                    BeamInUser(
                        it.id,
                        name = it.name
                    )
                )
            }
        }

        // Users who were in the snapshot stay as they are. Newly added users become null, so the
        // result has the same size as beamInUsers.
        val newList = beamInUsers.map {
            val idList = list.map{u->u.userID}
            if(idList.contains(it.userID)){
                it
            }else{
                null
            }
        }

        // A viewer who is not among the retained beam-ins is switched. The argument is true when
        // the wristband list names them (newly added) and false when it does not.
        if (!isBroadcasterUser) {
            val ids = newList.filterNotNull().map { b -> b.userID }
            if(!ids.contains(userInfo.user.id.toString())) {
                if (!nameInfoMap.containsKey(userInfo.user.id)) {
                    doSwitchToBroadcaster(false)
                } else {
                    doSwitchToBroadcaster(true)
                }
            }
        }

        beamInsNameInfo = nameInfoMap
        // Names refresh 500 ms later. Because this runs in lifecycleScope, it is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(500)
            updateBeamInNames()
        }
    }

    private fun endWristband() {
        // With wristband disabled nothing runs, so no timer, view or flag is reset.
        if(!isWristbandEnabled())return
        // Beam-ins are cleared only if a wristband beam-in was started by updateWristbandBeamIns.
        if (isWristbandBeamInRunning) {
            removeAllBeamIns()
        }
        //Configure for public stream
        runOnUiThread {
            if(!isPrivateStream) {
                if (streamerProfile?.show_wristband_join_button == true) {
                    mBinding.tvJoin.visibility = View.VISIBLE
                }
            }
        }
        //End
        isHeartSendingEligible=false
        resetAllWristbandTimers()
        mBinding.viewWristband.llWristbandPreview.visibility = View.GONE
        mBinding.viewWristband.llWristbandAuction.visibility = View.GONE
        mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.visibility = View.GONE
        mBinding.viewWristbandSecondary.llWristbandAuctionSecondary.visibility = View.GONE
        manageWristbandButtonState(true)
        resetWristbandFlags(true)
    }

    /**
     * Bidding is always cleared. resetAll clears the beam-in, primary-animation and session flags
     * but leaves the secondary timer flags. Otherwise only the secondary timer flags are cleared.
     */
    private fun resetWristbandFlags(resetAll:Boolean){
        isWristbandBiddingInProgress = false
        if(resetAll){
            isWristbandBeamInRunning = false
            isWristbandPrimaryTimerAnimationRunning = false
            isWristandSessionInProgress=false
        }else{
            isWristbandSecondaryTimerRunning=false
            isWristbandSecondaryTimerAnimationRunning=false
        }
    }

    private fun removeAllBeamIns() {
        beamInUsers.clear()
        if (!isBroadcasterUser) {
            doSwitchToBroadcaster(false)
        }
        // Uses an empty map rather than null, so updateBeamInNames sees no names.
        this.beamInsNameInfo = HashMap()
        updateBeamInNames()
    }

    /**
     * Only the requested side's helper and adapter are created. The other lateinit helper throws
     * if used before its own call.
     */
    private fun initBidderList(isPrimary:Boolean) {
        if(isPrimary) {
            wbRvHelper = RecyclerViewHelper()
            wbRvHelper.init(
                rvList = mBinding.viewWristband.rvTopBidders , tvNoData = mBinding.viewWristband.tvNoData
            )
            mBidderListAdapter = WristbandBidderListAdapter(this, ArrayList(),userInfo.user.id.toString())
            wbRvHelper.setAdapter(mBidderListAdapter)
        }else{
            wbRvHelperSecondary = RecyclerViewHelper()
            wbRvHelperSecondary.init(
                rvList = mBinding.viewWristbandSecondary.rvTopBiddersSecondary , tvNoData = mBinding.viewWristbandSecondary.tvNoData
            )
            mBidderListAdapterSecondary = WristbandSecondaryBidderListAdapter(this, ArrayList(),userInfo.user.id.toString())
            wbRvHelperSecondary.setAdapter(mBidderListAdapterSecondary)
        }
    }
    private var coStreamTimer: CountDownTimer? = null
    private var wristbandPrimaryTimer: CountDownTimer? = null
    private var wristbandSecondaryTimer: CountDownTimer? = null

    // -------------------------------------------------------------------------
    // Wristband Auction View Management
    // -------------------------------------------------------------------------

    /**
     * Shows the correct wristband auction state.
     * @param isPrimary true = main slot, false = secondary slot
     *
     * Main slot:
     *  - Hide the whole secondary slot and the main preview, clear both user bids
     *  - Show auction + top bidders
     *
     * Secondary slot:
     *  - Hide preview, clear the user bid, show auction + top bidders
     */
    private fun showWristbandAuction(isPrimary: Boolean) {
        // The primary auction hides the whole secondary slot and clears its bid. The secondary
        // auction only hides its own preview, and the primary slot is left untouched.
        if (isPrimary) {
            mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.llWristbandAuctionSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.llTopBiddersSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.setCurrentUserBidSecondary(null)
            mBinding.viewWristband.llWristbandPreview.visibility = View.GONE
            mBinding.viewWristband.setCurrentUserBid(null)
            mBinding.viewWristband.llWristbandAuction.visibility = View.VISIBLE
            mBinding.viewWristband.llTopBidders.visibility = View.VISIBLE
            mBinding.viewWristband.setIsBroadcaster(isBroadcasterUser)
        } else {
            mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.setCurrentUserBidSecondary(null)
            mBinding.viewWristbandSecondary.llWristbandAuctionSecondary.visibility = View.VISIBLE
            mBinding.viewWristbandSecondary.llTopBiddersSecondary.visibility = View.VISIBLE
            // The secondary slot also gives beamed-in users broadcaster controls. The primary slot
            // checks only isBroadcasterUser.
            mBinding.viewWristbandSecondary.setIsBroadcasterSecondary(isBroadcasterUser || isBeamedInUser)
        }
    }

    // -------------------------------------------------------------------------
    // Wristband Primary Slot Timer
    // -------------------------------------------------------------------------

    /**
     * Starts primary wristband timer.
     *
     * @param diff time left in milliseconds
     * @param isAuction true = bidding phase (hides the beam-in icon)
     *                  false = running wristband timer (shows the beam-in icon)
     */
    private fun startWristbandPrimaryTimer(diff: Long, isAuction: Boolean) {
        mBinding.viewWristband.tvBidTimerLabel.text =
            getString(if (isAuction) "wb_bid_ends_in" else "wb_ends_in")
        // Cancels any earlier primary countdown and clears the animation flag, so the first tick
        // under the threshold can start the animation again. It also resets the text, colour and
        // background, but not the label set above.
        resetTimer(isPrimary = true, clearAll = true)
        mBinding.viewWristband.ivWbBeamInIcon.setVisibility(
            if (isAuction) View.GONE else View.VISIBLE
        )

        wristbandPrimaryTimer?.cancel()
        // The threshold is read once per start. The secondary timer instead reads it again on
        // every tick.
        val wristbandCountdownSeconds = getWristbandCountdownSeconds("seconds_remaining_timer_extend_wristband")

        // WristbandPrimaryTimer ticks once per second: it shows the time left, the timer box and
        // its animation, and offers a beamed-in viewer more time near the end.
        wristbandPrimaryTimer = WristbandPrimaryTimer(diff, this, isAuction, wristbandCountdownSeconds).start()
    }

    // -------------------------------------------------------------------------
    // Wristband Secondary Slot Timer
    // -------------------------------------------------------------------------

    /**
     * Starts secondary wristband timer, always labelled as a bidding countdown.
     *
     * @param diff time left in milliseconds
     */
    private fun startWristbandSecondaryTimer(diff: Long) {
        mBinding.viewWristbandSecondary.tvBidTimerLabelSecondary.text = getString("wb_bid_ends_in")

        wristbandSecondaryTimer = object : CountDownTimer(diff, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millis: Long) {
                val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millis)
                val minutes      = totalSeconds / 60
                val seconds      = totalSeconds % 60
                mBinding.viewWristbandSecondary.tvBidTimerSecondary.text =
                    "${if (minutes < 10) "0" else ""}$minutes:${if (seconds < 10) "0" else ""}$seconds"
                // A viewer who is not beamed in never sees the secondary countdown on a private
                // stream. The animation branch is skipped, so the animation flag is left
                // unchanged.
                if (isBeamedInUser.not() && isPrivateStream) {
                    mBinding.viewWristbandSecondary.clWristbandTimerSecondary.visibility = View.GONE
                } else {
                    mBinding.viewWristbandSecondary.clWristbandTimerSecondary.visibility = View.VISIBLE
                    if (totalSeconds <= getWristbandCountdownSeconds("seconds_remaining_timer_extend_wristband")) {
                        if (!isWristbandSecondaryTimerAnimationRunning) {
                            startWristbandTimerAnimation(false)
                        }
                    } else {
                        if (isWristbandSecondaryTimerAnimationRunning) {
                            stopWristbandTimerAnimation(false)
                            mBinding.viewWristbandSecondary.tvBidTimerSecondary.setTextColor(getColor(Res.color.wristband_orange))
                        } else{
                            mBinding.viewWristbandSecondary.clWristbandTimerSecondary.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onFinish() {
                stopWristbandTimerAnimation(false)
            }
        }.start()
    }

    // -------------------------------------------------------------------------
    // Timer Reset
    // -------------------------------------------------------------------------

    /**
     * Resets both wristband timers and their timer views to their initial state.
     */
    private fun resetAllWristbandTimers() {
        // Visibility and labels are not touched. Callers still decide which slot is shown.
        resetTimer(true, true)
        resetTimer(false, true)
    }

    private fun startCoStreamTimer() {
        mBinding.viewCoStreamTimer.root.hideView()
        resetCoStreamTimer()
        // The current user's id is compared as a string. If there is no matching entry or
        // durationMillis is null, no timer starts and the view stays hidden from the line above.
        val currentUserInBeamInUsers = beamInUsers.find { it.userID == prefs.userInfo.user.id.toString() }
        currentUserInBeamInUsers?.durationMillis?.let { millis ->
                coStreamTimer = object : CountDownTimer(millis, 1000) {
                    override fun onTick(millis: Long) {
                        val timeMillis = TimeUnit.MILLISECONDS.toSeconds(millis)
                        val minutes = timeMillis / 60
                        val seconds = timeMillis % 60

                        // This format has a leading space, unlike the wristband timers.
                        mBinding.viewCoStreamTimer.tvTimer.text =
                            " ${if (minutes < 10) "0" else ""}$minutes:${if (seconds < 10) "0" else ""}$seconds"
                        // On a private stream the timer is shown for the whole duration. Otherwise
                        // showCoStreamTimer decides from the remaining seconds.
                        if (showCoStreamTimer(timeMillis.toInt()) || isPrivateStream) {
                            mBinding.viewCoStreamTimer.root.showView()
                            if (isCoStreamTimerAnimationRunning.not()) {
                                startCoStreamTimerAnimation()
                            } else{
                                stopCoStreamTimerAnimation()
                            }
                        } else {
                            mBinding.viewCoStreamTimer.root.hideView()
                            if (isCoStreamTimerAnimationRunning){
                                stopCoStreamTimerAnimation()
                            }
                        }
                    }

                    override fun onFinish() {
                        stopCoStreamTimerAnimation()
                    }
                }.start()
            }
    }

    private fun stopCoStreamTimer() {
        mBinding.viewCoStreamTimer.root.hideView()
        resetCoStreamTimer()
        stopCoStreamTimerAnimation()
    }

    // Cancels the co-stream countdown and restores the idle look. "0:00" is shown until the first
    // tick replaces it with the "mm:ss" form.
    private fun resetCoStreamTimer() {
        coStreamTimer?.cancel()
        mBinding.viewCoStreamTimer.tvTimer.text = "0:00"
        mBinding.viewCoStreamTimer.tvTimer.setTextColor(resources.getColor(Res.color.wristband_orange))
        mBinding.viewCoStreamTimer.clTimer.setBackgroundResource(Res.drawable.bg_wb_bid_timer_rounded)
    }

    /**
     * Common timer reset logic for both primary and secondary wristband timers.
     * @param isPrimary - true for primary timer, false for secondary
     * @param clearAll - true to clear both state and UI elements, false for state only
     */
    private fun resetTimer(isPrimary: Boolean, clearAll: Boolean) {
        // With clearAll false, only the countdown is cancelled and the flags are cleared. The view
        // keeps its last text, colour and animated background.
        if (isPrimary) {
            wristbandPrimaryTimer?.cancel()
            isWristbandPrimaryTimerAnimationRunning = false
            if(clearAll) {
                mBinding.viewWristband.tvBidTimer.text = "0:00"
                mBinding.viewWristband.tvBidTimer.setTextColor(resources.getColor(Res.color.wristband_orange))
                mBinding.viewWristband.clWristbandTimer.setBackgroundResource(Res.drawable.bg_wb_bid_timer_rounded)
            }
        } else {
            wristbandSecondaryTimer?.cancel()
            // Only the secondary slot tracks a running flag, and it is cleared here.
            isWristbandSecondaryTimerRunning = false
            isWristbandSecondaryTimerAnimationRunning = false
            if(clearAll) {
                mBinding.viewWristbandSecondary.tvBidTimerSecondary.text = "0:00"
                mBinding.viewWristbandSecondary.tvBidTimerSecondary.setTextColor(resources.getColor(Res.color.wristband_orange))
                mBinding.viewWristbandSecondary.clWristbandTimerSecondary.setBackgroundResource(Res.drawable.bg_wb_bid_timer_rounded)
            }
        }
    }

    /**
     * Starts the animated background and scale effect for the countdown timer
     * and turns the timer text black.
     */
    internal fun startWristbandTimerAnimation(isPrimary: Boolean) {
        // The flag is set first so tick handlers do not call this again. The cast requires
        // anim_wristband_timer to inflate as an AnimationDrawable; otherwise it throws
        // ClassCastException.
        if (isPrimary){
            isWristbandPrimaryTimerAnimationRunning = true
            mBinding.viewWristband.clWristbandTimer.setBackgroundResource(Res.drawable.anim_wristband_timer)
            (mBinding.viewWristband.clWristbandTimer.background as AnimationDrawable).start()
            val scaleAnim = AnimationUtils.loadAnimation(this, Res.anim.scale_infinite)
            mBinding.viewWristband.clWristbandTimer.startAnimation(scaleAnim)
            mBinding.viewWristband.tvBidTimer.setTextColor(resources.getColor(Res.color.black))
        } else{
            isWristbandSecondaryTimerAnimationRunning = true

            mBinding.viewWristbandSecondary.clWristbandTimerSecondary
                .setBackgroundResource(Res.drawable.anim_wristband_timer)
            (mBinding.viewWristbandSecondary.clWristbandTimerSecondary.background as AnimationDrawable).start()

            val scaleAnim = AnimationUtils.loadAnimation(this, Res.anim.scale_infinite)
            mBinding.viewWristbandSecondary.clWristbandTimerSecondary
                .startAnimation(scaleAnim)
            mBinding.viewWristbandSecondary
                .tvBidTimerSecondary
                .setTextColor(resources.getColor(Res.color.black))
        }
    }

    // Same look as the wristband animation, but it is tracked by its own flag so co-stream and
    // wristband timers do not affect each other.
    private fun startCoStreamTimerAnimation(){
        isCoStreamTimerAnimationRunning = true
        mBinding.viewCoStreamTimer.clTimer.setBackgroundResource(Res.drawable.anim_wristband_timer)
        (mBinding.viewCoStreamTimer.clTimer.background as AnimationDrawable).start()
        val animation = AnimationUtils.loadAnimation(this, Res.anim.scale_infinite)
        mBinding.viewCoStreamTimer.clTimer.startAnimation(animation)
        mBinding.viewCoStreamTimer.tvTimer.setTextColor(resources.getColor(Res.color.black))
    }

    /**
     * Stops the scale animation of the countdown timer.
     */
    internal fun stopWristbandTimerAnimation(isPrimary: Boolean) {
        // Only the scale animation and the flag are cleared. The animated background and black
        // text stay until a tick restores the orange colour or resetTimer restores the background.
        if (isPrimary){
            isWristbandPrimaryTimerAnimationRunning = false
            mBinding.viewWristband.clWristbandTimer.clearAnimation()
        } else {
            isWristbandSecondaryTimerAnimationRunning = false
            mBinding.viewWristbandSecondary.clWristbandTimerSecondary.clearAnimation()
        }
    }
    /**
     * Keyed by the user id as a string, matching the lookups in the beamed-in tap handler.
     */
    internal val userCacheProfileData = HashMap<String, User?>()

    internal var streamerRankingTabs: ArrayList<LeaderboardTab>? = null

    private fun stopCoStreamTimerAnimation() {
        isCoStreamTimerAnimationRunning = false
        mBinding.viewCoStreamTimer.clTimer.clearAnimation()
    }

    private fun leaveWristbandBeamIn(userId: String) {
        try {
            // The new co-stream exit takes precedence; the wristband close request is sent only
            // when that mode is off and a wristband beam-in is running.
            if (isNewCoStreamEnabled()) {
                if (streamerProfile != null) {
                    vm.exitCoStreaming(
                        streamerProfile!!.id.toString(),
                        userId
                    )
                }
            } else if (isWristbandEnabled() && isWristbandBeamInRunning) {
                if (streamerProfile != null) {
                    vm.closeWristbandBeamInRequest(
                        streamerProfile!!.id.toString(),
                        userId
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logD(Unit.toString())
        }
    }

    private fun manageWristbandButtonState(isEnabled: Boolean) {
        // Battle mode always disables the wristband button, whatever the caller asks for.
        mBinding.ivWristband.isEnabled = if (vm.state.isBattleModeInProgress) {
            false
        } else {
            isEnabled
        }
    }


    private fun setSecondaryWristbandMargin() {
        // Grows with the number of beam-in windows, so this must run again whenever beamInUsers
        // changes.
        val marginTop = (resources.getDimension(R.dimen.beam_in_window_size) * beamInUsers.size)
            .plus(resources.getDimension(R.dimen._150sdp))
            .plus(resources.getDimension(R.dimen.wristband_timer_height))
            .toInt()

        val screenHeight = resources.displayMetrics.heightPixels
        val secondaryWristbandMargin = resources.getDimension(R.dimen._230sdp).toInt()

        val params: ViewGroup.MarginLayoutParams =
            mBinding.llWristbandSecondary.layoutParams as ViewGroup.MarginLayoutParams

        // Sit below the beam-in windows, unless the keyboard is open or that would not fit on screen
        params.topMargin = if (prevKeyboardHeight != 0 ||
            screenHeight <= marginTop + secondaryWristbandMargin
        ) {
            // Pins the bar to the bottom instead. For example, a screen of 2000 px with no
            // keyboard, a bottom-bar offset of 600 and beam-in margin 1500 gives 2100 ≥ 2000, so
            // topMargin = 2000 - 0 - 600 = 1400.
            screenHeight - prevKeyboardHeight - secondaryWristbandMargin
        } else {
            marginTop
        }

        mBinding.llWristbandSecondary.layoutParams = params
    }



    fun openCommunityDetails(community: Community) {
        // Set before starting the details screen so it can tell it was opened from a live stream.
        AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
        startActivityForResult(CommunityDetailsAct::class.java, 14, Bundle().apply {
            putBoolean("110", true)
            putParcelable("43", community)
        })

    }

    private fun openStreamerRankings() {
        // Skips opening once the fragment manager has saved its state, when fragment transactions
        // are no longer allowed to commit.
        if (streamerRankingTabs != null && !supportFragmentManager.isStateSaved) {
            streamerRankingsBsd =
                BottomSheetUtil.openStreamerRankingsBsd(
                    supportFragmentManager,
                    streamerRankingTabs!!,
                    object : StreamerRankingsBsdClickListener {}
                )
        }
    }

    private fun updateViewerWatchTime() {
        if (streamerProfile != null) {
            // Zero means watching never started, so nothing is reported. Time is sent in whole
            // seconds, e.g. 90,500 ms becomes 90.
            if (watchStartTime != 0L) {
                vm.updateLiveStreamWatchedTime(
                    streamerProfile!!.id.toString(),
                    ((System.currentTimeMillis() - watchStartTime) / 1000).toInt()
                )
            }
        }
    }

    private fun startConfetti() {
        handler({
            try {
                // Failures while building the burst, e.g. before the view is laid out, are logged
                // and the effect is skipped.
                mBinding.viewConfetti.build()
                    .addColors(
                        Color.parseColor("#FDBF00"),
                        Color.parseColor("#FF0059"),
                        Color.parseColor("#FFF000"),
                        Color.parseColor("#0FFE00")
                    )
                    .setDirection(
                        0.0, 359.0
                    )
                    .setSpeed(1f, 10f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(3000L)
                    .addShapes(
                        Shape.DrawableShape(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_star
                            )!!
                        ),
                        Shape.Circle
                    )
                    .addSizes(
                        Size(20),
                        Size(15),
                        Size(10),
                        Size(5)
                    )
                    .setPosition(
                        mBinding.viewConfetti.x + (mBinding.viewConfetti.width / 2),
                        mBinding.viewConfetti.y
                    )
                    .burst(80)
            } catch (e: Exception) {
                e.printStackTrace()
                logD(Unit.toString())
            }
        }, 1000L)
    }

    private fun showLiveStreamEventReward(liveStreamEventId: Int) {
        mBinding.flLiveStreamEventClaim.visibility = View.VISIBLE
        mBinding.flLiveStreamEventClaim.fadeIn {
            mBinding.ivLiveStreamEventClaim.visibility = View.VISIBLE
            mBinding.ivLiveStreamEventClaim.fadeIn(LiveStreamEventClaimLabelFadeIn(this@LiveRoomAct, liveStreamEventId))
        }
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // emit suspends, so it runs in a coroutine tied to this activity's lifecycle and is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            vm.apiResponse.emit(LiveEvent(LiveRoomApiResponse(clsGson, requestCode, 0)))
        }
    }

    fun showCommentsUserProfile(userId:String){
        try {
            // A cached non-null profile is shown at once with no network call; a null entry means
            // a request is still pending.
            if(userCacheProfileData.containsKey(userId)){
                userCacheProfileData[userId]?.let {
                    showStreamerProfileBsd(it,it.current_live_stream_level)
                }
            }
            else {
                showProgress()
                // Storing null marks this user's profile as requested, so further taps while the
                // request is in flight find the key, skip the null value and send no duplicate
                // request.
                userCacheProfileData[userId]=null
                vm.getUserProfile(userId, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logD(Unit.toString())
        }
    }
    var coStreamingStatus: CoStreamingStatusResModel? = null

    // An accepted co-stream invite asks for the stream's co-streaming status; its answer opens
    // the join popup.
    internal fun onCoStreamInviteAccepted() {
        isCoStreamRenew = false
        vm.getCoStreamingStatus(streamerProfile?.id.toString())
    }

    // Reports the watch time the invite-friends notification asked for.
    internal fun onInviteWatchTimeUpdated(seconds: Int) {
        streamerProfile?.let { vm.updateLiveStreamWatchedTime(it.id.toString(), seconds, "invite_friends") }
    }

    internal fun showCoStreamJoinPopup() {

        // With no status loaded, nothing is shown, not even the failure toast.
        coStreamingStatus?.let { status ->

            if (status.can_join_as_co_streamer) {
                val dialog = Util.createDialog<DialCoStreamJoinBinding>(this, R.layout.dial_co_stream_join)
                // If the dialog cannot be created, the click is silently ignored.
                if (dialog != null) {
                    coStreamingJoinPopup = dialog.first

                    val dialogBinding = dialog.second as DialCoStreamJoinBinding
                    dialogBinding.tvTitle.text =
                        getString(
                            if (isCoStreamRenew)
                                "x_co_stream_renew_popup_title"
                            else
                                "x_co_stream_join_popup_title",
                            arrayOf((status.co_streaming_duration / 60).toString())
                        )

                    dialogBinding.tvDiamondStream.text =
                        getString(
                            "x_use_diamonds_btn_lbl",
                            arrayOf(status.co_streaming_diamonds_price.toString())
                        )
                    // A free join replaces the diamond option rather than adding to it.
                    if (status.can_join_for_free) {
                        showView(dialogBinding.tvFreeCoStream)
                        hideView(dialogBinding.tvDiamondStream)
                    }
                    if (status.heart_gifts > 0) {
                        showView(dialogBinding.grHeart)
                        dialogBinding.tvHeartCount.text = status.heartCount
                    }
                    if (status.isPartyHornAvailable) {
                        showView(dialogBinding.grPartyHorn)
                        dialogBinding.tvPartyHornCount.text =
                            status.getPartyHornCount(this)
                    }

                    // Kept outside the click handler, so the choice is read once per click; each
                    // option branch sets it before it is checked below.
                    var joiningBy: CoStreamJoinType? = null

                    dialogBinding.setClick { view ->
                        when (view.id) {
                            dialogBinding.tvFreeCoStream.id -> {
                                joiningBy = CoStreamJoinType.FREE
                            }

                            dialogBinding.tvDiamondStream.id -> {
                                // A missing diamond balance counts as 0, so any positive price
                                // sends the user to the purchase popup.
                                if (status.co_streaming_diamonds_price > (prefs.diamonds
                                        ?: 0)
                                ) {
                                    showDiamondPurchasePopUp()
                                } else {
                                    joiningBy = CoStreamJoinType.DIAMOND
                                }
                            }

                            dialogBinding.tvHeartCoStream.id -> {
                                joiningBy = CoStreamJoinType.HEART
                            }

                            dialogBinding.tvPartyHornCoStream.id -> {
                                joiningBy = CoStreamJoinType.PARTY_HORN

                            }
                        }

                        joiningBy?.let {
                            // Renewing only asks the view model for more time; no handshake is
                            // published, and no toast or tracking event fires.
                            if (isCoStreamRenew) {
                                vm.addCoStreamingTime(
                                    streamerProfile?.id.toString(),
                                    it.value
                                )
                            } else {
                                vm.publishMessageToCentrifuge(
                                    CoStreamingHandshakeRequestNotification(
                                        "CoStreamingHandshakeRequestNotification",
                                        userInfo.user.datingBattleUser,
                                        it.value
                                    )
                                )

                                // This toast does not depend on any result from the publish call
                                // above.
                                successToast(getString("co_stream_request_sent_success_message"))

                                val json = JSONObject()
                                json.put("viewer_id", userInfo.user.id)
                                json.put("stream_id", streamerId.toString())
                                trackEventAmplitude("co_stream_request_sent", json)
                            }
                        }

                        // Every click dismisses the popup, including the diamond click that opens
                        // the purchase popup instead of joining.
                        dialog.first.dismiss()

                    }

                    dialog.first.show()
                }
            } else {
                // Falls back to an empty name when the streamer profile or its first name is
                // missing.
                errorToast(
                    getString(
                        "co_stream_request_sent_failure_message",
                        arrayOf(streamerProfile?.user?.profile?.first_name ?: "")
                    )
                )
            }
        }

    }


    private fun setUpApiResponseHandler() {
        // Collection stops when the activity's lifecycle scope is cancelled on destroy.
        lifecycleScope.launch {
            vm.apiResponse.collect(LiveRoomApiResponseCollector(this@LiveRoomAct))
        }
    }
    /**
     * Overwritten only by non-zero session_gifts from streamer profile signals.
     */
    private var sessionGiftCount: Int = 0
    fun manageLiveStreamDetails(streamDetail: LiveStream?) {
        streamDetail?.let {
            // All stream-state changes are applied on the UI thread, whichever thread delivers the
            // details.
            runOnUiThread {
                streamerProfile = streamDetail
                vm.state.liveStreamId = streamerProfile?.id

                if (!vm.state.isBroadcastEnded) {
                    // Details can arrive many times; this flag makes the setup and the viewing
                    // post run once per activity.
                    if (!isStreamLoaded) {
                        isStreamLoaded = true

                        commonInitTasks()
                        if (liveRoomConfig.liveStreamSettings.android_post_viewing == true) {
                            vm.viewing(channelId)
                        }

                    }
                } else {
                    // The broadcaster's camera is stopped before the channel is left, then the
                    // session timer and subscription are torn down.
                    if (isBroadcasterUser) {
                        stopCamera()
                    }
                    doLeaveChannel()

                    vm.cancelSyncLiveSessionTimer()
                    vm.removeCentrifugeSubscription()
                    // Private streams close straight away with no summary.
                    if (isPrivateStream) {
                        finishLiveRoom()
                    } else {
                        streamerProfile?.let { profile ->
                            try {

                                val timeAgoString = DateTimeUtil.timeSinceStringFor(
                                    (streamDetail.started_at ?: "").parseDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                )
                                // The summary is stored under the key "1", which both summary
                                // dialogs read from their arguments.
                                val summaryBundle = Bundle()
                                summaryBundle.putParcelable(
                                    "1", BroadcastSummary(
                                        allTimeCount = prefs.userInfo.user.total_live_streams_count.toString(),
                                        streamMinutes = timeAgoString,
                                        viewerCount = profile.viewer_count.pretty(),
                                        likeCount = profile.likes_count.pretty(),
                                        giftCount = sessionGiftCount.pretty(),
                                        diamondCount = totalGiftCost.pretty(),
                                        videoHighlights = videoHighlights
                                    )
                                )

                                // If either summary dialog fails to show, the room is finished
                                // instead.
                                try {
                                    if (isVideoHighLightsEnabled()) {
                                        trackEventAmplitude("moments_liveroom_endscreen_shown")
                                        val broadCastSummaryNewDialFrag =
                                            BroadCastSummaryNewDialFrag()
                                        broadCastSummaryNewDialFrag.arguments = summaryBundle
                                        broadCastSummaryNewDialFrag.setListeners(
                                            ManageLiveStreamDetailsNewSummaryListener(this)
                                        )
                                        broadCastSummaryNewDialFrag.show(supportFragmentManager, "")

                                    } else {
                                        val broadCastSummaryDialFrag = BroadCastSummaryDialFrag()
                                        broadCastSummaryDialFrag.arguments = summaryBundle
                                        broadCastSummaryDialFrag.setListeners(
                                            ManageLiveStreamDetailsSummaryListener(this)
                                        )
                                        broadCastSummaryDialFrag.show(supportFragmentManager, "")
                                    }
                                } catch (e: Exception) {
                                    finishLiveRoom()
                                }

                                // Cleared only after the summary is shown; an exception before
                                // this leaves it set but finishes the room.
                                streamerProfile = null
                            } catch (e: Exception) {
                                finishLiveRoom()
                            }
                        }
                    }

                }

            }
        }
    }

    fun addFreeGift(it: GiftParent) {
        val mTab = Triple(
            first = getString("free_gift_label"),
            second = GiftLocalNewModel(mutableListOf(it), mutableListOf(null)),
            third = false
        )
        // The free gift is inserted first in all three tab lists, and all three share the same
        // model instance.
        giftsByTabs.add(0, Pair(mTab.first, mTab.second))
        battleModeGiftsByTabs.add(0, Pair(mTab.first, mTab.second))
        giftsByWristbandTabs.add(0, Pair(mTab.first, mTab.second))
        // Only the open sheet in normal mode gets the tab live; other modes pick it up from their
        // list next time.
        if (selectedGiftTabType == SelectedGiftTabType.NORMAL) {
            giftBsd?.addTabs(mTab)
        }
    }


    private fun addHeartGift() {
        // Callers must load heartDetails first; otherwise this throws a NullPointerException.
        val it = heartDetails!!
        val mTab = Triple(
            it.hearts.gift_tab.name,
            GiftLocalNewModel(
                mutableListOf(it.hearts.gift_master),
                mutableListOf(null)
            ),
            false
        )
        // The heart tab goes only into the wristband list, first position, and is added live only
        // while that tab type is open.
        giftsByWristbandTabs.add(0, Pair(mTab.first, mTab.second))
        if (selectedGiftTabType == SelectedGiftTabType.WRISTBAND) {
            giftBsd?.addTabs(mTab)
        }
    }

    private fun removeHeartGift() {
        // Requires heartDetails to be loaded, since it is dereferenced with !!. Every tab entry
        // with the matching name is removed, not just the first.
        giftsByWristbandTabs.removeIf {
            it.first == heartDetails!!.hearts.gift_tab.name
        }
    }

    fun manageAvButtons(showVideoButton: Boolean, showAudioButton: Boolean) {
        // The flags, option eligibility and panel visibility are all updated on the UI thread, so
        // callers may be on any thread.
        runOnUiThread {
            isVideoOffEnabled = showVideoButton
            isAudioOffPerkEnabled = showAudioButton

            // If an option type is absent from broadcasterOptions, its eligibility update is
            // skipped.
            val broadcasterAudioOption = broadcasterOptions.firstOrNull {
                it.type == LiveRoomOptions.OptionTypes.MIC
            }

            broadcasterAudioOption?.isEligible = isAudioOffPerkEnabled
            val broadcasterVideoOption = broadcasterOptions.firstOrNull {
                it.type == LiveRoomOptions.OptionTypes.VIDEO
            }

            broadcasterVideoOption?.isEligible = isVideoOffEnabled

            showView(mBinding.flBroadcasterOption)
        }
    }

    private fun setUpApiErrorHandler() {
        // This observer is not bound to the activity lifecycle. getContentIfNotHandled makes each
        // error event act at most once, even across observers.
        vm.apiError.observeForever(Observer { event ->
            val errorResponse = event.getContentIfNotHandled() ?: return@Observer
            when (errorResponse.requestCode) {

                4 -> {
                    // After a blocked-on-join response, the generic error is suppressed so only
                    // the blocked dialog is shown.
                    if (!isBannedFromJoining) {
                        onApiError(errorResponse.errorMessage, errorResponse.requestCode, true)
                    }
                }

                85 -> {
                    manageWristbandButtonState(true)
                }

                155 -> {
                    showLeaveLiveRoomAlert(getString("session_terminated"), getString("live_stream_session_ended"),
                        getString("leave_room")
                    )
                }

                190,
                1027 -> {
                    showError(errorResponse.errorMessage)
                }

                51 -> {
                    errorToast(getString("something_went_wrong_try_again"))
                }

                1011 -> {
                    onDiamondsPurchased()
                    val fragment = diamondFragment
                    // Only the two diamond fragment types get the success callback; any other
                    // result is ignored.
                    when (fragment) {
                        is DiamondOldFrag -> fragment.handleIapSuccess()
                        is DiamondNewFrag -> fragment.handleIapSuccess()
                    }
                }

                47 -> {
                    try {
                        // A responseCode of 4030 closes the room directly. A responseCode of 0
                        // does nothing.
                        if (errorResponse.responseCode == 4030) {
                            closeLiveRoom()
                        } else if (errorResponse.responseCode != 0) {
                            // Blocked from joining: stop the stream and leave once the user confirms
                            onApiError(errorResponse.errorMessage, errorResponse.requestCode, false)
                            // This is set before the stream is torn down, so errors that follow
                            // from the teardown are not reported on top of the dialog.
                            isBannedFromJoining = true
                            destroyLiveStream()
                            // The dialog cannot be cancelled, so OK is the only way out and it
                            // always finishes the room.
                            MaterialAlertDialogBuilder(this).setCancelable(false)
                                .setTitle(getString("alert_title_livestream_blocked_on_join"))
                                .setMessage(getString("alert_message_livestream_blocked_on_join"))
                                .setNegativeButton(getString("alert_action_ok")) { dialog, _ ->
                                    dialog.dismiss()
                                    finishLiveRoom()
                                }.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        logD("${Unit}")
                    }
                }

                19 -> {
                    vm.endLiveStreamState()
                }

                18 -> {
                    // Retries fetching the stream details up to two times before reporting the error
                    val retryCount = errorRetryCounterMap[errorResponse.requestCode.toString()] ?: 0
                    // The counter is keyed by request code and is not reset here. With a limit of
                    // 2, the third failure in this activity gets reported.
                    if (retryCount < 2) {
                        errorRetryCounterMap[errorResponse.requestCode.toString()] =
                            (errorRetryCounterMap[errorResponse.requestCode.toString()] ?: 0) + 1
                        vm.getLiveStreamDetails(channelId)
                    } else if (!isBannedFromJoining) {
                        onApiError(errorResponse.errorMessage, errorResponse.requestCode, true)
                    }
                }

                1029 -> {
                    if (errorResponse.responseCode == 422) {
                        // On a 422, a locally built ended/canceled battle is shown with the
                        // current user as winner. Missing profile fields default to 0 or "".
                        val bm = BattleMode(BattleModeStatus.Ended.value, end_type = BattleModeEndType.Canceled.value, primary_streamer = BattleModeUser(userInfo.user.id, vm.state.liveStreamId ?: 0, streamerProfile?.channel_name ?: "",
                            streamerProfile?.user?.picture?.url_for_tiny, streamerProfile?.user?.name ?: "",
                            streamerProfile?.user?.profile?.country ?: "", streamerProfile?.user?.profile?.city ?: "",
                            true, 0, age = streamerProfile?.user?.profile?.age ?: 0, gender = streamerProfile?.user?.profile?.gender,
                            ethnicity = streamerProfile?.user?.profile?.ethnicity, occupation = streamerProfile?.user?.profile?.occupation))
                        showBattleModePopUp(bm)
                    }
                }

                7 -> {
                    try {
                        // Dialogs are only shown while the activity is not finishing.
                        if (!this.isFinishing) {
                            // For hug gifts, the hug dialog is opened before the diamond purchase
                            // popup.
                            if(isGiftViaHug)
                                showHugDialog()

                            showDiamondPurchasePopUp()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        logD("${Unit}")
                    }
                }

                6 -> {
                    mBinding.llPlaceholder.visibility = View.GONE
                }
                else -> Unit
            }
        })
    }
    private var battleModeRequestDialFrag: BattleModeRequestDialFrag? = null
    var bmTargetUser: User? = null

    private fun setUpViewModelListeners() {
        // These three observers use observeForever, so they are not tied to the activity lifecycle
        // and also fire while it is stopped. Each acts only when contentIfNotHandled returns a
        // non-null value.
        vm.amplitudeEvent.observeForever {
            it.getContentIfNotHandled()?.let {
                trackEventAmplitude(eventName = it.eventName, it.property)
            }
        }
        vm.leaveRoomAlert.observeForever {
            it.getContentIfNotHandled()?.let {
                showLeaveLiveRoomAlert(
                    title = it.title,
                    message = it.message,
                    buttonLabel = it.buttonLabel
                )
            }
        }
        vm.liveRoomSignal.observeForever {
            it.getContentIfNotHandled()?.let {
                onSignalReceived(it)
            }
        }
        // This observer is lifecycle-bound, so it is delivered only while the activity is at least
        // started. LiveData hands the latest value to it again when the activity becomes active,
        // so a stored true can call manageLiveStreamDetails more than once.
        vm.isLiveStreamEnded.observe(this) {
            if (it) {
                manageLiveStreamDetails(streamerProfile)
            }
        }
    }

    private fun showBattleModePopUp(bm: BattleMode) {
        if (isBroadcasterUser && !isWristandSessionInProgress) {
            // The pending target moves onto this BattleMode and is cleared at once, so it is used
            // by one popup only, even if nothing below ends up being shown.
            bm.bmTargetUser = bmTargetUser
            bmTargetUser = null
            // Any earlier popup is closed and battleModeRequestInProgress is reset before deciding
            // whether to show a new one.
            dismissBattleModePopUp()
            // A popup appears only with a primary streamer, a live broadcast, no battle running
            // and no request dialog already visible. Otherwise nothing is shown.
            if ((bm.primary_streamer != null &&
                        !vm.state.isBroadcastEnded &&
                        !vm.state.isBattleModeInProgress) &&
                battleModeRequestDialFrag?.isVisible != true
            ) {
                // An ended battle is shown in the bottom sheet rather than the request dialog.
                if (bm.status == BattleModeStatus.Ended.value) {
                    showBmBsd(bm)
                } else {
                    battleModeRequestDialFrag =
                        BattleModeRequestDialFrag().apply {
                            arguments =
                                Bundle().apply {
                                    // putSerializable needs both the BattleMode and the config
                                    // type to be Serializable.
                                    putSerializable("92", bm)
                                    putSerializable(
                                        "93",
                                        liveRoomConfig.battleModeConfig
                                    )
                                }
                            setListeners(
                                object : BattleModeRequestDialFrag.BattleModeDialClickListeners {

                                    override fun onInfoClick(isPrimaryStreamer: Boolean) {
                                        showBmInfoDialog(isPrimaryStreamer)
                                    }
                                    override fun onPickBattleStart() {
                                        showPickBattleModeOpponentList()
                                        dismissBattleModePopUp()
                                    }

                                    // Unlike the other callbacks, starting leaves the dialog open.
                                    override fun onStart() {
                                        streamerProfile?.let { it ->
                                            bmTargetUser = null
                                            vm.startBattleMode(it.id)
                                        }
                                    }

                                    override fun onAccepted(liveStreamId: Int) {
                                        acceptBattleMode(liveStreamId)
                                        dismissBattleModePopUp()
                                    }

                                    override fun onRejected(liveStreamId: Int) {
                                        // Reject, snooze and cancel reach the view model only once
                                        // this room's liveStreamId is known. The popup closes
                                        // either way.
                                        vm.state.liveStreamId?.let {
                                            vm.rejectBattleModeRequest(
                                                it,
                                                liveStreamId,
                                                true
                                            )
                                        }
                                        dismissBattleModePopUp()
                                    }

                                    override fun onSnooze(liveStreamId: Int, minutes: Long) {
                                        vm.state.liveStreamId?.let {
                                            // Snooze and end take the opponent id first and this
                                            // room's id second, which is the reverse of reject.
                                            vm.snoozeBattleModeRequest(
                                                liveStreamId,
                                                it,
                                                minutes
                                            )
                                        }
                                        dismissBattleModePopUp()
                                    }

                                    override fun onCancelled(liveStreamId: Int) {
                                        vm.state.liveStreamId?.let {
                                            vm.endBattleMode(
                                                liveStreamId,
                                                it,
                                                BattleModeEndType.Canceled.value
                                            )
                                        }
                                        dismissBattleModePopUp()
                                    }

                                    override fun onDismiss() {
                                        dismissBattleModePopUp()
                                    }
                                }
                            )
                        }
                    // With an empty tag the dialog cannot be found by tag, so its visibility is
                    // tracked through the field.
                    battleModeRequestDialFrag?.show(supportFragmentManager, "")
                }
            }
        }
    }

    private fun acceptBattleMode(opponentLiveStreamId: Int) {
        vm.state.liveStreamId?.let {
            vm.acceptBattleModeRequest(
                opponentLiveStreamId = opponentLiveStreamId,
                liveStreamId = it
            )
        }
    }

    /**
     * The _v2 keys are used only when isV2 is true. The single caller here leaves it false.
     */
    fun showBmInfoDialog(
        isPrimaryStreamer: Boolean = true,
        isV2:Boolean = false
    ) = if (isPrimaryStreamer) {
        showInfoMessageDialog(
            getString(if(isV2) "bm_request_info_dialog_title_v2" else "bm_request_info_dialog_title"),
            getString(if(isV2) "bm_request_info_dialog_message_v2" else "bm_request_info_dialog_message"),
            getString(if(isV2) "bm_request_info_dialog_button_label_v2" else "bm_request_info_dialog_button_label")
        )
    } else {
        showInfoMessageDialog(
            getString(if(isV2) "bm_invite_info_dialog_title_v2" else "bm_invite_info_dialog_title"),
            getString(if(isV2) "bm_invite_info_dialog_msg_v2" else "bm_invite_info_dialog_msg"),
            getString(if(isV2) "bm_invite_info_dialog_btn_lbl_v2" else "bm_invite_info_dialog_btn_lbl")
        )
    }

    private fun dismissBattleModePopUp() {
        vm.state.isBattleModeRequestInProgress = false
        if (battleModeRequestDialFrag?.isVisible == true) {
            battleModeRequestDialFrag?.dismiss()
        }
        // The bottom sheet is dismissed without a visibility check, unlike the request dialog.
        battleModeBsd?.dismiss()
    }

    private fun startBattleModeCountdownTimer(
        diff: Long,
        isStartTimer: Boolean
    ) {
        val battleModeConfig = liveRoomConfig.battleModeConfig
        // The old timer is cancelled before it is replaced, so two countdowns never run together.
        battleModeTimer?.cancel()
        battleModeTimer = BattleModeCountdownTimer(
            diff,
            isStartTimer,
            this,
            battleModeConfig
        )
        battleModeTimer?.start()
    }

    private fun showInfoMessageDialog(
        title: String,
        message: String,
        btnLabel: String
    ) {
        InfoMessageDialFrag(
            title,
            message,
            btnLabel
        ).apply {
            setListeners(
                InfoMessageButtonClickListener(),
                false
            )
        }.show(supportFragmentManager, "")
    }

    private fun startBattleModeWinnerAnimation() {
        // Inside apply, x and y are the animation container's own position, not each child's.
        mBinding.animBmWinner.apply {
            visibility = View.VISIBLE
            val flame = findViewById<View>(R.id.iv_bm_winner_draw_flame)
            jollify(flame, JollifyUitl.getBattleModeWinnerJollify(x2 = x / 2, y2 = x / 2, opacity = 0.0F)).start()

            val ballonGold1 = findViewById<View>(R.id.iv_bm_winner_ballon_gold_1)
            jollify(ballonGold1,JollifyUitl.getBattleModeWinnerJollify(x2 = x, y2 = y, opacity = 0.0F)).start()

            val ballonGold2 = findViewById<View>(R.id.iv_bm_winner_ballon_gold_2)
            jollify(ballonGold2,JollifyUitl.getBattleModeWinnerJollify(x2 = x / 2, y2 = y / 2, opacity = 0.0F)).start()

            val ballonGold3 = findViewById<View>(R.id.iv_bm_winner_ballon_gold_3)
            jollify(ballonGold3,JollifyUitl.getBattleModeWinnerJollify(x2 = x, y2 = y, opacity = 0.0F)).start()

            val ballonBlue = findViewById<View>(R.id.iv_bm_winner_ballon_blue)
            jollify(ballonBlue,JollifyUitl.getBattleModeWinnerJollify(0.0F, 0.0F, x / 2, y / 2, 0.0F, duration = 3000)).start()

            val bg = findViewById<View>(R.id.iv_bm_winner_bg)
            jollify(bg,JollifyUitl.getBattleModeWinnerJollify(x2 = -x, y2 = -x, opacity = 0.0F)).start()

            val text = findViewById<View>(R.id.iv_bm_winner_text)
            jollify(text,JollifyUitl.getBattleModeWinnerJollify(x2 = -x, y2 = -x, opacity =0.5F,duration = 2000)).start()
        }
    }
    private fun startBattleModeDrawAnimation() {
        mBinding.animBmDraw.apply {
            visibility = View.VISIBLE
            val flame = findViewById<View>(R.id.iv_bm_draw_flame)
            jollify(flame, JollifyUitl.getBattleModeWinnerJollify(x2 = x / 2, y2 = x / 2, opacity = 0.0F)).start()

            val ballonGold1 = findViewById<View>(R.id.iv_bm_draw_ballon_gold_1)
            jollify(ballonGold1,JollifyUitl.getBattleModeWinnerJollify(x2 = x, y2 = y, opacity = 0.0F)).start()

            val ballonGold2 = findViewById<View>(R.id.iv_bm_draw_ballon_gold_2)
            jollify(ballonGold2,JollifyUitl.getBattleModeWinnerJollify(x2 = x / 2, y2 = y / 2, opacity = 0.0F)).start()

            val ballonGold3 = findViewById<View>(R.id.iv_bm_draw_ballon_gold_3)
            jollify(ballonGold3,JollifyUitl.getBattleModeWinnerJollify(x2 = x, y2 = y, opacity = 0.0F)).start()

            val ballonBlue = findViewById<View>(R.id.iv_bm_draw_ballon_blue)
            jollify(ballonBlue,JollifyUitl.getBattleModeWinnerJollify(0.0F, 0.0F, x / 2, y / 2, 0.0F, duration = 3000)).start()

            val wheel = findViewById<View>(R.id.iv_bm_draw_wheel)
            jollify(wheel,JollifyUitl.getBattleModeWinnerJollify(x2 = x / 2, y2 = x / 2, opacity = 0.0F)).start()

            val text = findViewById<View>(R.id.iv_bm_draw_text)
            jollify(text,JollifyUitl.getBattleModeWinnerJollify(x2 = -x, y2 = -x, opacity = 0.0F,duration = 2000)).start()
        }
    }

    private fun showBeamInInviteDialog(targetUserId: Int) {
        // Only show if user is not broadcaster and the invite is for them
        if (!isBroadcasterUser && targetUserId == userInfo.user.id) {
            // Guard: skip if a dialog is already visible (prevents double-tap / duplicate signals)
            if (isBeamInInvitePending) return
            isBeamInInvitePending = true
            showDialog(null, getString("invited_to_join_stream"), getString("yes"), getString("no"), false, {
                // The flag is cleared as soon as either button is pressed, even when the limit
                // check then fails, so a later invite can show a dialog again.
                isBeamInInvitePending = false
                // One map entry is not counted against the limit. With a limit of 3, a map of 3
                // entries passes and a map of 4 shows the "slots full" popup instead.
                if(beamedInUsersMap.size - 1 < AppConstants.App.BEAM_IN_LIMIT){ // Checking limit for beamed in user
                    UtilLib.getPermission(this, "android.permission.CAMERA", "android.permission.RECORD_AUDIO").enqueue { permissionResponse ->
                        acceptHug = permissionResponse.isAllGranted
                        sendBeamInInviteResponse()
                    }
                }
                else showBeamInFullPopUp(getString("ask_host_to_empty_slots"))
            },  {
                // Declining still sends a response, always with a false answer.
                acceptHug = false
                isBeamInInvitePending = false
                sendBeamInInviteResponse()
            })
        }
    }

    internal fun finishLiveRoom(){
        // The timer is dismissed and the stream left before the activity finishes.
        LiveStreamFtuiTimer.dismissTimer()
        leaveLiveStream()
        finish()
    }

    private fun sendBeamInInviteResponse() {
        // Whitelisted streamers get the answer as a stream signal; otherwise it goes through the
        // view model with the live stream id, the user id and acceptHug.
        if (isStreamerWristbandWhitelisted()) sendSignal("GarroTor.LiveStream.BeamInInviteResponse")
        else vm.wristbandInviteResponse(vm.state.liveStreamId.toString(), userInfo.user.id, acceptHug)
    }
    internal fun showPollResultCard() {
        mBinding.pollResultCardViewRoot.showView()

        // Deferred until after layout so the children's x, y and height are measured values.
        mBinding.pollResultCardViewRoot.post {
            // Cleared first, so each request repositions the card at most once.
            if (shouldResetPollResultCardPosition) {
                shouldResetPollResultCardPosition = false

                val lastChild = getLastVisibleItemForPollCard(mBinding.llStreamerLevelRoot)

                lastChild?.let {
                    mBinding.pollResultCardViewRoot.x = it.x
                    // The card sits 10 pixels below the last visible child. If no child is
                    // visible, it keeps its current position.
                    mBinding.pollResultCardViewRoot.y = it.y + it.height + 10
                }
            }
        }
    }

    /**
     * Last visible child of [ll], excluding the poll result card view.
     */
    private fun getLastVisibleItemForPollCard(ll: LinearLayout): View? {
        val pollViewId = mBinding.pollResultCardViewRoot.id
        // Scans from the end. The card itself is skipped so it never anchors to itself.
        for (i in ll.childCount - 1 downTo 0) {
            val child = ll.getChildAt(i)
            if (child.visibility == View.VISIBLE && child.id != pollViewId) {
                return child
            }
        }
        return null
    }

    private fun setPollResult() {
        mBinding.pollResultCardView.setContent {
            EmeTheme {
                PollResultOverlay()
            }
        }
    }

    internal fun showPotdPopup() {
        mBinding.composeViewPopUp.showView()
        mBinding.composeViewPopUp.setContent{
            EmeTheme{
                LiveRoomActShowPotdPopupCard(this)
            }
        }
    }

    private fun isTargetBattleEnabled(): Boolean {
        return try {
            // Reads the staging or production flag depending on the environment. A missing key, a
            // non-object or a non-boolean value all give false.
            prefs.appRemoteConfig.asJsonObject.get("livestream_settings").asJsonObject
                .get(if (prefs.isStagingEnvironment) "android_enable_target_battle_staging" else "android_enable_target_battle_production")
                .asBoolean
        } catch (e: Exception) {
            false
        }
    }
    var selectedProtectorUserName: String? = null

    fun calculatePotdAns(ans: String) {
        // An answer that matches neither reply returns early and leaves both counts and shares
        // unchanged.
        streamerProfile?.question?.potd?.let { potdData ->
            if (ans == potdData.reply1)
                potdData.reply1_count++
            else if (ans == potdData.reply2)
                potdData.reply2_count++
            else
                return
            // Counts are changed in place on streamerProfile, so later calls keep adding to the
            // same totals.
            val votes = (potdData.reply1_count + potdData.reply2_count)
            // This guard keeps a zero total from dividing into NaN shares.
            if (votes > 0) {
                // Shares are fractions in 0..1, not percents; for example, 3 and 1 votes give 0.75
                // and 0.25.
                pollOpt1Percent.value = (potdData.reply1_count.toFloat()) / (votes.toFloat())
                pollOpt2Percent.value = (potdData.reply2_count.toFloat()) / (votes.toFloat())
            } else {
                pollOpt1Percent.value = 0f
                pollOpt2Percent.value = 0f
            }
        }
    }

    fun showStreamerProfileBsd(streamerDetails: User, streamerLevel: StreamLevel?) {
        try {
            val context: Context = this
            val dialog = BottomSheetDialog(context, R.style.BsdTheme)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, R.layout.bsd_streamer_mini_profile, null, false)
            dialog.setContentView(binding.root)
            val bsdProviderBinding = Pair(dialog, binding)
            (bsdProviderBinding.second as BsdStreamerMiniProfileBinding).apply {
                this.streamerDetails = streamerDetails
                this.streamerLevel = streamerLevel
                this.badge = streamerDetails.achievement_badge
                this.gifterLevel = streamerDetails.gifterUser?.current_level
                // The protector toggle starts hidden, so only the broadcaster branch below can
                // show it.
                hideView(tvProtector)

                // STREAMER COULD NOT BLOCK/REPORT THEMSELF AND PROTECTOR
                if (streamerDetails.isMe(prefs.userInfo.user.id)) {
                    hideView(ivBlock)
                    hideView(tvBlock)
                    hideView(ivReport)
                    hideView(tvReport)
                } else if (isBroadcasterUser && isProtectorEnabled) {
                    showView(tvProtector)
                } else if (!isBroadcasterUser && isProtectorUser && isProtectorEnabled && streamerProfile != null && streamerProfile!!.user_id == streamerDetails.id) {
                    hideView(ivBlock)
                    hideView(tvBlock)
                    hideView(ivReport)
                    hideView(tvReport)
                }
                ivBlock.setOnClickListener {
                    bsdProviderBinding.first.dismiss()
                    val reportUserDialogFrag = ReportUserDialFrag()
                    val bundle = Bundle()
                    bundle.putInt("2", streamerDetails.id)
                    bundle.putBoolean("10", true)
                    // A protector viewer's block also passes the stream owner's id and the
                    // protector hide source.
                    if (!isBroadcasterUser && isProtectorUser && isProtectorEnabled) {
                        bundle.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR)
                        bundle.putString("9", "${streamerProfile?.user_id}")
                    } else
                        bundle.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM)
                    reportUserDialogFrag.arguments = bundle
                    reportUserDialogFrag.show(
                        supportFragmentManager,
                        ""
                    )
                }
                ivReport.setOnClickListener {
                    bsdProviderBinding.first.dismiss()
                    val reportUserDialogFrag = ReportUserDialFrag()
                    val bundle = Bundle()
                    bundle.putInt("2", streamerDetails.id)
                    bundle.putBoolean("10", false)
                    bundle.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM)
                    reportUserDialogFrag.arguments = bundle
                    reportUserDialogFrag.show(
                        supportFragmentManager,
                        ""
                    )
                }
                cvProfilePic.setOnClickListener {
                    bsdProviderBinding.first.dismiss()
                    // When the shown user's id equals streamerId, the streamer profile opens;
                    // otherwise the user profile opens.
                    if (streamerDetails.id == streamerId)
                        openStreamerProfile(streamerDetails.id.toString())
                    else
                        openUserProfile(streamerDetails.id.toString())
                }
                tvFollow.setOnClickListener {
                    // The local flag flips as soon as the request is sent, without waiting for its
                    // result.
                    if (streamerDetails.favorited) {
                        vm.unFollow(streamerDetails.id.toString())
                        streamerDetails.favorited = false
                    } else {
                        vm.follow(streamerDetails.id.toString())
                        streamerDetails.favorited = true
                    }
                    // Assigning the same object again makes the binding redraw the follow state.
                    this.streamerDetails = streamerDetails
                }
                tvProtector.setOnClickListener {
                    // The name is stored before the request so it is available once the result
                    // comes back.
                    selectedProtectorUserName = streamerDetails.name
                    if (streamerDetails.is_protector) {
                        vm.removeStreamerProtector(streamerDetails.id.toString())
                        streamerDetails.is_protector = false
                    } else {
                        vm.setStreamerProtector(streamerDetails.id.toString())
                        streamerDetails.is_protector = true
                    }
                    // Assigning the same object again makes the binding redraw the protector
                    // state.
                    this.streamerDetails = streamerDetails
                }
                bsdProviderBinding.first.show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            logD(Unit.toString())
        }
    }

    /**
     * Equality and copy use only view, data and dismissTimer; timerJob is left out because it is
     * declared in the body.
     */
    data class OnGoingComboGiftModel(
        val view: ComboGiftAnimLayout,
        var data: LiveRoomGiftNotificationV2,
        var dismissTimer: Long = 2800L
    ) {
        private var timerJob: Job? = null

        fun startDismissTimer(onEnd: (ComboGiftAnimLayout) -> Unit) {
            // Cancelling the previous job makes a repeated combo restart the full countdown
            // instead of ending early.
            timerJob?.cancel()
            timerJob = CoroutineScope(Dispatchers.IO).launch {
                delay(dismissTimer)
                // onEnd runs on the main thread, after a delay of dismissTimer milliseconds, which
                // defaults to 2800.
                withContext(Dispatchers.Main) {
                    onEnd(view)
                }
            }
        }
    }

    override fun onShareClicked() {}

    enum class CoStreamJoinType(val value: String) {
        DIAMOND("diamonds"),
        HEART("heart_gift"),
        FREE("whitelist"),
        INVITE("streamer_invite"),
        PARTY_HORN("party_horn")
    }

    enum class CoStreamResponseType(val value: String) {
        ACCEPT("accepted"),
        REJECT("rejected")
    }

    enum class SelectedGiftTabType {
        NORMAL,
        EVENT_BANNER,
        WRISTBAND,
    }
}
