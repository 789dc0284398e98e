package com.garrotor.data.model.response

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.data.model.local.FrameBeamInUser
import com.garrotor.data.model.local.FrameType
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
    val isAudioOnOffEnabled: Boolean = false,
    // The stream list row's extras: the streamer's followers, the recognition badge, the frame the
    // stream has on (drawn as in co-streaming) and the battle marker.
    val followers_count: Int = 0,
    @SerializedName("is_stream_recognition_eligible")
    val isStreamRecognitionEligible: Boolean = false,
    val active_frame: FrameType? = null,
    val in_battle_mode: Boolean = false
) : Serializable, Parcelable {
    val isDatingUser: Boolean get() = datingUser

    fun isAgora(): Boolean = isAgora

    val viewerCountWithSuffix: String
        get() = withSuffix(viewer_count)

    // The live room's layout reads the same count as viewers_count.
    val viewers_count: Int
        get() = viewer_count

    val followersCountWithSuffix: String
        get() = withSuffix(followers_count)

    private fun withSuffix(count: Int): String = when {
        count >= 1_000_000 -> "${count / 1_000_000}M"
        count >= 1_000 -> "${count / 1_000}K"
        else -> count.toString()
    }

    val isListFrameEligible: Boolean
        get() = active_frame != null && active_frame != FrameType.NONE

    fun getActiveFrame(context: Context): Drawable? =
        active_frame?.let { FrameBeamInUser(user_id, it).getFrameDrawable(context) }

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
