/*
 * Declares loading a user for a given leaderboard type, plus follow and unfollow.
 */
package com.garrotor.main.rose.presenter

interface RosePresenter {
    fun getRoseUser(userId: String, leaderboardType: String)
    fun follow(id: String)
    fun unfollow(id: String)
}
