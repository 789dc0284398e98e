/*
 * Sends follow and unfollow requests for an id and hands each result to the presenter. Each
 * request shows progress and constructs a fresh ApiCall with this model as listener. The callbacks
 * hide progress before forwarding with the request code.
 */
package com.garrotor.main.livestreaming.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.livestreaming.presenter.BannerRankerVTMPresenter

class BannerRankerModel(var mBasePresenter: BasePresenter) : BannerRankerVTMPresenter,
    OnApiResponseListener<Any> {


    override fun follow(id: String) {
        mBasePresenter.showProgress()
        // A new ApiCall is built per request rather than taken from provideApiCall.
        ApiCall().follow(id, this, mBasePresenter.className)
    }

    override fun unfollow(id: String) {
        mBasePresenter.showProgress()
        ApiCall().removeFollowing(id, this, mBasePresenter.className)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }


}
