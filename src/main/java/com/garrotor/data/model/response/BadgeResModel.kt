package com.garrotor.data.model.response

data class BadgeResModel(
    private val badge: Badge = Badge()
) {
    fun getBadge(): Badge = badge
}
