package com.garrotor.data.model.response

import com.google.gson.annotations.SerializedName

data class StreamerStatsResModel(
    val user: StreamerUser,
    val monthly: MonthData,
    @SerializedName("is_paid_streamer")
    var isPaidStreamer: Boolean = false
) {
    /**
     * Copies the paid streamer status to the user, the monthly data
     * and every monthly stat.
     */
    fun updatePaidStreamerStatus() {
        // Nested objects keep their old flag until this runs, so call it after isPaidStreamer
        // changes.
        user.isPaidStreamer = isPaidStreamer
        monthly.isPaidStreamer = isPaidStreamer
        monthly.current.isPaidStreamer = isPaidStreamer

        // Update past months as well
        monthly.past.forEach { it.isPaidStreamer = isPaidStreamer }
    }
}
