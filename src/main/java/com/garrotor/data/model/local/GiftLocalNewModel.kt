package com.garrotor.data.model.local

import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.GiftModel

data class GiftLocalNewModel(
    val normalGiftsData: MutableList<GiftParent?>,
    val mysteryGiftsData: MutableList<GiftParent?>,
    val meta: GiftModel.Meta? = null
) {
    /** The gift page's two rows: the normal gifts on top, the mystery gifts below. */
    val topList: MutableList<GiftParent?> get() = normalGiftsData
    val bottomList: MutableList<GiftParent?> get() = mysteryGiftsData
    val progressText: String? get() = meta?.progress_text
}
