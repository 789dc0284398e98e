package com.garrotor.data.model.local

import com.garrotor.data.model.response.GiftParent
import com.google.gson.annotations.SerializedName

/**
 * Live room notification carrying the gift progress of a stream:
 * the gifts received so far, all available gifts and the gift tab.
 */
data class LiveRoomDexGiftNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event", "event_name"])
    val taskName: String,
    val live_stream_id: Int,
    val total: Int,
    val current_gifts: List<GiftParent>,
    val all_gifts: List<GiftParent>,
    val gift_tab: GiftTab,
) : LiveRoomDataTask() {

    @get:JvmName("progressTextOf") val progressText get() = getProgressText()
    /**
     * Counts entries in current_gifts, so 3 entries with total 10 gives "3 / 10".
     */
    fun getProgressText(): String = "${current_gifts.size} / $total"
}
