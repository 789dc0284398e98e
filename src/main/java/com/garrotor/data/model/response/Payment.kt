package com.garrotor.data.model.response

data class Payment(
    val amount: Double = 0.0,
    val status: String? = null
)
