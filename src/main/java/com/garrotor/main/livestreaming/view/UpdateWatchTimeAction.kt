/*
 * Reports the viewer's watch time for the current streamer as whole seconds since watchStartTime,
 * tagged viewer_watch_perks, then clears the start time.
 */
package com.garrotor.main.livestreaming.view

internal class UpdateWatchTimeAction(private val act: LiveRoomAct) : () -> Unit {
    override fun invoke() {
        act.streamerProfile?.let { user ->
            if (act.watchStartTime != 0L) {
                val durationMs = System.currentTimeMillis() - act.watchStartTime
                // Integer division truncates: 12,750 ms becomes 12 seconds.
                val durationSeconds = (durationMs / 1000).toInt() // Duration in seconds
                act.vm.updateLiveStreamWatchedTime(
                    channelId = user.id.toString(),
                    secondsWatched = durationSeconds,
                    updaterFeature = "viewer_watch_perks"
                )
                act.watchStartTime = 0L // Reset
            }
        }
    }
}
