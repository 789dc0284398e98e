/*
 * Carries a private-stream handshake request as a live-room task; Gson fills taskName from any of
 * four JSON key names.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class PrivateStreamHandshakeRequestNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event", "event_name"])

    val taskName: String,
    val as_streamer: Boolean,
    val user_id: String? = null,
    val status: String,
    val user: DatingUserBattle
) : LiveRoomDataTask()
