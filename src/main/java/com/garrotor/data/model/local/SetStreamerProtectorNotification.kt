/*
 * Live-room task: a task name from any of three JSON keys and an optional target user id.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class SetStreamerProtectorNotification(
    @SerializedName(value = "task_name", alternate =["taskName", "event"])
    val taskName: String,
    val target_user_id: String? = null
) : LiveRoomDataTask()
