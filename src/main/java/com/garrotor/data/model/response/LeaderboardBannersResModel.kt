/*
 * Response listing LeaderboardEventBanners entries, empty by default.
 */
package com.garrotor.data.model.response

data class LeaderboardBannersResModel(
    val leaderboard_event_banners: List<LeaderboardEventBanners> = emptyList()
)
