package com.garrotor.data.model.local

/**
 * Carries one availability flag for the no-video feed.
 */
data class NoVideoFeedLocalModel(
    val available: Boolean
)
