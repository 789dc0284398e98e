/*
 * Holds profile photo limits from the remote config and decides whether a user gets the A/B-tested
 * UI. isEligible returns true only when three things hold: the flag for the current environment is
 * on, the account was created on or after the test start date, and the test group appears in
 * abtest_ui, ignoring case.
 */
package com.garrotor.main.livestreaming

import android.icu.util.Calendar
import java.util.Date

data class ProfilePhotoSettings(
    private val staging_android_enabled: Boolean = false,
    private val production_android_enabled: Boolean = false,
    private val abtest_ui: List<String> = emptyList(),
    val required_count: Int = 0,
    val minium_display_cell_count: Int = 0,
    val max_limit: Int = 0,
    val add_more_count: Int = 0
) {
    // Define the single AB test start date (July 11, 2024)
    private val abTestStartDate: Date = Calendar.getInstance().apply {
        set(2024, Calendar.JULY, 11, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    fun isEligible(
        isStaging: Boolean,
        testGroup: String,
        createdAt: Date? = null
    ): Boolean {
        val allowed = if (isStaging) staging_android_enabled else production_android_enabled
        if (!allowed) return false

        // A null creation date counts as outside the new bucket, so the result is false.
        val userInNewBucket = createdAt?.let { it >= abTestStartDate } ?: false
        val userInGroup = abtest_ui.any { it.equals(testGroup, ignoreCase = true) }

        return userInNewBucket && userInGroup
    }
}
