package com.garrotor.base.model

data class AppSettingsConfig(
    val android: Android? = null
) {
    data class Android(
        val min_build_number: Int? = null
    )
}
