/*
 * Parcelable leaderboard group: a string id, a name and its LeaderboardTab list, which is empty by
 * default.
 */
package com.garrotor.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlobalTab(
    val id: String = "",
    val name: String = "",
    val tabs: List<LeaderboardTab> = emptyList()
) : Parcelable
