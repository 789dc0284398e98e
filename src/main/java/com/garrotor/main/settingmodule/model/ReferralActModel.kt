/*
 * Starts referral-status and share requests through the presenter's ApiCall, showing progress
 * first, and relays each result back to the presenter. Because this object is passed as the
 * listener, every request's success or error returns to the two callbacks here, which hide
 * progress before forwarding.
 */
package com.garrotor.main.settingmodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.settingmodule.presenter.ReferralActVTMPresenter

class ReferralActModel(private val mBasePresenter: BasePresenter): OnApiResponseListener<Any>,
    ReferralActVTMPresenter {
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()
    /**
     * The responseCode is dropped, so the presenter only gets the parsed body and requestCode to
     * tell calls apart.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    override fun getReferralStatus(id: String) {
        mBasePresenter.showProgress()
        apiCall.getReferralStatus(id, this, mBasePresenter.getClassName())
    }

    override fun shareGeneral(kind: String) {
        mBasePresenter.showProgress()
        apiCall.shareGeneral(kind, this, mBasePresenter.getClassName())
    }
}
