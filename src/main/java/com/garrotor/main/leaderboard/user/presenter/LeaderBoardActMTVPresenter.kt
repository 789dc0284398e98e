/*
 * Callback contract that hands leaderboard achievement data to a view; the base presenter's
 * response callbacks get empty defaults, so implementers only need onFetchLeaderBoard.
 */
package com.garrotor.main.leaderboard.user.presenter

import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.leaderboard.user.pojo.AchievementsData

interface LeaderBoardActMTVPresenter : BasePresenter {
    fun onFetchLeaderBoard(achievementsData: AchievementsData)

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {}
    override fun onResponseError(errorMessage: String, requestCode: Int) {}
}
