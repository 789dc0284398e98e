package com.garrotor.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveStreamTab(
    val id: String = "",
    val name: String = "",
    var streamList: LiveStreamListModel? = null
) : Parcelable
