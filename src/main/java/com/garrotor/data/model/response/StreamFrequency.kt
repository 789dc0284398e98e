/*
 * Holds a stream frequency type with comment count and watch seconds.
 */
package com.garrotor.data.model.response

data class StreamFrequency(
    val type: String,
    val comments_since_last_free_gift: Int,
    val watch_seconds: Int
)
