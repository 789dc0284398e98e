/*
 * Live-room signal carrying one beam-in user; Gson also accepts task_name or event, and beamIn, as
 * keys.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class BeamInAudioToggleNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "beam_in", alternate = ["beamIn"])
    val beam_in: BeamInUser
) : LiveRoomDataTask()
