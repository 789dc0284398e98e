/*
 * Live-room signal carrying heart contenders, an empty list when none are given.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomHeartContendersNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val contenders: List<HeartContender> = emptyList()
) : LiveRoomDataTask()
