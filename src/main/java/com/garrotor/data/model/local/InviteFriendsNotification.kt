/*
 * Live-room invite signal with an optional message and type, and acting user ids that default to
 * an empty list.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class InviteFriendsNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val message: String? = null,
    val type: String? = null,
    val action_user_ids: List<Int> = emptyList()
) : LiveRoomDataTask()
