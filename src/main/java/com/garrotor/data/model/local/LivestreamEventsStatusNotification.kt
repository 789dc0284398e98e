/*
 * Live-room signal carrying live stream event signals, an empty list by default.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName
import com.garrotor.data.model.signals.LiveStreamEventSignal

data class LivestreamEventsStatusNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val live_stream_events: List<LiveStreamEventSignal> = emptyList()
) : LiveRoomDataTask()
