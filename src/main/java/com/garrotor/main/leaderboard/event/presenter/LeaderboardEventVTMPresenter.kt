/*
 * Follow and unfollow actions for a leaderboard event, keyed by string id.
 */
package com.garrotor.main.leaderboard.event.presenter

interface LeaderboardEventVTMPresenter {
    fun follow(id: String)
    fun unfollow(id: String)
}
