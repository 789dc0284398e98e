/*
 * Live-room signal naming one user id, which Gson reads from userID, user_id or userId.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class BeamInCloseRequest(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "userID", alternate = ["user_id", "userId"])
    val userID: String
) : LiveRoomDataTask()
