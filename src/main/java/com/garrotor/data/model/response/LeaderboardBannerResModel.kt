/*
 * Response wrapping one LeaderboardEventBanners, an empty one by default.
 */
package com.garrotor.data.model.response

data class LeaderboardBannerResModel(
    val leaderboard_event_banner: LeaderboardEventBanners = LeaderboardEventBanners()
)
