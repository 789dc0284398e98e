package com.garrotor.main.livestreaming

import com.garrotor.data.model.response.LiveStream

/**
 * The stream list the user last browsed. Screens that open the live room fill it, and the live
 * room swipes through it to the next or previous stream.
 */
object LiveStreamList {
    val streamList: ArrayList<LiveStream> = ArrayList()

    @JvmName("streamListOf")
    fun getStreamList(): ArrayList<LiveStream> = streamList
}
