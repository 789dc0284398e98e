package com.garrotor.main.profile.pojo

data class LiveStreamLevelPerk(
    val id: Int = 0,
    val name: String = ""
)
