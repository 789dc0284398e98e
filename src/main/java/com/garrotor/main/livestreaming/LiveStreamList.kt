package com.garrotor.main.livestreaming

import com.garrotor.data.model.response.LiveStream

/**
 * The streams the live room can swipe through: the screen that opens a stream fills it with the
 * list it showed, and the live room moves along it.
 */
object LiveStreamList {
    val streamList: MutableList<LiveStream> = mutableListOf()

    @JvmName("streamListOf")
    fun getStreamList(): MutableList<LiveStream> = streamList
}
