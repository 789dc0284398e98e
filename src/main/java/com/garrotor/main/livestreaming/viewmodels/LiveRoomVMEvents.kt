package com.garrotor.main.livestreaming.viewmodels

import org.json.JSONObject

/** An analytics event the live room view model asks the activity to track. */
class LiveRoomAmplitudeEvent(val eventName: String, data: JSONObject? = null) {
    val property: JSONObject? = data
}

/** The alert that tells the user the room can't go on and takes them out of it. */
data class LeaveLiveRoomAlert(val title: String, val message: String, val buttonLabel: String)
