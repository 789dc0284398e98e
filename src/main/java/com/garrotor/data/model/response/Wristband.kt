package com.garrotor.data.model.response

import com.garrotor.data.model.local.BeamInUser

data class Wristband(
    val beam_ins: List<BeamInUser>? = null,
    val bidders: List<BeamInUser>? = null,
    val heart_gifts: List<GiftParent>? = null,
    val current_timestamp: String? = null,
    val bidding_end_at: String? = null,
    val end_at: String? = null
)
