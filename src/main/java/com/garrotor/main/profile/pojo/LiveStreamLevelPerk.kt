/*
 * One perk of a level; texts may be null and locked defaults to false.
 */
package com.garrotor.main.profile.pojo

data class LiveStreamLevelPerk(
    val id: Int = 0,
    val perk_name: String? = null,
    val level_name: String? = null,
    val mobile_asset_id: String? = null,
    val locked: Boolean = false
)
