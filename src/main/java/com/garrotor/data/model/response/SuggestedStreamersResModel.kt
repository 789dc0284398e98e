/*
 * Response wrapping a list of suggested streamers, empty by default.
 */
package com.garrotor.data.model.response

data class SuggestedStreamersResModel(
    val streamers: List<SuggestedStreamer> = emptyList()
)
