/*
 * Live-room signal shaped like the handshake request plus a status string; every field is a
 * non-null constructor parameter.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class CoStreamingHandshakeResponseNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val user: DatingUserBattle,
    val joining_by: String,
    val status: String
) : LiveRoomDataTask()
