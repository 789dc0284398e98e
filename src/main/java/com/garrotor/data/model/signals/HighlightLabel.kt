package com.garrotor.data.model.signals

import com.garrotor.main.profile.pojo.GifterLevel

data class HighlightLabel(
    val fan_ranking: Int? = null,
    val global_gifter_ranking: Int? = null,
    val gifter_level: GifterLevel? = null,
    val viewer_watch_comment_perk: Boolean? = null,
    val rose_perk: Boolean? = null,
    val qotd_answer: Boolean? = null,
    val isPollOrAnswer: Boolean? = null
) {
    fun isQotdAnswer(): Boolean = qotd_answer == true

    fun isPollAns(): Boolean = isPollAns

    /** Set on a poll answer when the question was a poll of the day. */
    @get:JvmName("pollAnsFlag") @set:JvmName("pollAnsFlagSet")
    var isPollAns: Boolean = false
}
