/*
 * Live-room signal for a private stream: an optional LiveStream, a stream id read from
 * liveStreamId or live_stream_id, and a status, all null by default.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName
import com.garrotor.data.model.response.LiveStream

data class PrivateLiveStreamReadyNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val live_stream: LiveStream? = null,
    @SerializedName(value = "liveStreamId", alternate = ["live_stream_id"])
    val liveStreamId: String? = null,
    val status: String? = null
) : LiveRoomDataTask()
