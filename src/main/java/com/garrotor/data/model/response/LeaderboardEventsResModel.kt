/*
 * Response listing LeaderboardEvent entries, empty by default.
 */
package com.garrotor.data.model.response

data class LeaderboardEventsResModel(
    val leaderboard_events: List<LeaderboardEvent> = emptyList()
)
