/*
 * Rewards signal for a live stream event: the event id, a milestone with two claimed-reward images
 * (with and without credits), a list of per-viewer credit rewards and an optional single user
 * reward.
 */
package com.garrotor.data.model.signals

data class LiveStreamEventRewardsSignal(
    val live_stream_event_id: Int = 0,
    val live_stream_event_milestone: Milestone = Milestone(),
    val live_stream_viewer_rewards: List<Reward> = emptyList(),
    val live_stream_user_reward: Reward? = null
) {
    data class Milestone(
        val reward_claimed_credits_image_url: String? = null,
        val reward_claimed_no_credits_image_url: String? = null
    )

    data class Reward(
        val user_id: Int = 0,
        val credit_amount: Int = 0
    )
}
