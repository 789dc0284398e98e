/*
 * Serializable record of notification preferences keyed by id, with more kinds than the mobile
 * settings, such as marketing and tips.
 */
package com.garrotor.main.profile.pojo

import java.io.Serializable

data class NotificationSetting(
    val id: Int,
    val marketing: Boolean,
    val message: Boolean,
    val new_users: Boolean,
    val new_visitors: Boolean,
    val reengage: Boolean,
    val smile: Boolean,
    val mutual_match : Boolean,
    val like : Boolean,
    val tips : Boolean
) : Serializable
