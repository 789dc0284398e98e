package com.garrotor.data.model.local

data class XmasTreeLocalModel(
    val calculatedLevel: Int,
    val previousTierAmount: Int,
    val nextTierAmount: Int
)
