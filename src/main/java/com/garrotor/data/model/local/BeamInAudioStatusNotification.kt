/*
 * Live-room signal carrying a list of beam-in users; Gson also accepts task_name or event, and
 * beamIns, as keys.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class BeamInAudioStatusNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "beam_ins", alternate = ["beamIns"])
    val beam_ins: List<BeamInUser>
) : LiveRoomDataTask()
