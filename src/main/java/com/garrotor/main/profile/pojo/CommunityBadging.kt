package com.garrotor.main.profile.pojo

data class CommunityBadging(
    val badge: String? = null
)
