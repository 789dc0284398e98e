/*
 * Sets up the slide-in: X translation goes from the device width down to 0 over 1000 ms, so the
 * view enters from the right.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.helper.util.getDeviceWidth
import com.smokelaboratory.jollify.TranslateX

class LiveRoomActShowRecordVideoNotificationTranslateIn(private val act: LiveRoomAct): ((TranslateX) -> Unit) {
    override fun invoke(p1: TranslateX) {
        p1.begin = (getDeviceWidth(act).toFloat())
        p1.end = (0f)
        p1.duration = 1000
    }
}
