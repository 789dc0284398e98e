/*
 * Carries the title and message of an invite-friends popup event, read by Gson as a
 * LiveRoomDataTask.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomInviteFriendsPopupNotification (
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val title : String,
    val message : String,
    val action_user_id : Int
): LiveRoomDataTask()
