/*
 * A stage with its perk levels; perksColor defaults to white.
 */
package com.garrotor.main.profile.pojo

data class LiveStreamStagePerk(
    val id: Int = 0,
    val stage_name: String? = null,
    val perk_levels: List<PerkLevel> = emptyList(),
    val perksColor: String = "#ffffff"
)
