/*
 * Live-room signal listing users in a nullable list that defaults to null.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class NoVideoFeedStatusNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val users: List<LiveRoomUser>? = null
) : LiveRoomDataTask()
