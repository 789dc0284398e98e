package com.garrotor.data.model.response

import com.garrotor.data.model.local.BeamInUser
import com.google.gson.JsonObject

data class Wristband(
    val beam_ins: List<BeamInUser>? = null,
    val bidders: List<Bidder>? = null,
    val heart_gifts: JsonObject = JsonObject(),
    val current_timestamp: String? = null,
    val bidding_end_at: String? = null,
    val end_at: String? = null
) {
    data class Bidder(
        val id: String = "",
        val name: String? = null,
        val bidding_amount: Int = 0
    )
}
