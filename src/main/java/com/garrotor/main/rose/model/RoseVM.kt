/*
 * Sends rose leaderboard, follow and unfollow requests through the API object from the presenter,
 * with this class as the listener for every call. Each request shows progress first. Each success
 * or error hides progress and passes the result to the presenter with its request code.
 */
package com.garrotor.main.rose.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.rose.presenter.RosePresenter

class RoseVM(val basePresenter: BasePresenter) : OnApiResponseListener<Any>, RosePresenter {
    /**
     * Fetched once at construction, so the presenter must be able to supply it before this object
     * is built.
     */
    private val apiCall: ApiCall = basePresenter.provideApiCall()

    override fun getRoseUser(userId: String, leaderboardType: String) {
        basePresenter.showProgress()
        apiCall.getRoseUsers(userId, leaderboardType, this, basePresenter.getClassName())
    }

    override fun follow(id: String) {
        basePresenter.showProgress()
        apiCall.follow(id, this, basePresenter.getClassName())
    }

    override fun unfollow(id: String) {
        basePresenter.showProgress()
        apiCall.removeFollowing(id, this, basePresenter.getClassName())
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        basePresenter.hideProgress()
        // The response code is dropped on success; only the error path passes it on.
        basePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        basePresenter.hideProgress()
        basePresenter.onResponseError(errorMessage, requestCode, responseCode)
    }
}
