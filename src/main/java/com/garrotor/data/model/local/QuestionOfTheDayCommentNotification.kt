/*
 * Gson-mapped live-room task carrying a question-of-the-day comment, its author, the question, the
 * stream id and the acting user ids.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * defaults for keys that are absent.
 */
data class QuestionOfTheDayCommentNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String = "QuestionOfTheDayCommentNotification",
    val user: LiveRoomUser = LiveRoomUser("", "", "", emptyList(), null, "", "", 0),
    val text: String = "",
    val question: String = "",
    val live_stream_id: Int = 0,
    val action_user_ids: List<Int> = emptyList(),
    val question_type: String? = null,
    val style: StyleHash? = null
) : LiveRoomDataTask()
