package com.garrotor.main.profile.pojo

/** How many gold, silver and bronze community badges a user holds. */
data class CommunityBadging(
    val badge: String? = null,
    val gold: Int = 0,
    val silver: Int = 0,
    val bronze: Int = 0
)
