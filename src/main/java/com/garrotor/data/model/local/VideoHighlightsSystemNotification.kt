/*
 * Live-room task with a message. Gson fills taskName from the taskName, task_name or event key,
 * and fills boldText from boldText, bold_text or highlight_type.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class VideoHighlightsSystemNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val message: String,
    @SerializedName(value = "boldText", alternate = ["bold_text", "highlight_type"])
    val boldText: String
) : LiveRoomDataTask()
