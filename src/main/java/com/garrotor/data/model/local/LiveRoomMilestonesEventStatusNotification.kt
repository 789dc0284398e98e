/*
 * Gson-mapped event reporting diamonds accrued toward milestones, taking the task name from
 * camelCase, snake_case or event keys.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomMilestonesEventStatusNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val accrued_diamonds: Int,
) : LiveRoomDataTask()
