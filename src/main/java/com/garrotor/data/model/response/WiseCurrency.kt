package com.garrotor.data.model.response

data class WiseCurrency(
    val country: String,
    val code: String
)
