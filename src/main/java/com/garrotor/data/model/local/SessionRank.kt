/*
 * Gson-parsed viewer ranking entry whose computed getters expose its id, rank and name under other
 * names and map the rank to a medal drawable.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class SessionRank(
    val id: String,
    val picture: Picture,
    val rank: Int,
    @SerializedName(value = "total_diamonds_given", alternate = ["totalDiamondsGiven"])
    val total_diamonds_given: Int = 0,
    @SerializedName(value = "achievement_badge", alternate = ["achievementBadge"])
    val achievement_badge: String? = "",
    val name: String? = null,
) {
    @Transient var _isFromSocket: Boolean = false
    val user_id: String get() = id
    val rankingPosition: Int get() = rank
    /**
     * Rank 1 gives gold and 2 gives silver; any other value, including 0 or a negative, gives
     * bronze.
     */
    val rankResourceId: Int get() = when (rank) {
        1 -> com.garrotor.R.drawable.ic_bm_rank_gold
        2 -> com.garrotor.R.drawable.ic_bm_rank_silver
        else -> com.garrotor.R.drawable.ic_bm_rank_bronze
    }
    val session_rank_label: String get() = rank.toString()
    /**
     * A null name becomes an empty string.
     */
    val session_rank_name: String get() = name ?: ""
}
