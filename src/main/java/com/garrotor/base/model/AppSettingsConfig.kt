/*
 * Holds remote app settings; every field is nullable and defaults to null.
 */
package com.garrotor.base.model

data class AppSettingsConfig(
    val android: Android? = null,
    val connect_bank_enabled: Boolean? = null
) {
    data class Android(
        val min_build_number: Int? = null
    )
}
