/*
 * Response listing gift tabs. Each tab has an id, a name, its GiftParent list, a dex_tab flag and
 * an optional LeaderboardEventBanner.
 */
package com.garrotor.data.model.response

data class GiftTabsResModel(
    val gift_tabs: List<GiftTab> = emptyList()
) {
    data class GiftTab(
        val id: Int = 0,
        val name: String = "",
        val gifts: List<GiftParent> = emptyList(),
        val dex_tab: Boolean = false,
        val leaderboard_event_banner: LeaderboardEventBanner? = null
    )
}
