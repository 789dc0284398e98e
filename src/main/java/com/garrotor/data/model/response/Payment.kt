package com.garrotor.data.model.response

// A month's cash figures on the streamer stats card, as texts the server formats (USD).
data class Payment(
    val amount: Double = 0.0,
    val status: String? = null,
    val total_pending_cashout_diamonds_in_usd: String? = null,
    val this_month_received_diamonds_in_usd: String? = null,
    val salary_in_usd: String? = null,
    val next_tier_salary: String? = null,
    val next_tier_diamonds: String? = null,
    val total_earned_in_usd: String? = null
)
