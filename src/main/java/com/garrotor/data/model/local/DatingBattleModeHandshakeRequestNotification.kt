package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class DatingBattleModeHandshakeRequestNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "liveStreamId", alternate = ["live_stream_id"])
    val liveStreamId: String,
    @SerializedName(value = "callerId", alternate = ["caller_id"])
    val callerId: String,
    @SerializedName(value = "blockedIds", alternate = ["blocked_ids"])
    val blockedIds: List<String>,
    @SerializedName(value = "unavailableIds", alternate = ["unavailable_ids"])
    val unavailableIds: List<String>
) : LiveRoomDataTask()
