/*
 * Response with one required Message and the number of free messages left, 0 by default.
 */
package com.garrotor.data.model.response

data class MessageResModel(
    val message: Message,
    val free_messages_left: Int = 0
)
