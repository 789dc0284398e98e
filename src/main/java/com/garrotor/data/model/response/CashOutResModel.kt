/*
 * Response listing EarnedCreditPayout records, empty by default.
 */
package com.garrotor.data.model.response

data class CashOutResModel(
    val earned_credit_payouts: List<EarnedCreditPayout> = emptyList()
)
