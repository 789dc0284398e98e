/*
 * Gson-mapped event announcing a mystery gift and the gift selected from it, with an optional
 * sending user.
 */
package com.garrotor.data.model.local

import com.garrotor.data.model.response.Gift
import com.garrotor.data.model.response.GiftParent
import com.google.gson.annotations.SerializedName

/**
 * Each field accepts camelCase or snake_case keys; the task name also maps from event, and the
 * user from dataStreamUser.
 */
data class LiveRoomMysteryGiftNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "user", alternate = ["dataStreamUser", "data_stream_user"])
    val user: LiveRoomUser?,
    @SerializedName(value = "mysteryGift", alternate = ["mystery_gift"])
    val mysteryGift: GiftParent,
    @SerializedName(value = "selectedGift", alternate = ["selected_gift"])
    val selectedGift: Gift,
    @SerializedName(value = "isFirst", alternate = ["is_first"])
    val isFirst: Boolean = false,
) : LiveRoomDataTask()
