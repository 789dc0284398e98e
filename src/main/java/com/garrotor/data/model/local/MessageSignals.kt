package com.garrotor.data.model.local

import com.google.gson.Gson

/**
 * Decodes a message-channel signal into the class its task name names; null for other names.
 */
object MessageSignals {
    fun parseMessage(taskName: String, message: String): Any? {
        val getClass: Class<*> = when {
            taskName.endsWith("ConversationTypingStatusNotification") -> ConversationTypingStatusNotification::class.java
            taskName.endsWith("MessageReadNotification") -> MessageReadNotification::class.java
            taskName.endsWith("MessageNotification") -> MessageNotification::class.java
            else -> return null
        }
        return Gson().fromJson(message, getClass)
    }
}
