/*
 * Serializable popup data with title, message, kind, state and an optional link.
 */
package com.garrotor.main.profile.pojo

import java.io.Serializable

data class IapAndroidSubscriptionPopup(
    val id: Int,
    val kind: String,
    val link: String?,
    val message: String,
    val state: String,
    val title: String
) : Serializable
