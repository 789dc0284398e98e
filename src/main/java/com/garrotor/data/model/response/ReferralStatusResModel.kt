/*
 * Response with one ReferralStatus, built from 0, 0, 0 and an empty list by default.
 */
package com.garrotor.data.model.response

data class ReferralStatusResModel(
    val referral: ReferralStatus = ReferralStatus(0, 0, 0, emptyList())
)
