/*
 * Draws the horizontal question/poll menu from the activity's state and keeps the two selections
 * mutually exclusive.
 */
package com.garrotor.main.livestreaming.view

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrotor.main.livestreaming.compose_ui.QotdPotdHorizontalMenu

/**
 * Reads the activity's state values directly, so the menu is redrawn whenever they change.
 */
@Composable
fun QotdPotdMenuContent(act: LivePreviewAct) {
    // Choosing the question mode also resets the poll options. Choosing the poll mode does not
    // touch the question text. The create action builds the poll options adapter, and the poll
    // entry is enabled only when isPotdEnabled() allows it.
    QotdPotdHorizontalMenu(
        expanded = act.isMenuExpanded.value,
        onQotdSelected = {
            act.isQotdSelected.value = true
            act.isPotdSelected.value = false
            act.resetPollOption()
        },
        onPotdSelected = {
            act.isQotdSelected.value = false
            act.isPotdSelected.value = true
        },
        onCreateSelected = {
            act.createPotdOptionsAdapter()
        },
        isQotdSelected = act.isQotdSelected.value,
        isPotdSelected = act.isPotdSelected.value,
        enabledPotd = act.isPotdEnabled(),
        modifier = Modifier.wrapContentSize()
    )
}
