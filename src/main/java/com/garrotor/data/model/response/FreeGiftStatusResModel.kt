/*
 * Response saying whether a free gift is available. A nested per-stream frequency holds a type, a
 * value, the comments since the last free gift and the seconds watched.
 */
package com.garrotor.data.model.response

data class FreeGiftStatusResModel(
    val available: Boolean = false,
    val per_stream_frequency: Frequency = Frequency()
) {
    data class Frequency(
        val type: String = "",
        val value: Int = 0,
        val comments_since_last_free_gift: Int = 0,
        val watch_seconds: Int = 0
    )
}
