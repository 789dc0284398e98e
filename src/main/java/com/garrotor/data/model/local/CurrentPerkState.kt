/*
 * Local perk flags that default to false, plus an optional watch-time value in seconds.
 */
package com.garrotor.data.model.local

data class CurrentPerkState(
    val entrance_effect_perk: Boolean = false,
    val comment_box_perk: Boolean = false,
    val counter_updated: Boolean = false,
    val update_watch_time_seconds: Int? = null
)
