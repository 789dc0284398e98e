package com.garrotor.data.model.response

import com.garrotor.data.model.local.LiveRoomUser
import com.google.gson.JsonObject

data class Wristband(
    val beam_ins: List<LiveRoomUser> = emptyList(),
    val bidders: List<LiveRoomUser> = emptyList(),
    // User id to whether that user sent a heart gift.
    val heart_gifts: JsonObject = JsonObject(),
    val status: String? = null,
    val can_start_wristband: Boolean = false,
    val current_timestamp: String? = null,
    val bidding_end_at: String? = null,
    val end_at: String? = null
)
