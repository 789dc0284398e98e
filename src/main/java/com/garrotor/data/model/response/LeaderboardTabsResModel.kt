/*
 * Response listing LeaderboardTab entries, empty by default.
 */
package com.garrotor.data.model.response

data class LeaderboardTabsResModel(
    val leaderboard_tabs: List<LeaderboardTab> = emptyList()
)
