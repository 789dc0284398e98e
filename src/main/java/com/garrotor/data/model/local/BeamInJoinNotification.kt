/*
 * Live-room beam-in join signal with a user id, a gift id and names. Only targetUserName and user
 * may be null, and user defaults to null.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class BeamInJoinNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "userID", alternate = ["user_id", "userId"])
    val userID: String,
    val giftID: String,
    val targetUserName: String?,
    val name: String,
    val user: BeamInUser? = null
) : LiveRoomDataTask()
