/*
 * Live-room handshake reply carrying a full LiveStream, which Gson reads from liveStream,
 * live_stream or user.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class DatingBattleModeHandshakeResponseNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "liveStream", alternate = ["live_stream", "user"])
    val liveStream: com.garrotor.data.model.response.LiveStream
) : LiveRoomDataTask()
