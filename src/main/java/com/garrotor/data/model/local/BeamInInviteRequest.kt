/*
 * Carries a live-room task name, an asBFF flag and a user id. Gson reads each field from whichever
 * listed key spelling appears.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class BeamInInviteRequest(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName : String,
    @SerializedName(value = "asBFF", alternate = ["as_bff"])
    val asBFF: Boolean,
    @SerializedName(value = "userID", alternate = ["user_id", "userId"])
    val userID: String = ""
) : LiveRoomDataTask()
