/*
 * Response model that holds one unread count from the server.
 */
package com.garrotor.data.model.response

data class Meta(
    val unread: Int
)
