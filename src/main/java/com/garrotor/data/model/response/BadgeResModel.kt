package com.garrotor.data.model.response

data class BadgeResModel(
    @get:JvmName("badgeValue")
    val badge: Badge
) {
    fun getBadge(): Badge = badge
}
