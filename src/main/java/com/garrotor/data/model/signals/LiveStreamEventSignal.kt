package com.garrotor.data.model.signals

/**
 * A live stream event shown in the live room: its current iteration (credits earned toward the
 * next milestone) and the previous one, whose reward may still be claimable.
 */
data class LiveStreamEventSignal(
    val id: Int = 0,
    val name: String = "",
    val image_url: String? = null,
    val how_it_works: String = "",
    val current_iteration: Iteration? = null,
    val previous_iteration: Iteration? = null
) {
    data class Iteration(
        val id: Int = 0,
        val can_claim_reward: Boolean = false,
        val earned_credits: Int = 0,
        val ended_at: String? = null,
        val current_milestone: Milestone = Milestone(),
        val next_milestone: Milestone = Milestone()
    )

    data class Milestone(
        val id: Int = 0,
        val diamonds: Int = 0,
        val image_url: String? = null,
        val reward_claim_image_url: String? = null,
        val reward_claimed_no_credits_image_url: String? = null,
        val reward_claimed_credits_image_url: String? = null
    )
}
