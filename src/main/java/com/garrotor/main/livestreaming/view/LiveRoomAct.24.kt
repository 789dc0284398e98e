package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.DailyDiamondsModel
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Live room activity.
 * All stages related to live room stays in this activity.
 * Video view stuff, messages, gifts, rewards etc.
 * */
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

    /******************* LiveRoom ********************/
    internal lateinit var mBinding: ActLiveRoomBinding
    internal lateinit var liveRoomConfig: LiveRoomRemoteConfig
    internal lateinit var vm: LiveRoomActVM

    internal var isVideoAvailable = false

    /******************* Helpers *******************/
    private lateinit var rvMessageHelper: RecyclerViewHelper

    /******************* Other ********************/

    private lateinit var insertCommentsThrottle: (queuedComments: List<LiveRoomDataTask>) -> Unit
    internal var isScrollToLatestMessage = false
    internal val queuedComments: MutableList<LiveRoomDataTask> = mutableListOf()
    private lateinit var milestoneAssetName: String

    /******************* Live Stream ********************/

    private var streamerProfile: LiveStream? = null
    private var isBroadcasterUser: Boolean = false
    private var isWristandSessionInProgress: Boolean = false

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
                insertCommentsThrottle = Util.throttleLatest(delayTime, CoroutineScope(Dispatchers.IO)) { taskList ->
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
            getBroadcasterOptions().find { it.type == LiveRoomOptions.OptionTypes.BATTLE }?.isEligible = false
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
            getBroadcasterOptions().find { it.type == LiveRoomOptions.OptionTypes.BATTLE }?.isEligible =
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

}
