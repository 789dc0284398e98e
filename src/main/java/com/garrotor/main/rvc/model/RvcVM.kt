/*
 * Passes rvc and user actions from a BasePresenter on to ApiCall and routes each reply back to it.
 * Every request method except acknowledgeVideoFeed shows the presenter's progress first. Both
 * reply callbacks hide the progress, then hand the result or error and its request code on to the
 * presenter. The ApiCall is taken from the presenter once, at construction, and each call passes
 * this object as listener along with the presenter's class.
 */
package com.garrotor.main.rvc.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.rvc.presenter.RvcPresenter

class RvcVM(val basePresenter: BasePresenter) : OnApiResponseListener<Any?>, RvcPresenter {
    /**
     * Fetched in the initializer, so the presenter must already be able to provide its ApiCall
     * when this is constructed.
     */
    private val apiCall: ApiCall = basePresenter.provideApiCall()

    override fun searchRvc() {
        basePresenter.showProgress()
        apiCall.searchRvc(this, basePresenter.getClassName())
    }

    override fun startRvc(channelName: String) {
        basePresenter.showProgress()
        apiCall.startRvc(channelName, this, basePresenter.getClassName())
    }

    override fun skipRvc(channelName: String) {
        basePresenter.showProgress()
        apiCall.skipRvc(channelName, this, basePresenter.getClassName())
    }

    override fun closeRvc(channelName: String) {
        basePresenter.showProgress()
        apiCall.closeRvc(channelName, this, basePresenter.getClassName())
    }

    /**
     * Shows no progress, yet its reply still goes through hideProgress below.
     */
    override fun acknowledgeVideoFeed(channelName: String, available: Boolean) {
        apiCall.acknowledgeVideoFeedRvc(channelName, available, this, basePresenter.getClassName())
    }

    override fun getUserProfile(userId: String, acceptVisit: Boolean) {
        basePresenter.showProgress()
        apiCall.getUserProfile(userId, acceptVisit, this, basePresenter.getClassName())
    }

    override fun followUser(userId: String) {
        basePresenter.showProgress()
        apiCall.follow(userId, this, basePresenter.getClassName())
    }


    /**
     * hideProgress runs before the presenter handles the result, so the indicator is gone even if
     * that handling throws.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        basePresenter.hideProgress()
        basePresenter.onResponseComplete(clsGson, requestCode)
    }

    /**
     * Unlike the completion path, this one also passes the responseCode on to the presenter.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        basePresenter.hideProgress()
        basePresenter.onResponseError(errorMessage, requestCode, responseCode)
    }
}
