/*
 * Holds per-environment screenshot flags and a duration; both flags default to off and the
 * duration to 1.0.
 */
package com.garrotor.main.livestreaming.model

data class ScreenshotSettings(
    val production_android_enabled: Boolean = false,
    val staging_android_enabled: Boolean = false,
    val duration: Double = 1.0
)
