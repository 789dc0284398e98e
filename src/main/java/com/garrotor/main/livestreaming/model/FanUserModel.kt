/*
 * Fetches fan users through the presenter's ApiCall and hands the outcome back to that presenter.
 * getFanUsers shows progress, then starts the request with this object as listener; whichever
 * callback fires hides progress before forwarding the payload or error message with its request
 * code.
 */
package com.garrotor.main.livestreaming.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.livestreaming.presenter.FanUserPresenter

class FanUserModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>, FanUserPresenter {
    /**
     * Taken once at construction, so every request from this model goes through the same ApiCall.
     */
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    override fun getFanUsers(url: String) {
        mBasePresenter.showProgress()
        apiCall.getFanUsers(url, this, mBasePresenter.getClassName())
    }

}
