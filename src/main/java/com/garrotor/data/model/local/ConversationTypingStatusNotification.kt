/*
 * Message-channel typing signal for one conversation, decoded by MessageSignals. It is not a
 * LiveRoomDataTask, and both the conversation id and the status may be null.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class ConversationTypingStatusNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "conversationId", alternate = ["conversation_id"])
    val conversationId: Int?,
    @SerializedName(value = "typingStatus", alternate = ["typing_status"])
    val typingStatus: Boolean?
)
