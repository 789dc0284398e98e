/*
 * A login result: an access token, read from either access_token or accessToken, and a verified
 * flag that isVerified returns.
 */
package com.garrotor.data.model.response

import com.google.gson.annotations.SerializedName

data class SocialLoginSuccess(
    @SerializedName(value = "access_token", alternate = ["accessToken"])
    val accessToken: String = "",
    val verified: Boolean = false
) {
    fun isVerified(): Boolean = verified
}
