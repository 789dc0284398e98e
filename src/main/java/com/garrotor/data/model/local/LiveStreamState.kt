/*
 * Immutable snapshot of one id's live-stream standing: pay and audience figures, stream and view
 * counts, and warning and ban state for each role.
 */
package com.garrotor.data.model.local

data class LiveStreamState(
    val id: Int,
    val paid_streamer: Boolean,
    val average_viewer_count: Double,
    val streamer_rate_in_cents_per_hour: Double,
    val total_streamed_count: Int,
    val total_viewed_count: Int,
    val warned: Boolean,
    val banned: Boolean,
    val warned_as_streamer: Int,
    val warned_as_viewer: Int,
    val banned_from_streaming: Boolean,
    val banned_from_viewing: Boolean
)
