/*
 * Sends subscription API requests for a presenter and passes their replies back to it. Each
 * request shows progress first, and both the success and error callbacks hide it before
 * forwarding, so progress clears however the call ends.
 */
package com.garrotor.main.subscriptions.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.subscriptions.presenter.SubscriptionPresenter

class SubscriptionModel(private val mBasePresenter: BasePresenter) :
    OnApiResponseListener<Any?>, SubscriptionPresenter {

    override fun restorePurchase(jsonString: String) {
        mBasePresenter.showProgress()
        ApiCall().restore(jsonString, this, mBasePresenter.getClassName())
    }

    override fun getSubscriptionFeature() {
        mBasePresenter.showProgress()
        ApiCall().getSubscriptionFeature(this, mBasePresenter.getClassName())
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        // The responseCode is dropped, so the presenter tells replies apart by requestCode alone.
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

}
