/*
 * Requests suggested streamers and bulk follows through the presenter's ApiCall, with this object
 * as the listener. Both callbacks hide progress and forward to mBasePresenter, and errors are
 * forwarded without responseCode.
 */
package com.garrotor.main.entrymodule.model

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.entrymodule.presenter.SuggestedStreamersActVTMPresenter

class SuggestedStreamersActModel(private val mBasePresenter: BasePresenter) :
    SuggestedStreamersActVTMPresenter, OnApiResponseListener<Any> {
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }
    /**
     * Shows no progress, but the callbacks still call hideProgress when the reply arrives.
     */
    override fun getSuggestedStreamers() {
        mBasePresenter.provideApiCall().getSuggestedStreamers(this,mBasePresenter.getClassName())
    }
    /**
     * All ids travel as the single userIds string, passed unchanged.
     */
    override fun bulkFollow( userIds: String) {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().bulkFollow(userIds, this, mBasePresenter.getClassName())
    }
}
