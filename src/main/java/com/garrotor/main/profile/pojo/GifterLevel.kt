package com.garrotor.main.profile.pojo

import java.io.Serializable

data class GifterLevel(
    val id: Int = 0,
    val name: String = "",
    val level: Int = 0,
    val points: Int = 0,
    val quota_sent_diamonds: Int = 0,
    val quota_watched_hours: Int = 0,
    val quota_gifted_users: Int = 0,
    val hashColor: String = ""
) : Serializable {
    /** hashColor as a color int; a missing or malformed value gives black. */
    val hashUIColor: Int
        get() = try {
            android.graphics.Color.parseColor(hashColor)
        } catch (e: Exception) {
            android.graphics.Color.BLACK
        }
}
