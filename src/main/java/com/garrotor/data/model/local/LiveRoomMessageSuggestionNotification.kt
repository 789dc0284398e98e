/*
 * Live-room signal pairing message suggestion strings, empty by default, with an optional acting
 * user id.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomMessageSuggestionNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val action_user_id: Int? = null,
    val message_suggestions: List<String> = emptyList()
) : LiveRoomDataTask()
