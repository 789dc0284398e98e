/*
 * Live-room favourite signal with an optional acting user, the stream id (also parsed from
 * live_stream_id or liveStreamID) and the target's name.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomFavoriteNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val user: LiveRoomUser?,
    @SerializedName(value = "liveStreamId", alternate = ["live_stream_id", "liveStreamID"])
    val liveStreamId: String,
    val targetUserName: String
) : LiveRoomDataTask()
