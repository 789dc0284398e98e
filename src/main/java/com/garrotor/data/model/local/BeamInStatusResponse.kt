/*
 * Live-room signal carrying beam-in names, user ids and gift ids as three separate string lists.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class BeamInStatusResponse(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    val beamInNames: List<String>,
    val beamInUserIDs: List<String>,
    val beamInGiftIDs: List<String>
) : LiveRoomDataTask()
