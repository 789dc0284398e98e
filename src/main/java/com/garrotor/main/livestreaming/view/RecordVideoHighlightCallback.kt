/*
 * Handles the result of a video highlight recording. On success it shows the recording notice,
 * maps the highlight title to a localized type and message, and publishes a system notification
 * through the view model. On failure it only clears the recording flag, so both paths end with
 * isScreenRecordingOngoing false.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.data.model.local.VideoHighlightsSystemNotification
import com.garrotor.main.livestreaming.model.VideoHighlightModel

internal class RecordVideoHighlightCallback(private val act: LiveRoomAct) :
    (Result<VideoHighlightModel>) -> Unit {
    override fun invoke(result: Result<VideoHighlightModel>) {
        val error = result.exceptionOrNull()
        if (error == null) {
            val videoHighlight = result.getOrThrow()
            // The notice is shown before the title is checked, so it appears even when nothing is
            // published.
            act.showRecordVideoNotification()
            // Both strings stay empty for any title other than the three below, which skips
            // publishing. For example, "gift" fills both strings, and the notification is sent.
            var highlightType = ""
            var message = ""
            when(videoHighlight.title) {
                "battle_mode" -> {
                    highlightType = act.getString("bs_battle")
                    message = act.getString("x_battle_highlight_recorded", arrayOf(highlightType))
                }

                "comments" -> {
                    highlightType = act.getString("bs_comments")
                    message = act.getString("x_comments_highlight_recorded", arrayOf(highlightType))
                }

                "gift" -> {
                    highlightType = act.getString("bs_diamond_gift")
                    message = act.getString("x_gift_highlight_recorded", arrayOf(highlightType))
                }
            }

            if (highlightType.isNotEmpty() && message.isNotEmpty()) {
                val notification = VideoHighlightsSystemNotification(
                    "VideoHighlightsSystemNotification",
                    message,
                    highlightType
                )

                act.vm.publishMessageToCentrifuge(notification)
            }

            act.isScreenRecordingOngoing = false
        } else {
            act.isScreenRecordingOngoing = false
        }
    }
}
