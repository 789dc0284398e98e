/*
 * Holds remote update settings; every field, including both build lists, is nullable and defaults
 * to null.
 */
package com.garrotor.base.model

data class AppUpdatesConfig(
    val is_active: Boolean? = null,
    val min_build_number: Int? = null,
    val version_staleness_days: Int? = null,
    val force_update_builds: List<Int>? = null,
    val flexible_update_builds: List<Int>? = null
)
