/*
 * Sets up the slide-out: after a 3000 ms delay, X translation goes from 0 to minus the device
 * width over 800 ms, leaving to the left.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.helper.util.getDeviceWidth
import com.smokelaboratory.jollify.TranslateX

class LiveRoomActShowRecordVideoNotificationTranslateOut(private val act: LiveRoomAct): ((TranslateX) -> Unit) {
    override fun invoke(p1: TranslateX) {
        p1.startDelay = 3000
        p1.begin = (0f)
        p1.end = (-getDeviceWidth(act).toFloat())
        p1.duration = 800
    }
}
