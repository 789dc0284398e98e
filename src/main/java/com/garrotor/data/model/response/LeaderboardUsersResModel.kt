/*
 * Response listing leaderboard users, with meta holding an optional expiry time string.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class LeaderboardUsersResModel(
    val leaderboard_users: List<User> = emptyList(),
    val meta: Meta = Meta()
) {

    data class Meta(
        val leaderboard_expire_at: String? = null
    )
}
