package com.garrotor.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveStreamTab(
    val id: Int = 0,
    val name: String = "",
    val streamList: List<LiveStream>? = null
) : Parcelable
