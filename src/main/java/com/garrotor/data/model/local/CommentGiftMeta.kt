/*
 * Comment metadata holding one optional gift, null by default.
 */
package com.garrotor.data.model.local

data class CommentGiftMeta(
    val gift: LiveRoomNotificationGift? = null
)
