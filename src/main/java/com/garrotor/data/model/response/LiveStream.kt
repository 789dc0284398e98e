package com.garrotor.data.model.response

import android.os.Parcelable
import com.garrotor.main.profile.pojo.User
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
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
    val viewers_count: Int = 0,
    val followers_count: Int = 0,
    val in_battle_mode: Boolean = false,
    @SerializedName(value = "stream_recognition_eligible", alternate = ["isStreamRecognitionEligible"])
    val isStreamRecognitionEligible: Boolean = false,
    @SerializedName(value = "list_frame_eligible", alternate = ["isListFrameEligible"])
    val isListFrameEligible: Boolean = false,
    var likes_count: Int = 0,
    val favorited: Boolean = false,
    val show_wristband_join_button: Boolean = false,
    val community: Community? = null,
    val community_level: Int? = null,
    val question: StreamQuestion? = null,
    var question_of_the_day: StreamQuestion? = null,
    @SerializedName(value = "is_agora", alternate = ["agora"])
    @get:JvmName("getIsAgoraValue")
    val isAgora: Boolean = true,
    @SerializedName(value = "is_dating_user", alternate = ["dating_user"])
    var datingUser: Boolean = false,
    var isExpanded: Boolean = false
) : Parcelable {
    @Parcelize
    data class StreamQuestion(
        val id: Int = 0,
        val type: String? = null,
        val title: String? = null,
        val potd: Potd? = null
    ) : Parcelable

    @Parcelize
    data class Potd(
        val reply1: String? = null,
        val reply1_count: Int = 0,
        val reply2: String? = null,
        val reply2_count: Int = 0
    ) : Parcelable

    @IgnoredOnParcel
    val isDatingUser: Boolean get() = datingUser

    fun isAgora(): Boolean = isAgora

    @IgnoredOnParcel
    val viewerCountWithSuffix: String get() = withSuffix(viewers_count)

    @IgnoredOnParcel
    val followersCountWithSuffix: String get() = withSuffix(followers_count)

    private fun withSuffix(count: Int): String = when {
        count >= 1_000_000 -> "${count / 1_000_000}M"
        count >= 1_000 -> "${count / 1_000}K"
        else -> count.toString()
    }
}
