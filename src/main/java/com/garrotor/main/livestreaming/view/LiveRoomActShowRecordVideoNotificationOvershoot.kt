/*
 * Shared setup for a Jollify Together group: invoking it gives the group overshoot easing and a
 * 600 ms duration.
 */
package com.garrotor.main.livestreaming.view

import android.view.animation.OvershootInterpolator
import com.smokelaboratory.jollify.Together

object LiveRoomActShowRecordVideoNotificationOvershoot: ((Together) -> Unit) {
    override fun invoke(p1: Together) {
        p1.interpolator = OvershootInterpolator()
        p1.duration = 600
    }
}
