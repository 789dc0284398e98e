/*
 * Holds one leaderboard entry's credits and user, plus a follow-button key derived from the user's
 * favorited flag.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User
import java.io.Serializable

data class RankList(
    val earned_credits: Int,
    val user: User,
    val user_id: Int
) : Serializable {
    val followKey: String
        get() = if (user.favorited) "following" else "follow"
}
