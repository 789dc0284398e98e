/*
 * Response with two GlobalTab lists, one for streamers and one for gifters.
 */
package com.garrotor.data.model.response

data class GlobalLeaderboardTabsResModel(
    val streamer: List<GlobalTab> = emptyList(),
    val gifter: List<GlobalTab> = emptyList()
)
