/*
 * Holds playback settings. Eligibility needs both the current environment's enabled flag and the
 * test group's case-insensitive presence in abtest_ui.
 */
package com.garrotor.main.livestreaming.model

import kotlin.math.max

data class LivestreamsPlaySettings(
    private val staging_android_enabled_v2: Boolean = false,
    private val production_android_enabled_v2: Boolean = false,
    private val abtest_ui: List<String> = emptyList(),
    val default_audio_mute: Boolean = false,        // 是否开启默认静音
    val stop_duration: Double = 1.0
) {

    // Never shorter than five seconds
    val stopDurationMillis: Long = max((stop_duration * 1000).toLong(), 5000L)

    /**
     * Staging reads only the staging flag and production only the production flag. An empty
     * abtest_ui always yields false.
     */
    fun isEligible(isStaging: Boolean, testGroup: String): Boolean {
        return (if (isStaging) staging_android_enabled_v2 else production_android_enabled_v2)
                && abtest_ui.map { it.uppercase() }.contains(testGroup.uppercase())
    }
}
