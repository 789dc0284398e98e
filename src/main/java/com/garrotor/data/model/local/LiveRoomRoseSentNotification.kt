/*
 * Live-room signal with a required user and an optional message.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomRoseSentNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val user: LiveRoomUser,
    val message: String? = null
) : LiveRoomDataTask()
