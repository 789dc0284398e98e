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
    val hashColor: String? = null
) : Serializable {
    /** hashColor as a colour int; the "#" is optional, and a missing colour reads as white. */
    val hashUIColor: Int get() = Color.parseColor("#" + (hashColor ?: "FFFFFF").removePrefix("#"))
}
