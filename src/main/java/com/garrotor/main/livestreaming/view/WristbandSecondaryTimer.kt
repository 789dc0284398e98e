/*
 * Runs the secondary auction bid countdown, writing a zero-padded " mm:ss" label into the
 * secondary wristband view every second. While it ticks it keeps
 * act.isWristbandSecondaryTimerRunning set, and onFinish clears that flag and stops the secondary
 * animation.
 */
package com.garrotor.main.livestreaming.view

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class WristbandSecondaryTimer(millisInFuture: Long, private val act: LiveRoomAct) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The flag is set on each tick rather than at construction, so it only turns true once
        // counting has actually begun.
        act.isWristbandSecondaryTimerRunning = true
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        val prefix = if (minutes < 10) "0" else ""
        val text = " $prefix$minutes:"
        val prefixSec = if (seconds < 10) "0" else ""

        act.mBinding.viewWristbandSecondary.apply {
            tvBidTimerSecondary.text = "$text$prefixSec$seconds"

            // The secondary animation starts once the time falls below the activity's threshold
            // for this key, unless the activity already flags it as running.
            if (millisUntilFinished < act.getWristbandCountdownSeconds("animation_last_number_of_seconds_secondary_auction")
                && !act.isWristbandSecondaryTimerAnimationRunning
            ) {
                act.startWristbandTimerAnimation(isPrimary = false)
            }
        }
    }

    override fun onFinish() {
        act.isWristbandSecondaryTimerRunning = false
        act.stopWristbandTimerAnimation(isPrimary = false)
    }
}
