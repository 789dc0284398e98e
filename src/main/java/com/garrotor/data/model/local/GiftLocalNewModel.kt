package com.garrotor.data.model.local

import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.GiftModel

data class GiftLocalNewModel(
    val normalGiftsData: MutableList<GiftParent?>,
    val mysteryGiftsData: MutableList<GiftParent?>,
    val meta: GiftModel.Meta? = null
) {
    val topList: MutableList<GiftParent?> get() = normalGiftsData
    val bottomList: MutableList<GiftParent?> get() = mysteryGiftsData

    /** Collected out of all gifts of the top list: an unlocked gift counts as collected. */
    val progressText: String
        get() = "${topList.count { it != null && !it.locked }}/${topList.size}"
}
