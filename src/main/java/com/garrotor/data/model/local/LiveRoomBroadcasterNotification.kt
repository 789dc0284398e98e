package com.garrotor.data.model.local

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes

/**
 * A note shown only in the broadcaster's own comment list; never sent over the wire.
 */
data class LiveRoomBroadcasterNotification(
    val imageDrawable: Drawable?,
    val message: String,
    @ColorRes val color: Int
) : LiveRoomDataTask()
