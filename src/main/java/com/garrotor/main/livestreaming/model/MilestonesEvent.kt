package com.garrotor.main.livestreaming.model

data class MilestonesEvent(
    val milestones: List<Milestone>? = null
)
