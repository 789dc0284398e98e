/*
 * Carries a live room's new viewer count, and Gson reads the task name from any of three keys.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomViewCountUpdatedNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val view_count: Int = 0
) : LiveRoomDataTask()
