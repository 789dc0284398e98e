package com.garrotor.main.livestreaming.view

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import com.garrotor.R as Res
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.welrovo.base.BaseInAppActivity
import java.util.concurrent.TimeUnit

class LiveRoomAct: BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener
 {

    lateinit var mBinding: ActLiveRoomBinding
    private var coStreamTimer: CountDownTimer? = null
    private var isCoStreamTimerAnimationRunning = false
    private var wristbandPrimaryTimer: CountDownTimer? = null
    private var wristbandSecondaryTimer: CountDownTimer? = null
    internal var isWristbandPrimaryTimerAnimationRunning = false
    internal var isWristbandSecondaryTimerAnimationRunning = false
    private var isBroadcasterUser = false
    private var isBeamedInUser = false
    private var beamInUsers: List<BeamInUser> = emptyList()
    internal var isWristbandSecondaryTimerRunning = false

    // -------------------------------------------------------------------------
    // Wristband Auction View Management
    // -------------------------------------------------------------------------

    /**
     * Shows the correct wristband auction state.
     * @param isPrimary true = main slot, false = secondary slot
     *
     * Main slot:
     *  - Hide the whole secondary slot and the main preview, clear both user bids
     *  - Show auction + top bidders
     *
     * Secondary slot:
     *  - Hide preview, clear the user bid, show auction + top bidders
     */
    private fun showWristbandAuction(isPrimary: Boolean) {
        // The primary auction hides the whole secondary slot and clears its bid. The secondary
        // auction only hides its own preview, and the primary slot is left untouched.
        if (isPrimary) {
            mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.llWristbandAuctionSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.llTopBiddersSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.setCurrentUserBidSecondary(null)
            mBinding.viewWristband.llWristbandPreview.visibility = View.GONE
            mBinding.viewWristband.setCurrentUserBid(null)
            mBinding.viewWristband.llWristbandAuction.visibility = View.VISIBLE
            mBinding.viewWristband.llTopBidders.visibility = View.VISIBLE
            mBinding.viewWristband.setIsBroadcaster(isBroadcasterUser)
        } else {
            mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.setCurrentUserBidSecondary(null)
            mBinding.viewWristbandSecondary.llWristbandAuctionSecondary.visibility = View.VISIBLE
            mBinding.viewWristbandSecondary.llTopBiddersSecondary.visibility = View.VISIBLE
            // The secondary slot also gives beamed-in users broadcaster controls. The primary slot
            // checks only isBroadcasterUser.
            mBinding.viewWristbandSecondary.setIsBroadcasterSecondary(isBroadcasterUser || isBeamedInUser)
        }
    }

    // -------------------------------------------------------------------------
    // Wristband Primary Slot Timer
    // -------------------------------------------------------------------------

    /**
     * Starts primary wristband timer.
     *
     * @param diff time left in milliseconds
     * @param isAuction true = bidding phase (hides the beam-in icon)
     *                  false = running wristband timer (shows the beam-in icon)
     */
    private fun startWristbandPrimaryTimer(diff: Long, isAuction: Boolean) {
        mBinding.viewWristband.tvBidTimerLabel.text =
            getString(if (isAuction) "wb_bid_ends_in" else "wb_ends_in")
        // Cancels any earlier primary countdown and clears the animation flag, so the first tick
        // under the threshold can start the animation again. It also resets the text, colour and
        // background, but not the label set above.
        resetTimer(isPrimary = true, clearAll = true)
        mBinding.viewWristband.ivWbBeamInIcon.setVisibility(
            if (isAuction) View.GONE else View.VISIBLE
        )

        wristbandPrimaryTimer?.cancel()
        // The threshold is read once per start. The secondary timer instead reads it again on
        // every tick.
        val wristbandCountdownSeconds = getWristbandCountdownSeconds("seconds_remaining_timer_extend_wristband")

        // Ticks roughly once per second and fires onFinish when diff has elapsed. The previous
        // primary timer is already cancelled by resetTimer above, so only one primary countdown
        // updates these views.
        wristbandPrimaryTimer = object : CountDownTimer(diff, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millis: Long) {
                // Seconds are truncated and minutes are not capped. For example, 125_400 ms gives
                // 125 s and "02:05", 59_999 ms gives "00:59", and 6_000_000 ms gives "100:00".
                val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millis)
                val minutes      = totalSeconds / 60
                val seconds      = totalSeconds % 60
                mBinding.viewWristband.tvBidTimer.text =
                    "${if (minutes < 10) "0" else ""}$minutes:${if (seconds < 10) "0" else ""}$seconds"
                // At or below the threshold, the timer box is shown and the animation starts once.
                // The running flag keeps later ticks from restarting it.
                if (totalSeconds <= wristbandCountdownSeconds) {
                    mBinding.viewWristband.clWristbandTimer.visibility = View.VISIBLE
                    if (!isWristbandPrimaryTimerAnimationRunning) {
                        startWristbandTimerAnimation(true)
                    }
                } else {
                    // Above the threshold with the animation running (the remaining time went back
                    // over the threshold), the animation stops and the text returns to orange. The
                    // box stays visible for this tick and is hidden on the next one.
                    if (isWristbandPrimaryTimerAnimationRunning) {
                        stopWristbandTimerAnimation(true)
                        mBinding.viewWristband.tvBidTimer.setTextColor(getColor(Res.color.wristband_orange))
                    } else{
                        mBinding.viewWristband.clWristbandTimer.visibility = View.GONE
                    }
                }
            }
            override fun onFinish() { stopWristbandTimerAnimation(true) }
        }.start()
    }

    // -------------------------------------------------------------------------
    // Wristband Secondary Slot Timer
    // -------------------------------------------------------------------------

    /**
     * Starts secondary wristband timer, always labelled as a bidding countdown.
     *
     * @param diff time left in milliseconds
     */
    private fun startWristbandSecondaryTimer(diff: Long) {
        mBinding.viewWristbandSecondary.tvBidTimerLabelSecondary.text = getString("wb_bid_ends_in")

        wristbandSecondaryTimer = object : CountDownTimer(diff, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millis: Long) {
                val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millis)
                val minutes      = totalSeconds / 60
                val seconds      = totalSeconds % 60
                mBinding.viewWristbandSecondary.tvBidTimerSecondary.text =
                    "${if (minutes < 10) "0" else ""}$minutes:${if (seconds < 10) "0" else ""}$seconds"
                // A viewer who is not beamed in never sees the secondary countdown on a private
                // stream. The animation branch is skipped, so the animation flag is left
                // unchanged.
                if (isBeamedInUser.not() && isPrivateStream()) {
                    mBinding.viewWristbandSecondary.clWristbandTimerSecondary.visibility = View.GONE
                } else {
                    mBinding.viewWristbandSecondary.clWristbandTimerSecondary.visibility = View.VISIBLE
                    if (totalSeconds <= getWristbandCountdownSeconds("seconds_remaining_timer_extend_wristband")) {
                        if (!isWristbandSecondaryTimerAnimationRunning) {
                            startWristbandTimerAnimation(false)
                        }
                    } else {
                        if (isWristbandSecondaryTimerAnimationRunning) {
                            stopWristbandTimerAnimation(false)
                            mBinding.viewWristbandSecondary.tvBidTimerSecondary.setTextColor(getColor(Res.color.wristband_orange))
                        } else{
                            mBinding.viewWristbandSecondary.clWristbandTimerSecondary.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onFinish() {
                stopWristbandTimerAnimation(false)
            }
        }.start()
    }

    // -------------------------------------------------------------------------
    // Timer Reset
    // -------------------------------------------------------------------------

    /**
     * Resets both wristband timers and their timer views to their initial state.
     */
    private fun resetAllWristbandTimers() {
        // Visibility and labels are not touched. Callers still decide which slot is shown.
        resetTimer(true, true)
        resetTimer(false, true)
    }

    private fun startCoStreamTimer() {
        mBinding.viewCoStreamTimer.root.hideView()
        resetCoStreamTimer()
        // The current user's id is compared as a string. If there is no matching entry or
        // durationMillis is null, no timer starts and the view stays hidden from the line above.
        val currentUserInBeamInUsers = beamInUsers.find { it.userID == prefs.userInfo.user.id.toString() }
        currentUserInBeamInUsers?.durationMillis?.let { millis ->
                coStreamTimer = object : CountDownTimer(millis, 1000) {
                    override fun onTick(millis: Long) {
                        val timeMillis = TimeUnit.MILLISECONDS.toSeconds(millis)
                        val minutes = timeMillis / 60
                        val seconds = timeMillis % 60

                        // This format has a leading space, unlike the wristband timers.
                        mBinding.viewCoStreamTimer.tvTimer.text =
                            " ${if (minutes < 10) "0" else ""}$minutes:${if (seconds < 10) "0" else ""}$seconds"
                        // On a private stream the timer is shown for the whole duration. Otherwise
                        // showCoStreamTimer decides from the remaining seconds.
                        if (showCoStreamTimer(timeMillis.toInt()) || isPrivateStream()) {
                            mBinding.viewCoStreamTimer.root.showView()
                            if (isCoStreamTimerAnimationRunning.not()) {
                                startCoStreamTimerAnimation()
                            } else{
                                stopCoStreamTimerAnimation()
                            }
                        } else {
                            mBinding.viewCoStreamTimer.root.hideView()
                            if (isCoStreamTimerAnimationRunning){
                                stopCoStreamTimerAnimation()
                            }
                        }
                    }

                    override fun onFinish() {
                        stopCoStreamTimerAnimation()
                    }
                }.start()
            }
    }

    private fun stopCoStreamTimer() {
        mBinding.viewCoStreamTimer.root.hideView()
        resetCoStreamTimer()
        stopCoStreamTimerAnimation()
    }

    // Cancels the co-stream countdown and restores the idle look. "0:00" is shown until the first
    // tick replaces it with the "mm:ss" form.
    private fun resetCoStreamTimer() {
        coStreamTimer?.cancel()
        mBinding.viewCoStreamTimer.tvTimer.text = "0:00"
        mBinding.viewCoStreamTimer.tvTimer.setTextColor(resources.getColor(Res.color.wristband_orange))
        mBinding.viewCoStreamTimer.clTimer.setBackgroundResource(Res.drawable.bg_wb_bid_timer_rounded)
    }

    /**
     * Common timer reset logic for both primary and secondary wristband timers.
     * @param isPrimary - true for primary timer, false for secondary
     * @param clearAll - true to clear both state and UI elements, false for state only
     */
    private fun resetTimer(isPrimary: Boolean, clearAll: Boolean) {
        // With clearAll false, only the countdown is cancelled and the flags are cleared. The view
        // keeps its last text, colour and animated background.
        if (isPrimary) {
            wristbandPrimaryTimer?.cancel()
            isWristbandPrimaryTimerAnimationRunning = false
            if(clearAll) {
                mBinding.viewWristband.tvBidTimer.text = "0:00"
                mBinding.viewWristband.tvBidTimer.setTextColor(resources.getColor(Res.color.wristband_orange))
                mBinding.viewWristband.clWristbandTimer.setBackgroundResource(Res.drawable.bg_wb_bid_timer_rounded)
            }
        } else {
            wristbandSecondaryTimer?.cancel()
            // Only the secondary slot tracks a running flag, and it is cleared here.
            isWristbandSecondaryTimerRunning = false
            isWristbandSecondaryTimerAnimationRunning = false
            if(clearAll) {
                mBinding.viewWristbandSecondary.tvBidTimerSecondary.text = "0:00"
                mBinding.viewWristbandSecondary.tvBidTimerSecondary.setTextColor(resources.getColor(Res.color.wristband_orange))
                mBinding.viewWristbandSecondary.clWristbandTimerSecondary.setBackgroundResource(Res.drawable.bg_wb_bid_timer_rounded)
            }
        }
    }

    /**
     * Starts the animated background and scale effect for the countdown timer
     * and turns the timer text black.
     */
    internal fun startWristbandTimerAnimation(isPrimary: Boolean) {
        // The flag is set first so tick handlers do not call this again. The cast requires
        // anim_wristband_timer to inflate as an AnimationDrawable; otherwise it throws
        // ClassCastException.
        if (isPrimary){
            isWristbandPrimaryTimerAnimationRunning = true
            mBinding.viewWristband.clWristbandTimer.setBackgroundResource(Res.drawable.anim_wristband_timer)
            (mBinding.viewWristband.clWristbandTimer.background as AnimationDrawable).start()
            val scaleAnim = AnimationUtils.loadAnimation(this, Res.anim.scale_infinite)
            mBinding.viewWristband.clWristbandTimer.startAnimation(scaleAnim)
            mBinding.viewWristband.tvBidTimer.setTextColor(resources.getColor(Res.color.black))
        } else{
            isWristbandSecondaryTimerAnimationRunning = true

            mBinding.viewWristbandSecondary.clWristbandTimerSecondary
                .setBackgroundResource(Res.drawable.anim_wristband_timer)
            (mBinding.viewWristbandSecondary.clWristbandTimerSecondary.background as AnimationDrawable).start()

            val scaleAnim = AnimationUtils.loadAnimation(this, Res.anim.scale_infinite)
            mBinding.viewWristbandSecondary.clWristbandTimerSecondary
                .startAnimation(scaleAnim)
            mBinding.viewWristbandSecondary
                .tvBidTimerSecondary
                .setTextColor(resources.getColor(Res.color.black))
        }
    }

    // Same look as the wristband animation, but it is tracked by its own flag so co-stream and
    // wristband timers do not affect each other.
    private fun startCoStreamTimerAnimation(){
        isCoStreamTimerAnimationRunning = true
        mBinding.viewCoStreamTimer.clTimer.setBackgroundResource(Res.drawable.anim_wristband_timer)
        (mBinding.viewCoStreamTimer.clTimer.background as AnimationDrawable).start()
        val animation = AnimationUtils.loadAnimation(this, Res.anim.scale_infinite)
        mBinding.viewCoStreamTimer.clTimer.startAnimation(animation)
        mBinding.viewCoStreamTimer.tvTimer.setTextColor(resources.getColor(Res.color.black))
    }

    /**
     * Stops the scale animation of the countdown timer.
     */
    internal fun stopWristbandTimerAnimation(isPrimary: Boolean) {
        // Only the scale animation and the flag are cleared. The animated background and black
        // text stay until a tick restores the orange colour or resetTimer restores the background.
        if (isPrimary){
            isWristbandPrimaryTimerAnimationRunning = false
            mBinding.viewWristband.clWristbandTimer.clearAnimation()
        } else {
            isWristbandSecondaryTimerAnimationRunning = false
            mBinding.viewWristbandSecondary.clWristbandTimerSecondary.clearAnimation()
        }
    }
}
