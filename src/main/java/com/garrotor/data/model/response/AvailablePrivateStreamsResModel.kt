/*
 * Counts private streams per role and says whether a call may be requested.
 */
package com.garrotor.data.model.response

data class AvailablePrivateStreamsResModel(
    val as_gifter: Int,
    val as_streamer: Int,
    val can_request_call: Boolean
) {
    fun getBadgeCount(): Int {
        // Adds both role counts, e.g. 2 as gifter and 1 as streamer give 3.
        return as_gifter + as_streamer
    }
    fun isAsStreamer(): Boolean {
        return as_streamer > 0
    }
    val isBlock: Boolean get() {
        // True when call requests are not allowed.
        return !can_request_call
    }

}
