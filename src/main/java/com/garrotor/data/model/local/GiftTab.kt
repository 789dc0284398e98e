/*
 * Holds a gift tab's texts, price, total and time window, and picks which description to show
 * based on whether the viewer is broadcasting.
 */
package com.garrotor.data.model.local

import com.garrotor.helper.util.DateTimeUtil

data class GiftTab(
    val name: String,
    private val description: String,
    private val streamer_description: String,
    val start_at: Long,
    val end_at: Long,
    val price_in_gift_credit: Int,
    val total: Int
) {
    fun getDescription(isBroadcaster: Boolean): String {
        return if (isBroadcaster) streamer_description else description
    }

    fun getTimeRemainingText(): String {
        // end_at is in seconds, so it is scaled to milliseconds before the current time is
        // subtracted. Once the tab has ended, the difference passed on is negative.
        return DateTimeUtil.convertMillisToDaysHHmmss(end_at * 1000 - System.currentTimeMillis())
    }
}
