package com.garrotor.main.livestreaming.view

/**
 * Run after the announcement wait: lets the viewer ask for a live stream event reward again.
 */
internal class ResetCanSendAnnouncement(private val act: LiveRoomAct) : () -> Unit {
    override fun invoke() {
        act.canSendLiveStreamEventAnnouncement = true
    }
}
