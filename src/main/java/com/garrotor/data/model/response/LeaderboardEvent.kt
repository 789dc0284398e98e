/*
 * Serializable leaderboard event whose top_earned_credits lists ranked users, reusing
 * LeaderboardEventBanners.LeaderboardUser. The nested class is also Serializable, so the whole
 * event can be serialized.
 */
package com.garrotor.data.model.response

data class LeaderboardEvent(
    val id: Int = 0,
    val name: String = "",
    val banner_url: String? = null,
    val top_earned_credits: TopEarnedCredits = TopEarnedCredits()
) : java.io.Serializable {
    data class TopEarnedCredits(
        val total: List<LeaderboardEventBanners.LeaderboardUser> = emptyList()
    ) : java.io.Serializable
}
