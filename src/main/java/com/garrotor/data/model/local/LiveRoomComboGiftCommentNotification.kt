package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

/**
 * The comment a finished combo gift leaves in the live room: who sent it, the gift and how many
 * times it was sent in the combo (reference_id names the combo).
 */
data class LiveRoomComboGiftCommentNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "user", alternate = ["dataStreamUser", "data_stream_user"])
    val user: LiveRoomUser?,
    @SerializedName(value = "liveStreamId", alternate = ["live_stream_id", "liveStreamID"])
    val live_stream_id: Int = -1,
    var isForCurrentStream: Boolean = true,
    @SerializedName(value = "selected_gift", alternate = ["selectedGift"])
    val selected_gift: LiveRoomNotificationGift,
    @SerializedName(value = "parent_gift", alternate = ["parentGift"])
    val parent_gift: LiveRoomNotificationGift?,
    val isSystemNotification: Boolean = false,
    @SerializedName(value = "combo_counter", alternate = ["comboCount"])
    val comboCount: Int = 0,
    val comboGiftCreated: String = "",
    val reference_id: String = "",
    val meta: CommentMeta? = null
) : LiveRoomDataTask() {
    val combo_counter: Int get() = comboCount
}
