/*
 * Parcelable page of live streams kept in a mutable list, with optional meta carrying a daily
 * check-in flag.
 */
package com.garrotor.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveStreamListModel(
    val live_streams: MutableList<LiveStream> = mutableListOf(),
    val meta: Meta? = null
) : Parcelable {
    @Parcelize
    data class Meta(
        val allow_daily_checkin: Boolean = false
    ) : Parcelable
}
