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
     * Integer percent, truncated: 3 of 8 gives 37; 0 while total_count is 0 (no referrals yet).
     */
    val progress: Int
        get() = if (total_count == 0) 0 else current_count * 100 / total_count
}
