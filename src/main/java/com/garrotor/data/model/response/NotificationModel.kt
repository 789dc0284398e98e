/*
 * Serializable push payload that names a card, conversation, message, topic and user.
 */
package com.garrotor.data.model.response

import java.io.Serializable

data class NotificationModel(
    val card: Card,
    val conversation_id: Int,
    val message_id: Int,
    val topic: String,
    val user_id: Int
): Serializable
