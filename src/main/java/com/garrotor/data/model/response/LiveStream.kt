package com.garrotor.data.model.response

import android.os.Parcelable
import com.garrotor.main.profile.pojo.User
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveStream(
    val id: Int = 0,
    val user_id: Int = 0,
    val channel_name: String = "",
    val user: User = User(),
    val kind: String? = null,
    val name: String? = null,
    val description: String? = null,
    val started_at: String? = null,
    val viewer_count: Int = 0,
    val likes_count: Int = 0,
    val favorited: Boolean = false,
    val show_wristband_join_button: Boolean = false,
    val community: Community? = null,
    val community_level: Int? = null,
    val question: Question? = null,
    val question_of_the_day: String? = null,
    @SerializedName(value = "is_agora", alternate = ["agora"])
    @get:JvmName("getIsAgoraValue")
    val isAgora: Boolean = true,
    @SerializedName(value = "is_dating_user", alternate = ["dating_user"])
    var datingUser: Boolean = false,
    var isExpanded: Boolean = false
) : Parcelable {
    val isDatingUser: Boolean get() = datingUser

    fun isAgora(): Boolean = isAgora

    val viewerCountWithSuffix: String
        get() = when {
            viewer_count >= 1_000_000 -> "${viewer_count / 1_000_000}M"
            viewer_count >= 1_000 -> "${viewer_count / 1_000}K"
            else -> viewer_count.toString()
        }
}
