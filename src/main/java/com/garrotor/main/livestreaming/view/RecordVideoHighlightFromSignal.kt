/*
 * Starts a video highlight recording requested by a data signal. The recording length comes from
 * remote config.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveRoomVideoHighlightRequest

suspend fun LiveRoomAct.recordVideoHighlightFromSignal(signal: LiveRoomDataTask) {
    try {
        isScreenRecordingOngoing = true

        // Get the recording duration. 10 seconds fallback
        val longPressCount: Int = try {
            prefs.appRemoteConfig
                .asJsonObject["livestream_settings"]
                .asJsonObject["android_video_highlights_duration_seconds"]
                .asInt
        } catch (e: Exception) { 10 }

        // Throws if the signal is not a video highlight request. The finally block still clears
        // the recording flag.
        val type = (signal as LiveRoomVideoHighlightRequest).type
        recordVideoHighlight(longPressCount, type, RecordVideoHighlightCallback(this))
    } finally {
        isScreenRecordingOngoing = false
    }
}
