/*
 * Message-channel read receipt for a conversation, decoded by MessageSignals. Every id is a
 * nullable Int that defaults to null and accepts its camel-case or snake-case key.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class MessageReadNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "conversationId", alternate = ["conversation_id"])
    val conversationId: Int? = null,
    @SerializedName(value = "readMessageId", alternate = ["read_message_id"])
    val readMessageId: Int? = null,
    @SerializedName(value = "readReceiptMessageId", alternate = ["read_receipt_message_id"])
    val readReceiptMessageId: Int? = null
)
