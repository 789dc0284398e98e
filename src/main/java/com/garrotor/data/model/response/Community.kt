/*
 * Community record that is both Serializable and Parcelable, with the Parcelable code generated by
 * @Parcelize. Its getters turn counts into display text, and its methods place the community's
 * points between the current and the next CommunityLevel. currentLevel, nextLevel and nextPoints
 * each fall back to another value when a level is missing, and pointsForNextLevelPretty and
 * levelProgress build on nextPoints. type and isSelected are the only mutable fields.
 */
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
    val next_level: CommunityLevel? = null,
    val owner: CommunityOwner? = null,
    val community_point_daily_ranking: Ranking? = null,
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
    /**
     * Uses one decimal in the default locale, so 3.14 hours gives "3.1", or "3,1" where a comma is
     * the decimal separator.
     */
    val formattedStreamHours: String get() = String.format("%.1f", stream_hours)

    // The overview's layout reads the same level as current_level.
    val current_level: CommunityLevel? get() = community_level

    /**
     * Level number of community_level, or 0 when that level is absent.
     */
    fun currentLevel(): Int = current_level?.level ?: 0

    /**
     * With no next_level, this returns the same number as currentLevel.
     */
    fun nextLevel(): Int = next_level?.level ?: currentLevel()

    /**
     * With no next level, this returns the community's own points, which makes the remaining gap
     * zero.
     */
    fun nextPoints(): Int = next_level?.points ?: points

    /**
     * Floors the gap at 0 and groups digits by locale: a next level of 12500 with 2000 points
     * gives "10,500" in an English locale.
     */
    fun pointsForNextLevelPretty(): String = String.format("%,d", (nextPoints() - points).coerceAtLeast(0))

    // Percent of the way from the current level's points to the next level's.
    fun levelProgress(): Int {
        // A missing current level counts as starting at 0 points.
        val from = current_level?.points ?: 0
        val span = nextPoints() - from
        // Example: from 100, next 300 and points 200 give a span of 200 and (100 * 100) / 200 =
        // 50. A zero or negative span returns 100 instead of dividing by zero, and the clamp keeps
        // out-of-range points between 0 and 100.
        return if (span <= 0) 100 else ((points - from) * 100 / span).coerceIn(0, 100)
    }

    /**
     * Returns the same female profile drawable for every community, whatever its data.
     */
    fun getPlaceholderThumbnail(context: Context): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_female_profile)
}
