package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class LeaderboardUsersResModel(
    val leaderboard_users: List<LeaderboardUser> = emptyList(),
    val meta: Meta = Meta()
) {
    data class LeaderboardUser(
        val rank: Int? = null,
        val score: Int = 0,
        val user: User = User()
    ) {
        val id get() = user.id
    }

    data class Meta(
        val leaderboard_expire_at: String? = null
    )
}
