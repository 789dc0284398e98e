package com.garrotor.main.livestreaming.view

import com.garrotor.data.model.local.LiveRoomPerksNotification

/**
 * Tap on the perk label button: shows the viewer perks for the notification.
 */
internal class PerkLabelButtonAction(
    private val signal: LiveRoomPerksNotification,
    private val act: LiveRoomAct
) : () -> Unit {
    override fun invoke() {
        act.handleViewerPerks(signal)
    }
}
