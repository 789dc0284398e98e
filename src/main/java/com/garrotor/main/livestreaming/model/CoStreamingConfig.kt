/*
 * Co-streaming settings with separate staging and production switches and whitelists, plus an
 * optional seat limit and beam-in timer intervals.
 */
package com.garrotor.main.livestreaming.model

data class CoStreamingConfig(
    val android_staging_enabled: Boolean = false,
    val android_production_enabled: Boolean = false,
    val staging_whitelisted_ids: List<String> = emptyList(),
    val production_whitelisted_ids: List<String> = emptyList(),
    val max_available_seats: Int? = null,
    val timer_intervals: List<BeamInTimerInterval>? = null
) {
    /**
     * Picks the flag for the given environment; both default to false.
     */
    fun isEnabled(isStaging: Boolean): Boolean =
        if (isStaging) android_staging_enabled else android_production_enabled

    fun whiteListedIds(isStaging: Boolean): List<String> =
        if (isStaging) staging_whitelisted_ids else production_whitelisted_ids
}
