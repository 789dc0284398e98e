/*
 * Serializable record describing an achievement kind with its id and limit.
 */
package com.garrotor.main.leaderboard.user.pojo

import java.io.Serializable

data class AvailableAchievement(
    val id: String,
    val kind: String,
    val limit: Int
): Serializable
