/*
 * Maps the JSON field verified onto isVerified through Gson's SerializedName annotation.
 */
package com.garrotor.data.model.response

import com.google.gson.annotations.SerializedName

data class TeleSignVerificationRes(
    @SerializedName("verified")
    val isVerified: Boolean
)
