/*
 * Requests a channel's viewer list and hands the outcome to the presenter. getViewers shows
 * progress and passes this object as the listener. The matching onResponseComplete or
 * onResponseError hides progress before forwarding. The error path forwards only the message and
 * request code.
 */
package com.garrotor.main.livestreaming.model

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.livestreaming.presenter.BroadcasterViewerFragVTMPresenter

class BroadcasterViewerFragModel(var mBasePresenter: BasePresenter) : BroadcasterViewerFragVTMPresenter,
        OnApiResponseListener<Any> {
    override fun getViewers(channelId: String) {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().getViewers(channelId, this, mBasePresenter.getClassName())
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
