/*
 * Live-room signal carrying a points value, a Double that defaults to 0.0.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomCommunityPointNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val points: Double = 0.0
) : LiveRoomDataTask()
