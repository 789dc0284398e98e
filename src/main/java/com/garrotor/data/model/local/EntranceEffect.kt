/*
 * Groups the optional pieces of an entrance effect: fan ranking, community contributor,
 * gifter-stage contributor, streamer-stage contributor and an id. Every field in every nested
 * class is nullable and defaults to null, so readers must check which parts are present.
 */
package com.garrotor.data.model.local

import com.garrotor.main.profile.pojo.GifterLevel
import com.garrotor.main.profile.pojo.StreamLevel

data class EntranceEffect(
    val fan_ranking: FanRanking? = null,
    val community_top_contributor: CommunityTopContributor? = null,
    val gifter_stage_top_contributor: GifterStageTopContributor? = null,
    val streamer_stage_top_contributor: StreamerStageTopContributor? = null,
    val id: String? = null
) {
    data class FanRanking(
        val subtext: String? = null,
        val lottie_animation_url: String? = null
    )

    data class CommunityTopContributor(
        val entrance_effect: String? = null,
        val badge: String? = null
    ) {
        /**
         * Read-only alias of entrance_effect; both return the same value.
         */
        val communityContributorEntranceEffect: String? get() = entrance_effect
    }

    data class GifterStageTopContributor(
        val gifter_level: GifterLevel? = null
    )

    data class StreamerStageTopContributor(
        val badge: String? = null,
        val streamLevel: StreamLevel? = null
    )
}
