/*
 * Response listing LiveStreamTab entries, empty by default.
 */
package com.garrotor.data.model.response

data class LiveStreamTabResModel(
    val live_stream_tabs: List<LiveStreamTab> = listOf()
)
