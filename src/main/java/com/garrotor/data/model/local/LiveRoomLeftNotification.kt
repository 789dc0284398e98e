/*
 * Live-room signal naming one user id, which Gson reads from userId, user_id or userID.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomLeftNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "userId", alternate = ["user_id", "userID"])
    val userId: String
) : LiveRoomDataTask()
