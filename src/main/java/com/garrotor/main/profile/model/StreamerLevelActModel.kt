/*
 * Requests a streamer's level details and the list of streamer stages, then forwards each reply to
 * the presenter after hiding progress.
 */
package com.garrotor.main.profile.model

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.profile.presenter.StreamerLevelPresenter

class StreamerLevelActModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>,
    StreamerLevelPresenter {

    /**
     * The ApiCall is fetched once, at construction, so the presenter must already be able to
     * provide one when this model is built.
     */
    private val apiCall = mBasePresenter.provideApiCall()
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.run {
            hideProgress()
            onResponseComplete(clsGson, requestCode)
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.run {
            hideProgress()
            onResponseError(errorMessage, requestCode)
        }
    }

    /**
     * This request shows no progress, but its replies still go through the callbacks above, and
     * those call hideProgress.
     */
    override fun getStreamerLevelDetails(userId: String) {
        apiCall.getStreamerLevel(userId, this, mBasePresenter.getClassName())
    }

    override fun getStreamerStages() {
        mBasePresenter.showProgress()
        apiCall.getStreamerStages(this, mBasePresenter.getClassName())
    }

}
