/*
 * Gson model of a rose response task carrying a status string and the user it concerns.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class ViewerRoseResponseNotification(
    @SerializedName(
        value = "taskName",
        alternate = ["task_name", "event"]
    )
    val taskName: String,
    val status: String,
    val user: LiveRoomUser
) : LiveRoomDataTask()
