/*
 * Live-room task that names a stream, a user and how many free messages they were awarded; Gson
 * reads taskName from any of four keys.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class TopGifterFreeMessageWinnerNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event", "event_name"])
    val taskName: String,
    val live_stream_id: Int,
    val user: LiveRoomUser,
    val free_messages_awarded: Int
): LiveRoomDataTask()
