/*
 * Three integers: a computed level and the amounts that bound its previous and next tiers.
 */
package com.garrotor.data.model.local

data class XmasTreeLocalModel(
    val calculatedLevel: Int,
    val prevTierAmount: Int,
    val nextTierAmount: Int
)
