/*
 * Live-room community signal. Apart from the task name every field is optional: the nullable
 * fields default to null and level defaults to 0.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class CommunityJoinNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val action_user_id: Int? = null,
    val message: String? = null,
    val type: String? = null,
    val level: Int = 0,
    val name: String? = null,
    val description: String? = null,
    val symbol_media: String? = null
) : LiveRoomDataTask()
