/*
 * Signal carrying a task name, read from the taskName, task_name or event key.
 */
package com.garrotor.data.model.signals

import com.google.gson.annotations.SerializedName

data class AppNotificationsSignal(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String = ""
)
