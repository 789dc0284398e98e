/*
 * Notification payload with the battle state and a task name. Gson reads the task name from
 * taskName, task_name or event.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class BattleModeStatusNotification(
    @field:SerializedName(value = "taskName", alternate = ["task_name", "event"]) val task_name: String,
    val battle_mode: BattleMode?) : LiveRoomDataTask()
