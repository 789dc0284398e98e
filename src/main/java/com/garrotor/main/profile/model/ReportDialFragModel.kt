/*
 * Sends a report or block request about a user and passes the reply to the presenter. Both reply
 * paths hide the progress indicator first.
 */
package com.garrotor.main.profile.model

import com.garrotor.AppConstants
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.profile.presenter.ReportDialFragVTMPresenter

class ReportDialFragModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>, ReportDialFragVTMPresenter {

    /**
     * responseCode is dropped here, so the presenter gets only the parsed body and the request
     * code.
     */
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
     * isBlock selects HideType.BLOCK, and false selects REPORT. Progress is shown before the call,
     * and this model is passed as the listener, so one of the two callbacks above clears it.
     */
    override fun reportUser(
        id: Int,
        reason: String,
        isBlock: Boolean,
        source: AppConstants.App.HideSource?,
        rvcChannelName: String?,
        streamerId: String?
    ) {
        mBasePresenter.showProgress()
        ApiCall().hideUser(
            id,
            reason,
            if (isBlock) AppConstants.App.HideType.BLOCK else AppConstants.App.HideType.REPORT,
            source,
            rvcChannelName,
            streamerId,
            this,
            mBasePresenter.getClassName()
        )
    }
}
