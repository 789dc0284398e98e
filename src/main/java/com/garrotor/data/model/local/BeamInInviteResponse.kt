/*
 * Gson-mapped invite reply with task name, user, gift, display name and accepted flag; alternate
 * keys map snake_case and camelCase payloads onto the same fields.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class BeamInInviteResponse(
    @SerializedName(
        value = "taskName",
        alternate = ["task_name", "event"]
    ) val taskName: String,
    @SerializedName(
        value = "userID",
        alternate = ["user_id", "userId"]
    ) val userID: String = "",
    @SerializedName(
        value = "giftID",
        alternate = ["gift_id", "giftId"]
    ) val giftID: String = "",
    val name: String = "",
    val accepted: Boolean
) : LiveRoomDataTask()
