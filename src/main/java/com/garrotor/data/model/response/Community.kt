package com.garrotor.data.model.response

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.garrotor.R
import com.garrotor.main.profile.pojo.CommunityLevel
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Community(
    val id: Int = 0,
    val name: String = "",
    val description: String? = null,
    val s128_thumbnail_url: String? = null,
    val community_level: CommunityLevel? = null,
    val active: Boolean = false,
    val owned: Boolean = false,
    val joined: Boolean = false,
    val primary: Boolean = false,
    val owned_by_eme: Boolean = false,
    val total_members: Int = 0,
    val points: Int = 0,
    val earned_diamonds: Int = 0,
    val stream_comments_count: Int = 0,
    val total_streams_count: Int = 0,
    val total_beam_ins_count: Int = 0,
    val stream_hours: Double = 0.0,
    var type: Int = 0,
    var isSelected: Boolean = false
) : Serializable, Parcelable {
    val hashName: String get() = "#$name"
    val totalMembersString: String get() = total_members.toString()
    val prettyPointsCount: String get() = points.toString()
    val prettyStreamCommentsCount: String get() = stream_comments_count.toString()
    val prettyTotalStreamsCount: String get() = total_streams_count.toString()
    val prettyTotalBeamInsCount: String get() = total_beam_ins_count.toString()
    val formattedStreamHours: String get() = String.format("%.1f", stream_hours)

    fun getPlaceholderThumbnail(context: Context): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_female_profile)
}
