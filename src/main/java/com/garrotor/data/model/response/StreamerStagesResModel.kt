/*
 * Response wrapping a list of live stream stages, empty by default.
 */
package com.garrotor.data.model.response

data class StreamerStagesResModel(
    val live_stream_stages: List<LiveStreamStage> = emptyList()
)
