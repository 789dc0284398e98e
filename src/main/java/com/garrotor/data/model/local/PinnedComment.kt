/*
 * Describes a pinned comment with its charge, colours, duration and expiry, plus the sending user
 * and gift record.
 */
package com.garrotor.data.model.local

data class PinnedComment(
    val id: String,
    val message: String,
    val user_id: Int,
    val gift_master_id: Int,
    val charge_amount: Int,
    val total_duration: Int,
    val comment_color: String,
    val comment_text_color: String,
    val expiration_time: String,
    val user: User,
    val gift_master: LiveRoomNotificationGift
)
