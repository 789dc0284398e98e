/*
 * Parcelable leaderboard banner with streamer and gifter ranker lists and flags that say which of
 * them to include. LeaderboardUser is both Parcelable and Serializable. Its User is marked
 * @RawValue, so @Parcelize writes it with Parcel.writeValue, and User must be a type that call
 * accepts.
 */
package com.garrotor.data.model.response

import android.os.Parcelable
import com.garrotor.main.profile.pojo.User
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class LeaderboardEventBanners(
    val id: Int = 0,
    val name: String? = null,
    val banner_url: String? = null,
    val external_link: String? = null,
    val streamers: ArrayList<Rankers> = arrayListOf(),
    val gifters: ArrayList<Rankers> = arrayListOf(),
    val flyer_url: String? = null,
    val external_link_name: String? = null,
    val include_gifters: Boolean = false,
    val include_streamers: Boolean = false
) : Parcelable {
    @Parcelize
    data class LeaderboardUser(
        val rank: Int = 0,
        val score: Int = 0,
        val user: @RawValue User = User()
    ) : Parcelable, java.io.Serializable
}
