package com.garrotor.data.model.local

/**
 * Links a broadcaster id to an optional target user and video availability.
 */
data class NoVideoViewModel(
    val broadcasterId: String,
    val targetUser: LiveRoomUser?,
    val isVideoAvailable: Boolean
)
