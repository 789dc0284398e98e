/*
 * Response holding a list of LiveStream entries, which defaults to an empty list.
 */
package com.garrotor.data.model.response

data class BattleModeTargetStreamsResModel(
    val live_streams: List<LiveStream> = emptyList()
)
