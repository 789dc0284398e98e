package com.garrotor.main.livestreaming.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import com.evdedex.broadcasting.openlive.ui.GridVideoViewCustomContainer
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BattleMode
import com.garrotor.data.model.local.BattleModeUser
import com.garrotor.data.model.local.BattleModeWinnerType
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import com.smokelaboratory.jollify.jollify
import com.smokelaboratory.jollify.sequence
import com.smokelaboratory.jollify.together
import com.smokelaboratory.jollify.translateX
import kotlinx.coroutines.launch

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    // ----------------------------------------------------------------
    // Properties
    // ----------------------------------------------------------------
    internal lateinit var liveRoomConfig: LiveRoomRemoteConfig
    internal lateinit var mBinding: ActLiveRoomBinding
    internal lateinit var vm: LiveRoomActVM
    private var giftBsd: GiftNewBsd? = null
    private var streamerProfile: LiveStream? = null
    internal lateinit var channelId: String
    internal var isVideoAvailable = false

    // Recycler view helper
    private var rvBmPrimaryGiftersHelper: RecyclerViewHelper? = null
    private var rvBmOpponentGiftersHelper: RecyclerViewHelper? = null

    // Video View Container
    internal var mGridVideoViewContainer: GridVideoViewCustomContainer? = null

    /**
     * Turns battle mode on (forceToggleBattleMode true) or off (false). forceCloseBattleMode
     * clears the in-progress flag first, so the "already running" check cannot skip the rest.
     * clearRequestInProgress also drops the pending request when turning off.
     */
    private fun switchBattleMode(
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
                isRefresh = true
            )
            rvBmOpponentGiftersHelper?.addData(
                battleMode.getRightGifters(streamerId) ?: listOf(), isRefresh = true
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
}
