/*
 * Response listing messages, with meta flagging whether partner messages are locked.
 */
package com.garrotor.data.model.response

data class MessageListResModel(
    val messages: List<Message> = emptyList(),
    val meta: Meta = Meta()
) {
    data class Meta(
        val lock_partner_messages: Boolean = false
    )
}
