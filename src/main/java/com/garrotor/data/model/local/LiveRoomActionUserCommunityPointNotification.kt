/*
 * Live-room signal pairing an optional acting user id with a points value, a Double that defaults
 * to 0.0.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomActionUserCommunityPointNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val action_user_id: String? = null,
    val points: Double = 0.0
) : LiveRoomDataTask()
