/*
 * One milestone: a diamond amount and its tier, both optional.
 */
package com.garrotor.main.livestreaming.model

data class Milestone(
    val diamond_amount: Int? = null,
    val tier: Int? = null
)
