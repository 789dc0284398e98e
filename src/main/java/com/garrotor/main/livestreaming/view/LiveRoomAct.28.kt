package com.garrotor.main.livestreaming.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BattleMode
import com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification
import com.garrotor.data.model.local.CoStreamingHandshakeResponseNotification
import com.garrotor.data.model.local.DatingBattleModeHandshakeRequestNotification
import com.garrotor.data.model.local.LiveRoomLoveNoteNotification
import com.garrotor.data.model.response.BmDatingUnavailableUsersResModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.helper.custom.bottomsheet.CommentBsd
import com.garrotor.helper.util.logE
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    private var isBroadcasterUser: Boolean = false
    private var streamerProfile: LiveStream? = null
    lateinit var vm: LiveRoomActVM
    var streamShareLink: String? = null
    private var isWristandSessionInProgress = false
    var loveNoteSignal: LiveRoomLoveNoteNotification? = null
    var commentBsd: CommentBsd? = null
    private var mRtcEngine: RtcEngine? = null
    private var beamRequestViewerListNew: MutableSet<CoStreamingHandshakeRequestNotification> = mutableSetOf()
    private var mode: Int = 0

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

    private fun openCommentScreen(isLoveNoteComment: Boolean = false, giftId: Int = -1) {
        // Showing the sheet after state is saved would throw, so the tap is ignored.
        if (supportFragmentManager.isStateSaved)
            return

        val commentBsd = CommentBsd().apply {
            arguments = Bundle().apply {
                putParcelable("114", loveNoteSignal)
                putBoolean("119", isLoveNoteComment)
                // The love note option is offered only to viewers, and only when the feature is
                // enabled.
                putBoolean("116", isLoveNoteEnabled() && !isBroadcasterUser)
            }
            setTextSentListener { text, loveNote, packId -> sendChatMessage(text, loveNote = loveNote, packId = packId) }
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

    private var battleModeBsd: BattleModeBsd? = null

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
                    setListeners(BattleModeListeners(this@LiveRoomAct, this))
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
    private var bmUnavailableUsersFetchTimestamp: Long = 0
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

}
