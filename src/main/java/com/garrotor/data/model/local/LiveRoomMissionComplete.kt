/*
 * Live-room signal carrying an optional Mission, null by default, beside the task name.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName
import com.garrotor.main.profile.pojo.Mission

data class LiveRoomMissionComplete(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val mission: Mission? = null
) : LiveRoomDataTask()
