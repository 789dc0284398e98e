package com.garrotor.main.leaderboard.event.frag

/**
 * Tells the stream list that a follow changed on a leaderboard event row.
 */
interface OnFollowChangeListener {
    fun onFollowChanged(rankIndex: Int)
}
