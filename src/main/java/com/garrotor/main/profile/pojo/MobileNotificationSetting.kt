/*
 * Serializable set of on/off flags for each mobile notification kind, keyed by id.
 */
package com.garrotor.main.profile.pojo

import java.io.Serializable

data class MobileNotificationSetting(
    val id: Int,
    val message: Boolean,
    val other: Boolean,
    val smile: Boolean,
    val mutual_match : Boolean,
    val like : Boolean
): Serializable
