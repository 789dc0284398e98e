package com.garrotor.main.livestreaming.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BattleModeEndType
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification
import com.garrotor.data.model.local.CoStreamingInviteRequestNotification
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.response.LiveRoomViewer
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.LiveStreamFtuiTimer
import com.garrotor.main.livestreaming.LiveStreamScreenshotManager
import com.garrotor.main.livestreaming.model.ViewerModel
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.settingmodule.view.DiamondNewFrag
import com.garrotor.main.settingmodule.view.DiamondOldFrag
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    internal lateinit var vm: LiveRoomActVM
    internal lateinit var liveRoomConfig: LiveRoomRemoteConfig
    internal lateinit var mBinding: ActLiveRoomBinding
    internal lateinit var broadcasterViewerDialFrag: BroadcasterViewerDialFrag
    internal lateinit var channelId: String

    internal var watchStartTime = 0L

    private var huggedInvitedUserId: String? = null
    private var intentBundle: Bundle? = null
    private var isBroadcasterUser: Boolean = false
    private lateinit var screenshotManager: LiveStreamScreenshotManager
    var streamerProfile: LiveStream? = null
        private set
    private var totalViewerList: ArrayList<ViewerModel> = ArrayList()
    private var beamRequestViewerList: ArrayList<ViewerModel> = ArrayList()
    private var beamRequestViewerListNew: MutableSet<CoStreamingHandshakeRequestNotification> = mutableSetOf()
    private var beamInUsers: MutableList<BeamInUser> = mutableListOf()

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
                    onRoseSent(this@LiveRoomAct, user, streamer)
                }
            } else if (response.code() == 422) {// Unprocessable Entity
                withContext(Dispatchers.Main) {
                    onRoseRejected(this@LiveRoomAct, response)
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
                                        isActive = false,
                                        forceClose = true,
                                        clear = true
                                    )
                                } else {
                                    vm.endBattleMode(
                                        liveStreamID = battleModeNotification.primary_streamer.live_stream_id,
                                        endedBy = if (battleModeNotification.primary_streamer.live_stream_id == streamerProfile?.id) null else streamerProfile?.id,
                                        endByType = BattleModeEndType.Closed.value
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

}
