/*
 * Pairs a streamer profile with an optional picture and a hearts count kept as text.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.Profile

data class EligibleStreamer(
    val id: Int,
    val profile: Profile,
    val picture: Picture?,
    val hearts_received: String
)
