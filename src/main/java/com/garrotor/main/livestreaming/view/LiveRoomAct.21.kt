package com.garrotor.main.livestreaming.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrotor.AppConstants
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.AppWarningNotification
import com.garrotor.data.model.local.CommunityJoinNotification
import com.garrotor.data.model.local.LevelUpdateNotification
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveStreamStateNotification
import com.garrotor.data.model.local.SentGiftModel
import com.garrotor.data.model.local.SignalCommonModel
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.getMilliseconds
import com.garrotor.helper.util.keyboardutil.KeyboardHeightProvider
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.LiveStreamScreenshotManager
import com.garrotor.main.livestreaming.model.Milestone
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.welrovo.base.BaseInAppActivity

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var bannedWords: List<String>
    private lateinit var channelId: String
    private lateinit var communitySelectNotificationBroadcastReceiver: BroadcastReceiver
    private var isBroadcasterUser = false
    private lateinit var keyboardHeightProvider: KeyboardHeightProvider
    lateinit var liveRoomConfig: LiveRoomRemoteConfig
    private lateinit var liveStreamStateNotification: BroadcastReceiver
    lateinit var mBinding: ActLiveRoomBinding
    private lateinit var milestoneAssetName: String
    private var milestoneLastTier = 0
    lateinit var milestoneTiers: List<Milestone>
    private var screenshotManager: LiveStreamScreenshotManager? = null
    lateinit var sentGiftModel: SentGiftModel
    private lateinit var userAppNotificationsBroadcastReceiver: BroadcastReceiver
    lateinit var vm: LiveRoomActVM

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
                                    if (streamerModel.type.contains("upgrade")) {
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
}
