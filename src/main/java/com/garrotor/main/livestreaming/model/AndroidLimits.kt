package com.garrotor.main.livestreaming.model

data class AndroidLimits(
    val beam_in_limit: Int? = null
)
