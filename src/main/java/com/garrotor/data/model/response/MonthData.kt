/*
 * Groups the current month's streamer stats with a list of past months.
 */
package com.garrotor.data.model.response

data class MonthData(
    val current: MonthStreamerStat,
    val past: List<MonthStreamerStat>
) {
    var isPaidStreamer: Boolean = false
}
