package com.garrotor.data.model.response

import com.google.gson.JsonElement

data class ReferralStatusResModel(
    val referral: JsonElement? = null
)
