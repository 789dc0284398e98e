package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LiveStream(
    val id: Int = 0,
    val user_id: Int = 0,
    val channel_name: String = "",
    var user: User = User(),
    val kind: String? = null,
    val name: String? = null,
    val description: String? = null,
    val started_at: String? = null,
    var viewer_count: Int = 0,
    var likes_count: Int = 0,
    val favorited: Boolean = false,
    val show_wristband_join_button: Boolean = false,
    val community: Community? = null,
    val community_level: Int? = null,
    var question: LiveStreamQuestion? = null,
    var question_of_the_day: String? = null,
    @SerializedName(value = "is_agora", alternate = ["agora"])
    @get:JvmName("getIsAgoraValue")
    val isAgora: Boolean = true,
    @SerializedName(value = "is_dating_user", alternate = ["dating_user"])
    var datingUser: Boolean = false,
    var isExpanded: Boolean = false,
    // Streamer perks that let the broadcaster switch the camera and the microphone off.
    @SerializedName("is_video_on_off_enabled")
    val isVideoOnOffEnabled: Boolean = false,
    @SerializedName("is_audio_on_off_enabled")
    val isAudioOnOffEnabled: Boolean = false
) : Serializable, Parcelable {
    val isDatingUser: Boolean get() = datingUser

    fun isAgora(): Boolean = isAgora

    val viewerCountWithSuffix: String
        get() = when {
            viewer_count >= 1_000_000 -> "${viewer_count / 1_000_000}M"
            viewer_count >= 1_000 -> "${viewer_count / 1_000}K"
            else -> viewer_count.toString()
        }

    // Set once the streamer's short profile has been loaded into user.
    var isShortProfileFetched: Boolean = false

    // Screens hand a stream to the live room as a Parcelable; its fields travel in serialized form.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object CREATOR : Parcelable.Creator<LiveStream> {
        override fun createFromParcel(source: Parcel): LiveStream = source.readSerializable() as LiveStream
        override fun newArray(size: Int): Array<LiveStream?> = arrayOfNulls(size)
    }
}
