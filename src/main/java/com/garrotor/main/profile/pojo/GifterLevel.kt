package com.garrotor.main.profile.pojo

import android.graphics.Color

import java.io.Serializable

data class GifterLevel(
    val id: Int = 0,
    val name: String = "",
    val level: Int = 0,
    val points: Int = 0,
    val quota_sent_diamonds: Int = 0,
    val quota_watched_hours: Int = 0,
    val quota_gifted_users: Int = 0,
    val hashColor: String = "",
    val rank: Int? = null,
    val short_name: String? = null
) : Serializable {
    // The level colour as a colour int; white when hashColor is missing or not a colour.
    val hashUIColor: Int
        get() = try {
            Color.parseColor(hashColor)
        } catch (e: Exception) {
            Color.WHITE
        }
}
