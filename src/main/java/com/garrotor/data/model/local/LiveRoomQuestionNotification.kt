package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName
import com.garrotor.data.model.response.Answer
import com.garrotor.data.model.response.LiveStream

data class LiveRoomQuestionNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val type: String? = null,
    val question: LiveStream.StreamQuestion? = null,
    val viewer_answer: Answer? = null
) : LiveRoomDataTask()
