/*
 * Holds the heart count returned for a stream as one integer.
 */
package com.garrotor.data.model.response

data class StreamHeartsResModel(
    val hearts: Int
)
