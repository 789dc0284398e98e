/*
 * Live-room signal carrying a required LiveStreamEventRewardsSignal under
 * live_stream_event_rewards.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName
import com.garrotor.data.model.signals.LiveStreamEventRewardsSignal

data class LivestreamEventRewardsClaimNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val live_stream_event_rewards: LiveStreamEventRewardsSignal
) : LiveRoomDataTask()
