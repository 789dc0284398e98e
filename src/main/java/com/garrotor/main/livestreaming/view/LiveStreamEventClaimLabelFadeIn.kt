/*
 * A no-argument callable that, when invoked, shows the live room's event claim label and fades it
 * in, passing LiveStreamEventClaimLabelFadeInEnd the same room and event id.
 */
package com.garrotor.main.livestreaming.view

import android.view.View

import com.garrotor.helper.util.fadeIn

internal class LiveStreamEventClaimLabelFadeIn(
    private val liveRoom: LiveRoomAct,
    private val liveStreamEventId: Int
) : () -> Unit {
    override fun invoke() {
        with(liveRoom.mBinding) {
            // Add hinty fade-in effect
            flLiveStreamEventClaimLabel.visibility = View.VISIBLE
            flLiveStreamEventClaimLabel
                .fadeIn(LiveStreamEventClaimLabelFadeInEnd(liveRoom, liveStreamEventId))
        }
    }
}
