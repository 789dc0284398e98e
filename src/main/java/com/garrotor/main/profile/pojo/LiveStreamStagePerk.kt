package com.garrotor.main.profile.pojo

data class LiveStreamStagePerk(
    val id: Int = 0,
    val name: String = "",
    val perk_levels: List<PerkLevel> = emptyList(),
    val perksColor: String = "#ffffff"
)
