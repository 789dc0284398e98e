/*
 * Requests for global and streamer-ranking leaderboards: tab lists, a tab's users, a leaderboard
 * by key, and follow or unfollow that also carry the row position.
 */
package com.garrotor.main.leaderboard.global.presenter

interface GlobalLeaderBoardVTMPresenter {
    fun follow(id: String, pos: Int)
    fun unFollow(id: String, pos: Int)
    fun getGlobalLeaderBoard(key: String)
    fun getGlobalLeaderBoardUsersList(leaderBoardType: String, globalTabId: String?)
    fun getGlobalLeaderBoardTabs()
    fun getStreamerRankingLeaderBoardTabs()
    fun getStreamerRankingLeaderBoardTabUsers(tabId: Int, leaderBoardType: String)
}
