package com.garrotor.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveStreamTab(
    val id: String = "",
    val name: String = ""
) : Parcelable {
    /** The tab's streams once its request has answered. */
    @IgnoredOnParcel
    var streamList: LiveStreamListModel? = null
}
