package com.garrotor.main.settingmodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.settingmodule.presenter.ProtectorUserActVTMPresenter

// Same thing again for getting the list of a streamer's protectors. Implements callback interface for responses.
class ProtectorUserActModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>, ProtectorUserActVTMPresenter {
    // Get the list of protectors of this streamer. Implements the presenter interface.
    // page = which page number to fetch
    override fun getProtectorUserList(page: String) {
        // The page size is fixed at "20"; callers pass only the page, as a string.
        mBasePresenter.showProgress()
        // Call API to get streamer's protectors list, with page and page size of "20"
        ApiCall().getStreamerProtectors(page, "20", this, mBasePresenter.className)
    }

    // Called when API call succeeds
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        // The spinner is hidden before the result reaches the presenter.
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    // Called when API call fails
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        // responseCode is not forwarded, so the presenter gets only the message and requestCode.
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

}
