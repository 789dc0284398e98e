/*
 * Compose content for the live-room perks label. Used as a lambda, it draws
 * NewUserWatch8StreamButton inside EmeTheme, and clicks go to a PerkLabelButtonAction built from
 * the same notification and activity.
 */
package com.garrotor.main.livestreaming.view

import androidx.compose.runtime.Composable

import com.garrotor.compose.EmeTheme
import com.garrotor.data.model.local.LiveRoomPerksNotification
import com.garrotor.main.livestreaming.compose_ui.NewUserWatch8StreamButton
import com.garrotor.main.livestreaming.compose_ui.User8StreamLevel

/**
 * Perk label content; the button level follows the notification's `current_count`.
 */
internal class PerkLabelContent(
    private val signal: LiveRoomPerksNotification,
    private val act: LiveRoomAct,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EmeTheme {
            // Each composition of this call creates a new PerkLabelButtonAction for onClick.
            NewUserWatch8StreamButton(
                level = User8StreamLevel(signal.current_count),
                onClick = PerkLabelButtonAction(signal, act)
            )
        }
    }
}
