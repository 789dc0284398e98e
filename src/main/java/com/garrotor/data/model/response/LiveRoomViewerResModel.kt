/*
 * Wraps a live room's viewer list and counts; Gson reads the list from "viewers" or "users".
 */
package com.garrotor.data.model.response

import com.google.gson.annotations.SerializedName

data class LiveRoomViewerResModel(
    @SerializedName(value = "viewers", alternate = arrayOf("users"))
    val viewers: List<LiveRoomViewer>,
    val total_viewers_count: Int,
    val concurrent_viewers_count: Int
)
