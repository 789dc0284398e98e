/*
 * Response with one optional Conversation.
 */
package com.garrotor.data.model.response

data class ConversationResModel(
    val conversation: Conversation? = null
)
