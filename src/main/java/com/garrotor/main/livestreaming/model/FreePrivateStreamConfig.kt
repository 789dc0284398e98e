/*
 * Holds free private stream settings, each defaulting to false or 0; isEnabled returns the staging
 * or production Android flag for the given environment.
 */
package com.garrotor.main.livestreaming.model

import java.io.Serializable

data class FreePrivateStreamConfig(
    val android_staging_enabled: Boolean = false,
    val android_production_enabled: Boolean = false,
    val handshake_timeout_seconds: Int = 0,
    val private_stream_api_throttle_seconds: Int = 0
) : Serializable {
    fun isEnabled(isStaging: Boolean): Boolean =
        if (isStaging) android_staging_enabled else android_production_enabled
}
