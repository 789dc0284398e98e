/*
 * Message-channel signal carrying an optional Message; MessageSignals decodes it, and it is not a
 * LiveRoomDataTask.
 */
package com.garrotor.data.model.local

import com.garrotor.data.model.response.Message
import com.google.gson.annotations.SerializedName

data class MessageNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val message: Message? = null
)
