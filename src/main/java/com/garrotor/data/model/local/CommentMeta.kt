package com.garrotor.data.model.local

data class CommentMeta(
    val gift: LiveRoomNotificationGift? = null,
    // Contenders of a dex mystery gift; the one whose id matches selected_gift is the winner.
    val all_dex_gifts: List<LiveRoomNotificationGift>? = null,
    val dex: Boolean? = null,
    val first_dex_gift: Boolean? = null
)
