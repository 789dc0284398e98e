package com.garrotor.main.livestreaming.model

data class CoStreamingConfig(
    val timer_intervals: List<BeamInTimerInterval>? = null
)
