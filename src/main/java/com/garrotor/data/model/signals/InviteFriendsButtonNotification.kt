/*
 * Signal with a task name, read from taskName, task_name or event, and whether to show the live
 * stream invite-friends button.
 */
package com.garrotor.data.model.signals

import com.google.gson.annotations.SerializedName

data class InviteFriendsButtonNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String = "",
    val show_live_stream_invite_friends_button: Boolean = false
)
