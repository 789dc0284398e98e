package com.garrotor.main.livestreaming

import com.garrotor.data.model.response.LiveStream

/**
 * The streams a live room can swipe through: the screen that opens a room fills it, the room reads it.
 */
object LiveStreamList {
    val streamList = ArrayList<LiveStream>()
}
