package com.garrotor.main.livestreaming.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BattleMode
import com.garrotor.data.model.local.BattleModeEndType
import com.garrotor.data.model.local.BattleModeStatus
import com.garrotor.data.model.response.LiveStream
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.profile.pojo.User
import com.welrovo.base.BaseInAppActivity

class LiveRoomAct : BaseInAppActivity(),
    BasePresenter,
    View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    private var battleModeBsd: BattleModeBsd? = null
    private var battleModeRequestDialFrag: BattleModeRequestDialFrag? = null
    private var battleModeTimer: CountDownTimer? = null
    private var isBroadcasterUser: Boolean = false
    private var bmTargetUser: User? = null
    private var streamerProfile: LiveStream? = null
    private var isWristandSessionInProgress: Boolean = false

    private lateinit var liveRoomConfig: LiveRoomRemoteConfig

    private lateinit var vm: LiveRoomActVM

    private fun setUpViewModelListeners() {
        // These three observers use observeForever, so they are not tied to the activity lifecycle
        // and also fire while it is stopped. Each acts only when contentIfNotHandled returns a
        // non-null value.
        vm.amplitudeEvent.observeForever {
            it.contentIfNotHandled?.let {
                trackEventAmplitude(eventName = it.eventName, it.property)
            }
        }
        vm.leaveRoomAlert.observeForever {
            it.contentIfNotHandled?.let {
                showLeaveLiveRoomAlert(
                    title = it.title,
                    message = it.message,
                    buttonLabel = it.buttonLabel
                )
            }
        }
        vm.liveRoomSignal.observeForever {
            it.contentIfNotHandled?.let {
                onSignalReceived(it)
            }
        }
        // This observer is lifecycle-bound, so it is delivered only while the activity is at least
        // started. LiveData hands the latest value to it again when the activity becomes active,
        // so a stored true can call manageLiveStreamDetails more than once.
        vm.isLiveStreamEnded.observe(this) {
            if (it) {
                manageLiveStreamDetails(getStreamerProfile())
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
                                        getStreamerProfile()?.let { it ->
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
    private fun showBmInfoDialog(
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
        vm.state.battleModeRequestInProgress = false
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
        battleModeTimer = StartBattleModeCountdownTimer(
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
}
