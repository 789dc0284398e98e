/*
 * Live-room event carrying pinned comments, handled as one kind of LiveRoomDataTask.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomPinnedCommentNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val pinned_comments: List<PinnedComment>
) : LiveRoomDataTask()
