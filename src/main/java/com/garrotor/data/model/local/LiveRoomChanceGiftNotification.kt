package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomChanceGiftNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val user: LiveRoomUser? = null,
    val back_diamonds: Int = 0,
    val streamer_diamonds: Int = 0,
    val reward_number: Int = 0,
    val big_win: Boolean = false
) : LiveRoomDataTask()
