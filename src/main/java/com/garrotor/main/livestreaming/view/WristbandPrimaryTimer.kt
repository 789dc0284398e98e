/*
 * Drives the primary wristband bid countdown. It ticks once a second and writes a zero-padded "
 * mm:ss" label into the activity's wristband binding. In auction mode the timer view is always
 * shown; otherwise the activity decides on each tick, from the seconds left, whether it is
 * visible. Once the remaining time drops below a threshold the activity supplies, and no primary
 * animation is flagged as running, the tick starts that animation; onFinish stops it. For
 * beamed-in viewers who are not the broadcaster, it also asks the activity for an extend-timer
 * popup shortly before extendTimerCountdownMillis.
 */
package com.garrotor.main.livestreaming.view

import android.os.CountDownTimer
import android.view.View
import java.util.concurrent.TimeUnit

class WristbandPrimaryTimer(
    millisInFuture: Long,
    private val act: LiveRoomAct,
    private val isAuction: Boolean,
    private val extendTimerCountdownMillis: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Minutes wrap at 60, so 125000 ms gives 2 minutes and 5 seconds, which is shown as "
        // 02:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        val prefix = if (minutes < 10) "0" else ""
        val text = " $prefix$minutes:"
        val prefixSec = if (seconds < 10) "0" else ""

        act.mBinding.viewWristband.apply {
            tvBidTimer.text = "$text$prefixSec$seconds"
            if (isAuction) {
                clWristbandTimer.visibility = View.VISIBLE
                // The running-flag check keeps the animation from being restarted on every tick
                // that falls below the threshold.
                if (millisUntilFinished < act.getWristbandCountdownSeconds("animation_last_number_of_seconds_primary_auction")
                    && !act.isWristbandPrimaryTimerAnimationRunning
                ) {
                    act.startWristbandTimerAnimation(isPrimary = true)
                }
            } else {
                if (act.showWristbandBeamInTimer((millisUntilFinished / 1000).toInt())) {
                    clWristbandTimer.visibility = View.VISIBLE
                    if (millisUntilFinished < act.getWristbandCountdownSeconds("animatxion_last_number_of_seconds_beam_in")
                        && !act.isWristbandPrimaryTimerAnimationRunning
                    ) {
                        act.startWristbandTimerAnimation(isPrimary = true)
                    }
                } else {
                    clWristbandTimer.visibility = View.INVISIBLE
                }
                if (!act.isBroadcasterUser && act.isBeamedInUser) {
                    val millisUntilFinishedLocal = extendTimerCountdownMillis
                    // The open window from extendTimerCountdownMillis - 2000 up to
                    // extendTimerCountdownMillis is about two ticks wide. With 30000, ticks at
                    // 29500 and 28500 would both request the popup.
                    if (millisUntilFinished < millisUntilFinishedLocal && millisUntilFinished > millisUntilFinishedLocal - 2000) {
                        act.showWristBandExtendTimerPopUp(millisUntilFinished)
                    }
                }
            }
        }

    }

    override fun onFinish() {
        act.stopWristbandTimerAnimation(isPrimary = true)
    }
}
