/*
 * Live-room signal whose task name lands in coStreamingEventType. The streamer and user ids are
 * Ints that default to 0, and each accepts its snake-case or camel-case key.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class CoStreamingInviteRequestNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val coStreamingEventType: String,
    @SerializedName(value = "streamerID", alternate = ["streamer_id"])
    val streamerID: Int = 0,
    @SerializedName(value = "userID", alternate = ["user_id", "userId"])
    val userID: Int = 0
) : LiveRoomDataTask()
