/*
 * Livestream limits read from config: a beam-in count plus throttle and debounce intervals in
 * milliseconds, each defaulting to null when not given.
 */
package com.garrotor.main.livestreaming.model

data class AndroidLimits(
    val beam_in_limit: Int? = null,
    val insert_comments_throttle_milliseconds: Long? = null,
    val total_displayed_comments_limit: Long? = null,
    val post_likes_debounce_milliseconds: Long? = null,
    val send_like_throttle_milliseconds: Long? = null,
    val animate_hearts_throttle_milliseconds: Long? = null,
    val beam_in_status_response_throttled_milliseconds: Long? = null
)
