/*
 * Ranking entry built around a full LiveRoomUser, exposing the user's id and name plus the rank
 * under other getter names.
 */
package com.garrotor.data.model.local

data class SessionRankDup(
    val user: LiveRoomUser,
    val rank: Int,
    val total_diamonds_given: Int,
) {
    @Transient var _isFromSocket: Boolean = false
    val user_id: String get() = user.id
    val ranking: Int get() = rank
    val rank_name: String get() = rank.toString()
    val session_rank_name: String get() = user.name
    val target_user_id: String? get() = user.id
}
