/*
 * Gson-parsed live-room task: a task name taken from any of three JSON keys, plus an optional
 * target user id.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class RemoveStreamerProtectorNotification(
    @SerializedName(value = "task_name", alternate =["taskName", "event"])
    val taskName: String,
    val target_user_id: String? = null
) : LiveRoomDataTask()
