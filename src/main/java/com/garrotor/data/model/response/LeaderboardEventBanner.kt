/*
 * Serializable banner for a leaderboard event: id, optional name, image and link urls, a tab
 * banner, an icon url, a rank label and a gift-tab navigation flag.
 */
package com.garrotor.data.model.response

import java.io.Serializable

data class LeaderboardEventBanner(
    val id: Int = 0,
    val name: String? = null,
    val banner_url: String? = null,
    val external_link: String? = null,
    val tab_banner_url: String? = null,
    val can_navigate_to_gift_tab: Boolean = false,
    val promote_in_live_room_icon_url: String? = null,
    val streamer_rank_label: String? = null
) : Serializable
