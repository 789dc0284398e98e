/*
 * Live-room question signal with an optional type, question and viewer answer, each null by
 * default; the type is a plain string with no fixed set of values here.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName
import com.garrotor.data.model.response.LiveStreamAnswer
import com.garrotor.data.model.response.LiveStreamQuestion

data class LiveRoomQuestionNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val type: String? = null,
    val question: LiveStreamQuestion? = null,
    val viewer_answer: LiveStreamAnswer? = null
) : LiveRoomDataTask()
