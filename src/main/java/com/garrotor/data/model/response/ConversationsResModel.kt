/*
 * Response listing conversations, plus a separate optional Conversation under gcomm.
 */
package com.garrotor.data.model.response

data class ConversationsResModel(
    val conversations: List<Conversation> = emptyList(),
    val gcomm: Conversation? = null
)
