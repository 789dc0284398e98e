/*
 * One feature switch, identified by id, which defaults to off.
 */
package com.garrotor.main.profile.pojo

data class FeatureSwitches(
    val enabled: Boolean = false,
    val id: String = ""
)
