/*
 * Response with one optional LiveStream.
 */
package com.garrotor.data.model.response

data class LiveStreamDetailsModel(
    val live_stream: LiveStream? = null
)
