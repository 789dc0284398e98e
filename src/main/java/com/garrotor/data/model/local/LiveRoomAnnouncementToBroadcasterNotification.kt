/*
 * Announcement signal addressed to receiver ids, an empty list by default; the text and sender
 * name default to empty strings.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomAnnouncementToBroadcasterNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val text: String = "",
    val sender_name: String = "",
    val receiver_ids: List<Int> = emptyList()
) : LiveRoomDataTask()
