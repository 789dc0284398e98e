/*
 * Carries user ids, read from userIds or user_ids, and an optional message.
 */
package com.garrotor.data.model.signals

import com.google.gson.annotations.SerializedName

data class RvcAppNotification(
    @SerializedName(value = "userIds", alternate = ["user_ids"])
    val userIds: List<String> = emptyList(),
    val message: String? = null
)
