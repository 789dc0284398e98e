/*
 * Requests the achievements of the user with the given string id.
 */
package com.garrotor.main.leaderboard.user.presenter

interface LeaderBoardActVTMPresenter {
    fun getAchievements(userId: String)
}
