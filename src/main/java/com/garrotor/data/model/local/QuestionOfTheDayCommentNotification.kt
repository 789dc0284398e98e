package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the task name from "taskName", "task_name" or "event", but always writes it back as
 * "taskName".
 */
data class QuestionOfTheDayCommentNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val user: LiveRoomUser,
    val text: String,
    val question: String,
    val live_stream_id: Int,
    val action_user_ids: List<Int>,
    val question_type: String?,
    val style: StyleHash?
) : LiveRoomDataTask()
