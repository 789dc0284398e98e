/*
 * Serializable data for a user's gifter progress, with helpers that turn raw counters into
 * percentages of a level's target. Each counter (diamonds sent, watched hours, gifted users,
 * points) is divided by the same field of a chosen GifterLevel and capped at 100. Zero is returned
 * when either the counter or the target is zero. The downgraded variants measure progress against
 * original_level and, for the current bar, cap it at the current level's share of the original
 * target.
 */
package com.garrotor.main.profile.pojo

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.helper.util.getGenderPlaceHolder
import java.io.Serializable

data class GifterUser(val id: Int,
                      val picture: Picture,
                      val profile: Profile,
                      val points : Int,
                      val quota_sent_diamonds : Int,
                      val quota_watched_hours : Int,
                      val quota_gifted_users: Int,
                      val current_level_downgraded: Boolean,
                      val current_level_quota_refresh_at : String,
                      val current_level: GifterLevel,
                      val next_level : GifterLevel,
                      val original_level: GifterLevel,
                      val previous_level: GifterLevel,
                      val gifter_perks : List<GifterPerk>) : Serializable {

    fun getProfilePlaceHolder(context: Context): Drawable? = getGenderPlaceHolder(context, profile.gender)

    //0 for the current level, 1 for the next level
    fun getDiamondSentPercentage (level: Int) : Int {
        if (quota_sent_diamonds == 0) return 0;
        // Levels other than 0 and 1 fall through to original_level.
        return when (level) {
            // Integer division truncates and the result is capped at 100: 150 of 400 gives 37, and
            // 500 of 400 gives 100; a zero target yields 0 instead of dividing by zero.
            0 -> if (current_level.quota_sent_diamonds != 0) Math.min(quota_sent_diamonds * 100 / current_level.quota_sent_diamonds, 100) else 0
            1 -> if (next_level.quota_sent_diamonds != 0) Math.min(quota_sent_diamonds * 100 / next_level.quota_sent_diamonds, 100) else 0
            else -> if (original_level.quota_sent_diamonds != 0) Math.min(quota_sent_diamonds * 100 / original_level.quota_sent_diamonds, 100) else 0
        }
    }

    /**
     * Same scheme as the diamond percentage, applied to watched hours against each level's hour
     * target.
     */
    fun getWatchedHoursPercentage (level: Int) : Int {
        if (quota_watched_hours == 0) return 0;
        return when (level) {
            0 -> if (current_level.quota_watched_hours != 0) Math.min(quota_watched_hours * 100 / current_level.quota_watched_hours, 100) else 0
            1 -> if (next_level.quota_watched_hours != 0) Math.min(quota_watched_hours * 100 / next_level.quota_watched_hours, 100) else 0
            else -> if (original_level.quota_watched_hours != 0) Math.min(quota_watched_hours * 100 / original_level.quota_watched_hours, 100) else 0
        }
    }

    /**
     * Same scheme for gifted users; for example 3 of 4 gives 75.
     */
    fun getGiftedUsersPercentage (level: Int) : Int {
        if (quota_gifted_users == 0) return 0;
        return when (level) {
            0 -> if (current_level.quota_gifted_users != 0) Math.min(quota_gifted_users * 100 / current_level.quota_gifted_users, 100) else 0
            1 -> if (next_level.quota_gifted_users != 0) Math.min(quota_gifted_users * 100 / next_level.quota_gifted_users, 100) else 0
            else -> if (original_level.quota_gifted_users != 0) Math.min(quota_gifted_users * 100 / original_level.quota_gifted_users, 100) else 0
        }
    }

    /**
     * Same scheme for points; level 2 or any other value uses original_level.points.
     */
    fun getPointsPercentage(level: Int) : Int {
        if (points == 0) return 0;
        return when (level) {
            0 -> if (current_level.points != 0) Math.min(points * 100 / current_level.points, 100) else 0
            1 -> if (next_level.points != 0) Math.min(points * 100 / next_level.points, 100) else 0
            else -> if (original_level.points != 0) Math.min(points * 100 / original_level.points, 100) else 0
        }
    }

    /**
     * Returns only the points and a trailing separator, e.g. 120 gives "120 / ".
     */
    fun getCurrentPointsString() : String {
        return "$points" + " / "
    }

    /**
     * Measures sent diamonds against original_level. When isCurrentProgress is true the cap is the
     * current level's share of the original target instead of 100: with 300 sent, a current target
     * of 200 and an original target of 400, the result is min(75, 50) = 50.
     */
    fun getDowngradedDiamondSentPercentage(isCurrentProgress: Boolean) : Int {
        if (quota_sent_diamonds == 0 || original_level.quota_sent_diamonds == 0) return 0;
        return if (isCurrentProgress) {
            Math.min(quota_sent_diamonds * 100 / original_level.quota_sent_diamonds, current_level.quota_sent_diamonds * 100 / original_level.quota_sent_diamonds)
        } else {
            Math.min(quota_sent_diamonds * 100 / original_level.quota_sent_diamonds, 100)
        }
    }

    /**
     * Same downgraded scheme for watched hours; both the user counter and the original target must
     * be nonzero or 0 is returned.
     */
    fun getDowngradedWatchedHoursPercentage(isCurrentProgress: Boolean) : Int {
        if (quota_watched_hours == 0 || original_level.quota_watched_hours == 0) return 0;
        return if (isCurrentProgress) {
            Math.min(quota_watched_hours * 100 / original_level.quota_watched_hours, current_level.quota_watched_hours * 100 / original_level.quota_watched_hours)
        } else {
            Math.min(quota_watched_hours * 100 / original_level.quota_watched_hours, 100)
        }
    }

    /**
     * Same downgraded scheme for gifted users; a false isCurrentProgress gives plain progress
     * toward original_level capped at 100.
     */
    fun getDowngradedGiftedUsersPercentage(isCurrentProgress: Boolean) : Int {
        if (quota_gifted_users == 0 || original_level.quota_gifted_users == 0) return 0;
        return if (isCurrentProgress) {
            Math.min(quota_gifted_users * 100 / original_level.quota_gifted_users, current_level.quota_gifted_users * 100 / original_level.quota_gifted_users)
        } else {
            Math.min(quota_gifted_users * 100 / original_level.quota_gifted_users, 100)
        }
    }
}
