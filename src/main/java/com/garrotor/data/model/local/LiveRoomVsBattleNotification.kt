/*
 * Live-room battle signal whose task name is stored as type and can also be read from a type key.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomVsBattleNotification(
    @SerializedName(value = "taskName", alternate = ["type", "task_name", "event"])
    val type: String,
    val user: LiveRoomUser
) : LiveRoomDataTask()
