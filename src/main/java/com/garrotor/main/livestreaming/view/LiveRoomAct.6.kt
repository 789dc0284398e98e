package com.garrotor.main.livestreaming.view

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Dialog
import android.view.TextureView
import android.view.View
import com.garrotor.Configs
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showDialog
import com.garrotor.helper.util.showView
import com.garrotor.helper.util_lib.UtilLib
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE
import io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER
import io.agora.rtc2.Constants.RENDER_MODE_HIDDEN
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas
import java.util.LinkedHashMap

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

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
                            positiveButtonLabel = getString("ok"))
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
                if (!isPrivateStream()) {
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
            getViewerAndBeaminUsersOptions().firstOrNull {
                it.type == LiveRoomOptions.OptionTypes.VIDEO
            }?.eligible = false
        }
    }

    internal var isVideoAvailable = false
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
            delayedExecutor(delayDuration = 1000L, block = {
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
    private var secondChannelUid = 0
    private lateinit var secondChannelEventHandler: IRtcEngineEventHandler
    private var isSecondChannelJoined = false
    private var beamInPermissionRequested = false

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
        if (isPrivateStream()) {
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

    private var mMyBeamInUId = 0

    private fun deInitUIandEvent() {
        beamedInUsersMap.clear()
    }

    private fun joinSecondChannel(channel: String, secondUid: Int) {
        if (isBroadcasterUser) {
            // This runs before the early returns, so the battle viewer count resets even when no
            // join follows.
            vm.state.setBattleModeViewerCount(0)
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


    private var isPrimaryChannelJoinRequest = false
    private var isPrimaryChannelJoined = false
    private var coStreamingJoinPopup: Dialog? = null
    internal lateinit var channelId: String
    private var isBeamedInUser = false
    private var isBroadcasterUser = false
    private var isFaceFilterAvailable = false
    private var liveRoomOptionsBsd: LiveRoomOptions? = null
    internal lateinit var mBinding: ActLiveRoomBinding
    private var mRtcEngine: RtcEngine? = null
    private var streamerProfile: LiveStream? = null
    internal lateinit var vm: LiveRoomActVM
    private var isAudioAvailable = false
}
