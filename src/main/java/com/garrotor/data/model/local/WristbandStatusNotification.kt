/*
 * Live-room task with an optional Wristband. Gson reads its name from taskName, task_name or
 * event, and writes it back as taskName.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName
import com.garrotor.data.model.response.Wristband

data class WristbandStatusNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val wristband: Wristband? = null
) : LiveRoomDataTask()
