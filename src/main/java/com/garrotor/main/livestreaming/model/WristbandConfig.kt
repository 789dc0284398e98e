/*
 * Wristband settings: an optional Android switch, a beam-in limit, timer-extension and animation
 * second counts, and per-environment user whitelists.
 */
package com.garrotor.main.livestreaming.model

data class WristbandConfig(
    val android_enabled: Boolean? = null,
    val beam_in_limit: Int? = null,
    val seconds_remaining_timer_extend_wristband: Long? = null,
    val animation_last_number_of_seconds_beam_in: Long? = null,
    val animation_last_number_of_seconds_primary_auction: Long? = null,
    val animation_last_number_of_seconds_secondary_auction: Long? = null,
    val staging_whitelisted_users: List<String> = emptyList(),
    val production_whitelisted_users: List<String> = emptyList()
) {
    /**
     * Exact string match in the chosen environment's list; an absent id or an empty list gives
     * false.
     */
    fun isWhitelistUser(userId: String, isStaging: Boolean): Boolean =
        (if (isStaging) staging_whitelisted_users else production_whitelisted_users).contains(userId)
}
