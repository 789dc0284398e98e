/*
 * Gson-mapped event telling viewers whether to show missions; the task name may arrive under any
 * of four keys.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomMissionViewerNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event", "event_name"])
    val taskName: String,
    val show_missions: Boolean,
) : LiveRoomDataTask()
