/*
 * Gson model of a rose request task, taking its task name from any of three JSON keys.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class ViewerRoseRequestNotification(
    @SerializedName(
        value = "taskName",
        alternate = ["task_name", "event"]
    )
    val taskName: String,
    val user: LiveRoomUser
) : LiveRoomDataTask()
