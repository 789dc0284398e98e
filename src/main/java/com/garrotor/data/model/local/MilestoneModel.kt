/*
 * Pairs a diamond amount with the tier number it reaches.
 */
package com.garrotor.data.model.local

data class MilestoneModel(
    val diamond_amount: Int,
    val tier: Int
)
