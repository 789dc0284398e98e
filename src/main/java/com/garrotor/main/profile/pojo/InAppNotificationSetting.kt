/*
 * A serializable in-app notification setting; random video chat defaults to off.
 */
package com.garrotor.main.profile.pojo

import java.io.Serializable

data class InAppNotificationSetting(
    val id: Int = 0,
    val random_video_chat: Boolean = false
) : Serializable
