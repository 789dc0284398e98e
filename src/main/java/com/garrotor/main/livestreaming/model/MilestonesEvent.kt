/*
 * A milestones event: tiers, asset name, start and end as strings, extra amount, snow flag.
 */
package com.garrotor.main.livestreaming.model

data class MilestonesEvent(
    val milestones: List<Milestone>? = null,
    val asset_name: String? = null,
    val starts_at: String? = null,
    val ends_at: String? = null,
    val extra_milestones_diamond_amount: Int? = null,
    val is_snow_enabled: Boolean? = null
)
