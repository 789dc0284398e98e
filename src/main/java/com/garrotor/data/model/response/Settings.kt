package com.garrotor.data.model.response

data class Settings(
    val profile_completion: Int = 0
)
