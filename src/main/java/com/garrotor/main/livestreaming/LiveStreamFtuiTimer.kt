package com.garrotor.main.livestreaming

import android.os.CountDownTimer

/**
 * Shared timer behind the live room's swipe-up hint. A list screen starts it when the user opens a
 * stream from the list (initTimer, enabled for the v2 "e" test group); the live room registers what
 * to show (setShowFtui), and the hint shows once the user has watched for FTUI_DELAY_MILLIS.
 * Leaving the room or the list cancels it (dismissTimer).
 */
object LiveStreamFtuiTimer {

    private const val FTUI_DELAY_MILLIS = 30_000L

    private var timer: CountDownTimer? = null
    private var showFtui: (() -> Unit)? = null

    fun initTimer(isEnabled: Boolean) {
        timer?.cancel()
        timer = null
        if (!isEnabled) return
        timer = object : CountDownTimer(FTUI_DELAY_MILLIS, FTUI_DELAY_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                timer = null
                showFtui?.invoke()
            }
        }.start()
    }

    fun setShowFtui(showFtui: () -> Unit) {
        this.showFtui = showFtui
    }

    fun dismissTimer() {
        timer?.cancel()
        timer = null
        showFtui = null
    }
}
