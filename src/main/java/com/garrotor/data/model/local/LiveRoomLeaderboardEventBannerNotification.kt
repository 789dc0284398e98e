/*
 * Live-room signal carrying leaderboard event banners; the list is nullable and defaults to null
 * rather than to an empty list.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName
import com.garrotor.data.model.response.LeaderboardEventBanner

data class LiveRoomLeaderboardEventBannerNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val leaderboard_event_banners: List<LeaderboardEventBanner>? = null
) : LiveRoomDataTask()
