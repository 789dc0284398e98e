/*
 * Live-room chance-gift result for an optional user. The diamond counts, reward number, gift
 * number and big-win flag default to 0 or false, while the send image, send count and gift id
 * default to null.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomChanceGiftNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val user: LiveRoomUser? = null,
    val back_diamonds: Int = 0,
    val streamer_diamonds: Int = 0,
    val reward_number: Int = 0,
    val big_win: Boolean = false,
    val chance_gift_number: Int = 0,
    val chance_gift_send_image_url: String? = null,
    val chance_gift_send_count: Int? = null,
    val gift_id: Int? = null
) : LiveRoomDataTask()
