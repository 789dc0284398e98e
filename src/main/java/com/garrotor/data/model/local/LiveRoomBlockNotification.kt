/*
 * Live-room block signal naming a stream and a target by id and by name. The ids are strings, and
 * each accepts camel-case or snake-case keys; the stream id also accepts liveStreamID.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomBlockNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "liveStreamId", alternate = ["live_stream_id", "liveStreamID"])
    val liveStreamId: String,
    val targetName: String,
    @SerializedName(value = "targetId", alternate = ["target_id"])
    val targetId: String
) : LiveRoomDataTask()
