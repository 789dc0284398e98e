package com.garrotor.data.model.signals

import com.google.gson.annotations.SerializedName

data class InviteFriendsButtonNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String = "",
    val show: Boolean = false
)
