/*
 * Response with an optional, nullable list of EligibleStreamer entries.
 */
package com.garrotor.data.model.response

data class HeartWinnerResModel(
    val eligible_streamers: List<EligibleStreamer>? = null
)
