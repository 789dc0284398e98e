/*
 * Progress update for a live-room perk task, handled as one kind of LiveRoomDataTask.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

/**
 * The task name is also read from a key named event.
 */
data class LiveRoomPerksNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val current_count: Int,
    val total_count: Int,
    val action_user_id: Int,
    val current_state: CurrentPerkState,
    val bonus_diamonds_given: Int = 0,
    val level: Int = 0,
    val name: String = "",
    val description: String? = null,
    val symbol_media: String? = null
) : LiveRoomDataTask()
