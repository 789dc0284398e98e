package com.garrotor.main.profile.pojo

import java.io.Serializable

data class InAppNotificationSetting(
    val id: Int = 0,
    val enabled: Boolean = false
) : Serializable
