package com.garrotor.main.livestreaming.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BattleModeDatingInviteStatusNotification
import com.garrotor.data.model.local.PrivateLiveStreamReadyNotification
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.getDateString
import com.garrotor.helper.util.logD
import com.garrotor.helper.util.keyboardutil.KeyboardHeightProvider
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.entrymodule.view.SplashActivity
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {


    lateinit var vm: LiveRoomActVM
    lateinit var liveRoomConfig: LiveRoomRemoteConfig
    lateinit var mBinding: ActLiveRoomBinding
    lateinit var channelId: String
    private lateinit var userAppNotificationsBroadcastReceiver: BroadcastReceiver
    private lateinit var communitySelectNotificationBroadcastReceiver: BroadcastReceiver
    private var privateStreamTargetUserId: String? = null
    /** Media players paused when the activity stops. */
    private val activeMediaPlayers = mutableListOf<MediaPlayer>()

    var isVideoAvailable: Boolean = false
    private var isAudioAvailable: Boolean = false

    var battleModeTimer: CountDownTimer? = null
    var commentsSentCount: Int = 0
    private lateinit var hugDialFrag: HugDialFrag
    private var isBeamedInUser: Boolean = false
    private var isBroadcasterUser: Boolean = false
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    var likesSentCount: Int = 0
    private lateinit var liveStreamStateNotification: BroadcastReceiver
    private var meetupBattle: BattleModeDatingInviteStatusNotification? = null
    private var previousMicrophoneMute: Boolean = false
    private var streamerProfile: LiveStream? = null
    private var totalDiamondClickCount: Int = 0
    var totalFollowCount: Int = 0
    private var totalGiftClickCount: Int = 0
    var totalGiftCount: Int = 0
    var totalSessionRankClickCount: Int = 0
    /**
     * 0 means watching has not started, and then the reported length is 0.
     */
    var watchStartTime: Long = 0L
    /**
     * Captured so that `resetAudioFocus` can restore it, along with `previousMicrophoneMute`.
     */
    private var previousSpeakerphoneOn: Boolean = false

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
        if (isPrivateStream() && isBroadcasterUser) {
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
        if (isHeartFeatureEnabled()) {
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


}
