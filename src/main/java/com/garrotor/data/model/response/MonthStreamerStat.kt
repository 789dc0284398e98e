/*
 * Monthly streamer statistics as received from the server, plus UI state set afterwards and
 * helpers that turn the numbers into display strings.
 */
package com.garrotor.data.model.response

import com.garrotor.helper.util.pretty

data class MonthStreamerStat(
    val id: Int,
    val title: String,
    val streamed_hours: Float,
    val received_diamonds: Int,
    val streamed_over_one_hours: Float,
    val payment: Payment?
) {

    /**
     * These are declared in the class body, so equals, hashCode, toString and copy ignore them.
     */
    var isExpanded: Boolean = false
    var isPaidStreamer: Boolean = false

    var dailyDiamondSummary: DailyDiamondSummary? = null

    fun streamedHours(): String {
        return streamed_hours.pretty(1)
    }

    fun receivedDiamonds(): String {
        return received_diamonds.toString()
    }

    fun streamedOverOneHours(): String {
        return streamed_over_one_hours.pretty(1)
    }

}
