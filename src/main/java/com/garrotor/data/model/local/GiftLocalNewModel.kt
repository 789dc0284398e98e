package com.garrotor.data.model.local

import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.GiftModel

data class GiftLocalNewModel(
    val normalGiftsData: MutableList<GiftParent?>,
    val mysteryGiftsData: MutableList<GiftParent?>,
    val meta: GiftModel.Meta? = null
)
