/*
 * Live-room request with a type string, empty by default.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomVideoHighlightRequest(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val type: String = ""
) : LiveRoomDataTask()
