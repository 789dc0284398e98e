/*
 * Response listing per-day entries, each an optional title and a received diamond count.
 */
package com.garrotor.data.model.response

data class DailyDiamondSummary(
    val daily: List<Daily> = emptyList()
) {
    data class Daily(
        val title: String? = null,
        val receivedDiamonds: Int = 0
    )
}
