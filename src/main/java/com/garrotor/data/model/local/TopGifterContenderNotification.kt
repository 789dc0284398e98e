/*
 * Live-room task that names a user in a stream; Gson fills taskName from any of four JSON keys.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class TopGifterContenderNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event", "event_name"])
    val taskName: String,
    val live_stream_id: Int,
    val user: LiveRoomUser
): LiveRoomDataTask()
