/*
 * Live-room form of the level update: a LiveRoomDataTask with an optional title, description and
 * type.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomGifterLevelUpdateNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val title: String? = null,
    val description: String? = null,
    val type: String? = null
) : LiveRoomDataTask()
