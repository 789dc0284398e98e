/*
 * Holds a streamer's profile figures as delivered in a live-room task and filled by Gson.
 * Alternate keys let either snake_case or camelCase JSON fill each annotated field.
 */
package com.garrotor.data.model.local

import com.garrotor.main.profile.pojo.StreamLevel
import com.google.gson.annotations.SerializedName

/**
 * taskName is filled from taskName, task_name or event, whichever appears. available_roses and
 * live_stream_level_perks have no annotation, so a default Gson reads them only from those exact
 * snake_case keys.
 */
data class LiveRoomStreamerProfileNotification(
    @SerializedName(
        value = "taskName",
        alternate = [
            "task_name",
            "event"
        ]
    )
    val taskName: String,
    @SerializedName(
        value = "lifetime_diamonds",
        alternate = ["lifetimeDiamonds"]
    )
    val lifetime_diamonds: Int,
    @SerializedName(
        value = "session_diamonds",
        alternate = ["sessionDiamonds"]
    )
    val session_diamonds: Int,

    @SerializedName(
        value = "session_gifts",
        alternate = ["sessionGifts"]
    )
    val session_gifts: Int,
    val available_roses: Int? = null,
    @SerializedName(
        value = "current_live_stream_level",
        alternate = ["currentLiveStreamLevel"]
    )
    val current_live_stream_level: StreamLevel? = null,
    val live_stream_level_perks: List<String>? = null,
) : LiveRoomDataTask()
