package com.garrotor.data.model.response

data class LiveStreamListModel(
    val live_streams: MutableList<LiveStream> = mutableListOf(),
    val meta: Meta? = null
) {
    data class Meta(
        val allow_daily_checkin: Boolean = false
    )
}
