/*
 * Live-room signal carrying an optional user id string.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class PrivateCallNotAnsweredNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val user_id: String? = null
) : LiveRoomDataTask()
