/*
 * Live-room signal carrying the required live stream state.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveStreamStateNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val live_stream_state: LiveStreamState
) : LiveRoomDataTask()
