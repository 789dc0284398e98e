/*
 * Acts as the model for the global leaderboard screen, turning each request into an ApiCall
 * request and sending the answer back to the presenter. Every request method first shows progress
 * and then passes this object as the listener. The two listener callbacks hide progress and hand
 * the result or error, with its request code, to the same presenter. The presenter must already be
 * able to provide an ApiCall when this model is built.
 */
package com.garrotor.main.leaderboard.global.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.leaderboard.global.presenter.GlobalLeaderBoardVTMPresenter

class GlobalLeaderBoardActModel(var mBasePresenter: BasePresenter) : GlobalLeaderBoardVTMPresenter,
    OnApiResponseListener<Any?> {

    /**
     * Taken once at construction, so provideApiCall must work before the model is created.
     */
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()
    /**
     * Holds the list position of the latest follow or unfollow request and is -1 until one is
     * made; a second request sent before the first answers replaces it.
     */
    private var selectPosFollow: Int = -1

    override fun follow(id: String, pos: Int) {
        mBasePresenter.showProgress()
        selectPosFollow = pos
        apiCall.follow(id, this, mBasePresenter.getClassName())
    }

    override fun unFollow(id: String, pos: Int) {
        mBasePresenter.showProgress()
        selectPosFollow = pos
        apiCall.removeFollowing(id, this, mBasePresenter.getClassName())
    }

    override fun getGlobalLeaderBoard(key: String) {
        mBasePresenter.showProgress()
        // The key is added to the end of the path, so key "weekly" requests
        // "api/v2/live_stream_leaderboards/weekly".
        apiCall.getLeaderBoard("api/v2/live_stream_leaderboards/$key", this, javaClass)
    }

    override fun getGlobalLeaderBoardUsersList(leaderBoardType: String, globalTabId: String?) {
        mBasePresenter.showProgress()
        apiCall.getGlobalLeaderboardUsersList(
            globalTabId, leaderBoardType, this, javaClass
        )
    }

    override fun getGlobalLeaderBoardTabs() {
        mBasePresenter.showProgress()
        apiCall.getGlobalLeaderBoardTabs(this, mBasePresenter.getClassName())
    }

    override fun getStreamerRankingLeaderBoardTabs() {
        mBasePresenter.showProgress()
        apiCall.getStreamerRankingLeaderBoardTabs(this, javaClass)
    }

    override fun getStreamerRankingLeaderBoardTabUsers(tabId: Int, leaderBoardType: String) {
        mBasePresenter.showProgress()
        apiCall.getStreamerRankingLeaderBoardTabUsers(tabId, leaderBoardType, this, javaClass)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        // The response code is dropped, so the presenter can tell replies apart only by
        // requestCode.
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // Progress is hidden on both the success path and the error path, so the indicator is
        // always cleared once a request gets an answer.
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)

    }
}
