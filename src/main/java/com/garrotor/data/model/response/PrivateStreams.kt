/*
 * Two stream counts, which the badge count adds together; the streamer flag needs as_streamer
 * above zero.
 */
package com.garrotor.data.model.response

data class PrivateStreams(
    val as_gifter: Int,
    val as_streamer: Int
){
    fun getBadgeCount() = as_gifter + as_streamer
    fun isAsStreamer() = as_streamer>0

}
