/*
 * Live-room task with an optional WristbandInvite. Gson reads its name from taskName, task_name or
 * event.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class WristbandInviteNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val invite: WristbandInvite? = null
) : LiveRoomDataTask()
