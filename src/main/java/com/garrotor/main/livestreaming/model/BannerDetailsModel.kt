/*
 * Requests leaderboard event details through the presenter's API call, passing itself as listener,
 * and relays every result back to the presenter.
 */
package com.garrotor.main.livestreaming.model

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.livestreaming.presenter.BannerDetailsVTMPresenter

class BannerDetailsModel(var mBasePresenter: BasePresenter) : BannerDetailsVTMPresenter,
    OnApiResponseListener<Any> {


    /**
     * Hides progress first, then forwards the parsed body and request code; responseCode is not
     * passed on.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    override fun getLeaderboardEventDetails() {
        mBasePresenter.provideApiCall()
            .getLeaderboardEventsDetails(this, mBasePresenter.className)
    }

    /**
     * Overload that passes eventId to the API; neither overload calls showProgress, though both
     * callbacks call hideProgress.
     */
    override fun getLeaderboardEventDetails(eventId: Int) {
        mBasePresenter.provideApiCall()
            .getLeaderboardEventDetails(eventId, this, mBasePresenter.className)
    }


}
