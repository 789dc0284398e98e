/*
 * Gson model naming one unclaimed top-gifter reward by stream id and user id rather than a full
 * user object.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class ViewerTopGifterUnclaimedRewardNotification(
    @SerializedName(
        value = "taskName",
        alternate = ["task_name", "event", "event_name"]
    )
    val taskName: String,
    val live_stream_id: Int,
    val user_id: Int ) : LiveRoomDataTask()
