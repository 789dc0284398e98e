/*
 * Gson model of a top-gifter reward claim; the user may be null, and the task name accepts four
 * keys.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class ViewerTopGifterClaimRewardNotification(
    @SerializedName(
        value = "taskName",
        alternate = ["task_name", "event", "event_name"]
    )
    val taskName: String,
    val live_stream_id: Int,
    val user: LiveRoomUser?,
    val reward_type: String
) : LiveRoomDataTask()
