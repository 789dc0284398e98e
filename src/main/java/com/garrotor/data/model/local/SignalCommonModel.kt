/*
 * Shared shape of a general signal: optional text and user, highlight labels, gift fields and
 * display fields. Object fields default to newly built empty instances rather than null, and the
 * ids and names default to empty strings. The text colour defaults to FFFFFF, six hex digits with
 * no leading hash. Each camel-case field also reads its snake-case key, and textColorHex reads
 * hex_color. It is not a LiveRoomDataTask.
 */
package com.garrotor.data.model.local

import com.garrotor.data.model.response.Gift
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.signals.HighlightLabel
import com.google.gson.annotations.SerializedName

data class SignalCommonModel(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val text: String? = null,
    val user: LiveRoomUser? = null,
    val highlight_labels: HighlightLabel = HighlightLabel(),
    @SerializedName(value = "isFirst", alternate = ["is_first"])
    val isFirst: Boolean = false,
    @SerializedName(value = "mysteryGift", alternate = ["mystery_gift"])
    val mysteryGift: GiftParent = GiftParent(),
    @SerializedName(value = "selectedGift", alternate = ["selected_gift"])
    val selectedGift: Gift = Gift(),
    @SerializedName(value = "parentId", alternate = ["parent_id"])
    val parentId: String? = null,
    @SerializedName(value = "giftId", alternate = ["gift_id"])
    val giftId: String = "",
    @SerializedName(value = "userName", alternate = ["user_name"])
    val userName: String = "",
    @SerializedName(value = "textColorHex", alternate = ["hex_color"])
    val textColorHex: String = "FFFFFF"
)
