/*
 * Chooses a success message from the fragment's selected gifter reward and shows it as a success
 * toast. heart_gift and private_live_stream name the reward streamer, and any other value gets a
 * generic messages text.
 */
package com.garrotor.main.livestreaming.view

/**
 * Shows the success message for the selected gifter reward.
 */
internal suspend fun showRewardSuccessToast(frag: StreamListNewFrag) {
    val msg = when (frag.selectedGifterReward) {
        "heart_gift" -> {
            frag.getString(
                "x_reward_free_co_stream_success",
                arrayOf(frag.rewardStreamerName)
            )
        }

        "private_live_stream" -> {
            frag.getString(
                "x_reward_free_private_stream_success",
                arrayOf(frag.rewardStreamerName)
            )
        }

        else -> {
            frag.getString("reward_free_messages_success")
        }
    }
    frag.successToast(msg)
}
