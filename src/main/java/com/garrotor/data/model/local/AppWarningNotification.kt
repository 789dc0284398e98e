/*
 * Live-room warning signal with an optional title and message; Gson also reads the task name from
 * task_name or event.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class AppWarningNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val title: String? = null,
    val message: String? = null
) : LiveRoomDataTask()
