package com.garrotor.main.livestreaming.model

import java.io.Serializable

data class BattleModeConfig(
    /** Whether the battle feature is enabled on Android. */
    val android_enabled: Boolean = false,
    /** Total duration of a battle in seconds. */
    val total_seconds: Int = 120,
    /** Starting delay in seconds (countdown before battle starts). */
    val start_delay_seconds: Int = 3,
    /** Time left in seconds at which to hide the starting timer. */
    var starts_in_timer_hide_at_seconds: Int = 117,
    /** Time left in seconds to show the time left timer. */
    val time_left_timer_show_at_seconds: Int = 30,
    /** Time left in seconds to hide the time left timer. */
    val time_left_timer_hide_at_seconds: Int = 25,
    /** Buffer time at the end of battle in seconds. */
    val end_buffer_seconds: Int = 30,
    /** Duration to show winner announcement in seconds. */
    val winner_announcement_seconds: Int = 30,
    /** Snooze duration in minutes for the first level. */
    val snooze_minutes_1: Long = 30,
    /** Snooze duration in minutes for the second level. */
    val snooze_minutes_2: Long = 1440,
    /** Snooze duration in minutes for the third level. */
    val snooze_minutes_3: Long = 4320,
    /** Whether dating streams are enabled in the staging Android app */
    val dating_staging_android_enabled: Boolean = false,
    /** Whether dating streams are enabled in the production Android app */
    val dating_production_android_enabled: Boolean = false,
    /** A/B test groups for the comment feature */
    val abtest_comment: List<String> = listOf(),
    /** A/B test groups for which the dating feature is available */
    val dating_abtest: List<String> = listOf()
):Serializable {
    /**
     * Never below start_delay_seconds. With the defaults, max(3, 120 - 117) = 3. With
     * starts_in_timer_hide_at_seconds = 110 it is 10.
     */
    val startingSeconds: Int
        get() = Math.max(start_delay_seconds, total_seconds - starts_in_timer_hide_at_seconds)

    /**
     * Never shorter than end_buffer_seconds or the time-left show point. The defaults give max(30,
     * 30) = 30.
     */
    val endingSeconds: Int
        get() = Math.max(end_buffer_seconds, time_left_timer_show_at_seconds)

    /**
     * Checks only dating_abtest, with exact, case-sensitive matching. An empty list makes every
     * group unavailable.
     */
    fun isFeatureAvailable(group: String): Boolean {
        return group in dating_abtest
    }
}
