/*
 * Live-room handshake reply whose task name is stored as dynamicId. The closer, user id, status,
 * stream and user info are all optional and null by default.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName
import com.garrotor.data.model.response.LiveStream

data class PrivateStreamHandshakeResponseNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val dynamicId: String,
    val closedBy: String? = null,
    val userId: String? = null,
    val status: String? = null,
    val live_stream: LiveStream? = null,
    val userInfo: DatingUserBattle? = null
) : LiveRoomDataTask()
