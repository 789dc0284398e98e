package com.garrotor.main.livestreaming.view

import android.view.View
import androidx.lifecycle.Observer
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BattleMode
import com.garrotor.data.model.local.BattleModeEndType
import com.garrotor.data.model.local.BattleModeStatus
import com.garrotor.data.model.local.BattleModeUser
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.response.HeartDetailsResModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.helper.util.logD
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.settingmodule.view.DiamondNewFrag
import com.garrotor.main.settingmodule.view.DiamondOldFrag
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovo.base.BaseInAppActivity

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    private var isVideoOffEnabled: Boolean = false
    lateinit var mBinding: ActLiveRoomBinding

    lateinit var vm: LiveRoomActVM

    private var heartDetails: HeartDetailsResModel? = null

    private var streamerProfile: LiveStream? = null

    private var isAudioOffPerkEnabled: Boolean = false

    var isGiftViaHug = false

    lateinit var channelId: String

    private var isBannedFromJoining = false

    val giftsByWristbandTabs: MutableList<Pair<String, GiftLocalNewModel>> = mutableListOf()

    private val errorRetryCounterMap: HashMap<String, Int> = HashMap()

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

            broadcasterAudioOption?.eligible = isAudioOffPerkEnabled
            val broadcasterVideoOption = broadcasterOptions.firstOrNull {
                it.type == LiveRoomOptions.OptionTypes.VIDEO
            }

            broadcasterVideoOption?.eligible = isVideoOffEnabled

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
                    val fragment = getDiamondFragment()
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
                        val bm = BattleMode(BattleModeStatus.Ended.value, battleModeEndType = BattleModeEndType.Canceled.value, winner = BattleModeUser(getUserInfo().user.id, vm.state.liveStreamId ?: 0, getStreamerProfile()?.channel_name ?: "",
                            getStreamerProfile()?.user?.picture?.url_for_tiny, getStreamerProfile()?.user?.name ?: "",
                            getStreamerProfile()?.user?.profile?.country ?: "", getStreamerProfile()?.user?.profile?.city ?: "",
                            true, 0, age = getStreamerProfile()?.user?.profile?.age ?: 0, gender = getStreamerProfile()?.user?.profile?.gender,
                            ethnicity = getStreamerProfile()?.user?.profile?.ethnicity, occupation = getStreamerProfile()?.user?.profile?.occupation))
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
}
