package com.garrotor.main.livestreaming

import com.garrotor.data.model.response.LiveStream

/**
 * The streams the live room pages through. The list screens fill it with the streams they show
 * before they open the live room, which then finds the current stream in it and swipes to the
 * next or previous one.
 */
object LiveStreamList {
    @JvmField
    val streamList: ArrayList<LiveStream> = arrayListOf()

    fun getStreamList(): ArrayList<LiveStream> = streamList
}
