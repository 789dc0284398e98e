package com.garrotor.main.livestreaming.model

data class WristbandConfig(
    val beam_in_limit: Int? = null
)
