/*
 * Sends leaderboard follow and unfollow requests and reports their outcome to a shared presenter.
 * Each action shows progress, then starts a new ApiCall with this model as its listener. The
 * callbacks hide progress and pass the result or error, with its request code, back to the
 * presenter.
 */
package com.garrotor.main.leaderboard.event.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.leaderboard.event.presenter.LeaderboardEventVTMPresenter

class LeaderboardEventModel(var mBasePresenter: BasePresenter) : LeaderboardEventVTMPresenter, OnApiResponseListener<Any?> {

    override fun follow(id: String) {
        mBasePresenter.showProgress()
        ApiCall().follow(id, this, mBasePresenter.className)
    }

    override fun unfollow(id: String) {
        mBasePresenter.showProgress()
        ApiCall().removeFollowing(id, this, mBasePresenter.className)
    }

    /**
     * responseCode is dropped here, so the presenter gets only the parsed body and requestCode. It
     * must tell follow and unfollow responses apart by requestCode alone.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    /** Follows a ranked user of the event; the screen flips the row's follow state on the reply. */
    fun followLeaderboardRanker(id: Int) = follow(id.toString())
}
