package com.garrotor.main.livestreaming.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.TextureView
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.evdedex.broadcasting.openlive.ui.GridVideoViewCustomContainer
import com.evdedex.broadcasting.openlive.ui.VideoViewEventListener
import com.artifutech.skinsmoothness.ArtifutechSmooth
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BattleModeDatingInviteStatusNotification
import com.garrotor.data.model.local.BeamInAudioToggleNotification
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.FrameBeamInUser
import com.garrotor.data.model.local.VideoViewModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.model.ViewerModel
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.profile.pojo.User
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovo.base.BaseInAppActivity
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import java.util.HashMap
import java.util.LinkedHashMap

class LiveRoomAct :
    BaseInAppActivity(),
    BasePresenter,
    View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    private lateinit var vm: LiveRoomActVM
    private var mRtcEngine: RtcEngine? = null
    private var isBroadcasterUser: Boolean = false
    private lateinit var channelId: String
    private var streamerData: User? = null
    private var privateStreamTargetUserId: String? = null
    private var intentBundle: Bundle? = null
    private lateinit var mBinding: ActLiveRoomBinding
    private var isAudioAvailable: Boolean = false
    private var isProtectorUser: Boolean = false
    private var activeViewers = arrayListOf<ViewerModel>()
    private var beamInUsers: List<BeamInUser> = listOf()
    private var frameBeamInUsers: List<FrameBeamInUser> = listOf()
    /**
     * Keyed by user id, which is compared as an Int with the ids from the grid callbacks.
     */
    private val beamedInUsersMap: LinkedHashMap<Int, TextureView> = LinkedHashMap()
    private var onFaceFilterProgressChangeCallback: (Int) -> Unit = {}
    private val pollOrQotdQuestion: MutableState<String> = mutableStateOf("")
    private val pollOpt1Ans: MutableState<String> = mutableStateOf("")
    private val pollOpt2Ans: MutableState<String> = mutableStateOf("")
    /**
     * Keyed by the user id as a string, matching the lookups in the beamed-in tap handler.
     */
    private val userCacheProfileData = HashMap<String, User>()
    private var isBeamedInUser: Boolean = false
    private var mGridVideoViewContainer: GridVideoViewCustomContainer? = null
    private var hasBroadcasterMuted = false
    private var faceFiltersSdk: ArtifutechSmooth? = null
    private var isFaceFilterAvailable = false
    private var isAudioOffPerkEnabled = false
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
                    if (isBroadcasterUser()) {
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
                    } else if (isBeamedInUser() && userId == getUserInfo().user.id) {
                        // A co-streamer cannot unmute or remute while the broadcaster holds the
                        // mute.
                        if (hasBroadcasterMuted) {
                            MaterialAlertDialogBuilder(this@LiveRoomAct)
                                .setTitle(getString("mute_broadcaster_muted_title"))
                                .setMessage(
                                    getString(
                                        "mute_broadcaster_muted_description",
                                        arrayOf(getStreamerUser()?.profile?.first_name.orEmpty())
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
                                beamInUsers.firstOrNull { it.userID.toInt() == getUserInfo().user.id }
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
                    } else if (isBroadcasterUser() || !isProtectorUser() || !isProtectorEnabled()) {
                        return
                    } else if (userId != getUserInfo().user.id){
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
                    if (isBroadcasterUser()) {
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
                                    if (isPrivateStream()) {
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
}
