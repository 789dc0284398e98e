/*
 * Shows the poll result card full-screen over the live room, built from the activity's two answer
 * texts and their percentages.
 */
package com.garrotor.main.livestreaming.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import com.garrotor.main.livestreaming.compose_ui.PollResultCard

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun LiveRoomAct.PollResultOverlay() {
    // Every touch on the card goes to pollResultTouchHandler, whose Boolean result tells Compose
    // whether the event was consumed.
    PollResultCard(
        pollOpt1Text = pollOpt1Ans.value,
        pollOpt2Text = pollOpt2Ans.value,
        pollOpt1Percent = pollOpt1Percent.value.toFloat(),
        pollOpt2Percent = pollOpt2Percent.value.toFloat(),
        modifier = Modifier
            .fillMaxSize()
            .pointerInteropFilter { pollResultTouchHandler(act = this@PollResultOverlay) }
    )
}
