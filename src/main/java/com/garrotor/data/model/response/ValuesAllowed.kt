package com.garrotor.data.model.response

data class ValuesAllowed(
    val key: String,
    val name: String
)
