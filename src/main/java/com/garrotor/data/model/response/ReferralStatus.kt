/*
 * Summarizes referral counts, reward and linked users, with display helpers.
 */
package com.garrotor.data.model.response

import com.garrotor.helper.util.pretty

data class ReferralStatus(
    val current_count: Int,
    val total_count: Int,
    val reward_earned: Int,
    val links: List<ReferralUser>
) {
    fun rewardsEarnedPretty(): String {
        return reward_earned.pretty()
    }

    /**
     * Integer percentage, truncated: 3 of 8 gives 37; total_count must be nonzero.
     */
    val progress: Int
        get() = current_count * 100 / total_count
}
