/*
 * Live-room announcement signal; the text and sender name default to empty strings, and senderName
 * also parses from sender_name.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomAnnouncementNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val text: String = "",
    @SerializedName(value = "senderName", alternate = ["sender_name"])
    val senderName: String = ""
) : LiveRoomDataTask()
