package com.garrotor.main.livestreaming.model

/**
 * One entry of livestream_settings.public_announcements: posted after_seconds after the previous
 * one, with its text and hex colour.
 */
data class PublicAnnouncement(
    val after_seconds: Long = 0,
    val text: String? = null,
    val hex_color: String? = null
)
