/*
 * Holds one earned-credit payout: credit amount, total, state and creation time as text.
 */
package com.garrotor.data.model.response

data class EarnedCreditPayout(
    val created_at: String,
    val credit_amount: Int,
    val id: Int,
    val state: String,
    val total: Int
)
