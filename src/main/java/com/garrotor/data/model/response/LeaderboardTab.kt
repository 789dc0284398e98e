/*
 * Parcelable and Serializable tab with an id, a name and a text that can be changed later.
 */
package com.garrotor.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class LeaderboardTab(
    val id: Int = 0,
    val name: String = "",
    var text: String? = null
) : Parcelable, Serializable
