/*
 * Gson model listing streamers with unclaimed top-gifter rewards; the list itself is nullable.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class ViewerTopGifterUnclaimedRewardsNotification(
    @SerializedName(
        value = "taskName",
        alternate = ["task_name", "event", "event_name"]
    )
    val taskName: String,
    val streamers: List<LiveRoomUser>?
) : LiveRoomDataTask()
