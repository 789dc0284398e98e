/*
 * Maps snake_case JSON keys of a login response onto an access token, its type, expiry and
 * creation time.
 */
package com.garrotor.data.model.response

import com.google.gson.annotations.SerializedName

data class LoginWithEmail(

    @SerializedName("access_token")
    val accessToken: String = "",

    @SerializedName("token_type")
    val tokenType: String = "",

    @SerializedName("expires_in")
    val expiresIn: Int = 0,

    @SerializedName("created_at")
    val createdAt: Int = 0
)
