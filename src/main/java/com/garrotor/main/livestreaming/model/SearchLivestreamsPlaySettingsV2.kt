/*
 * Decides per environment and test group whether the V2 play settings apply, and derives an insert
 * index and a stop duration in milliseconds.
 */
package com.garrotor.main.livestreaming.model

data class SearchLivestreamsPlaySettingsV2(
    private val staging_android_enabled_v2: Boolean = false,
    private val production_android_enabled_v2: Boolean = false,
    private val new_abtest_ui: List<String> = emptyList(),
    private val new_row_position: Int = 0,
    val allow_grid_profile: Boolean = false,
    val allow_list_profile: Boolean = false,
    val default_audio_mute: Boolean = false,
    val stop_duration: Double = 1.0
) {
    // Never shorter than five seconds
    val stopDurationMillis: Long = maxOf((stop_duration * 1000).toLong(), 5000L)

    /**
     * Row position 3 maps to index 6, and the default row 0 gives index 0.
     */
    fun insertIndex(): Int = new_row_position * 2

    fun isEligible(isStaging: Boolean, testGroup: String): Boolean {
        val featureEnabled = if (isStaging) staging_android_enabled_v2 else production_android_enabled_v2
        if (!featureEnabled) return false
        val upperGroup = testGroup.uppercase()
        // The match ignores case, so group "b" matches a configured "B"; an empty group list never
        // matches.
        return new_abtest_ui.any { it.uppercase() == upperGroup }
    }
}
