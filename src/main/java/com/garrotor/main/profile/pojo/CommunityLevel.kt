package com.garrotor.main.profile.pojo

data class CommunityLevel(
    val level: Int = 0,
    val points: Int = 0
)
