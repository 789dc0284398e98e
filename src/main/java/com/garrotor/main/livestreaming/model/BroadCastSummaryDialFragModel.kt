/*
 * Gives the broadcast summary screen a suspending profile fetch and relays API callbacks to the
 * presenter. getMyProfile returns the ApiCall result directly. Both listener methods hide progress
 * before forwarding completion or errors to mBasePresenter.
 */
package com.garrotor.main.livestreaming.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.livestreaming.presenter.BroadCastSummaryDialFragVTMPresenter
import com.garrotor.main.profile.pojo.ProfilePojo

class BroadCastSummaryDialFragModel(private val mBasePresenter: BasePresenter) :
    OnApiResponseListener<Any>, BroadCastSummaryDialFragVTMPresenter {

    /**
     * Created on first use, so only a getMyProfile call builds it.
     */
    private val apiCall: ApiCall by lazy { ApiCall() }

    override suspend fun getMyProfile(): ProfilePojo {
        return apiCall.getMyProfileSuspended()
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode, responseCode)
    }

}
