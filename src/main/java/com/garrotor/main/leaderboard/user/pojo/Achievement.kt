/*
 * Serializable record of one achievement linked to a user; limit defaults to zero when omitted.
 */
package com.garrotor.main.leaderboard.user.pojo

import java.io.Serializable

data class Achievement(
    val category: String,
    val created_at: String,
    val id: Int,
    val kind: String,
    val user_id: Int,
    val limit: Int = 0
) : Serializable
