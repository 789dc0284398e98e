package com.garrotor.main.settingmodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.settingmodule.presenter.HiddenUserActVTMPresenter

// Same thing again for getting the list of hidden users. Implements callback interface for responses.
class HiddenUserActModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>, HiddenUserActVTMPresenter {
    // Get list of users that this user has hidden. Implements the presenter interface.
    // page = which page number to fetch
    override fun getHideUserList(page: String) {
        // The page is sent as a string and the size is fixed at 20, so callers move through the
        // list by page alone.
        mBasePresenter.showProgress()
        // Call API to get hidden users, with page and page size of "20"
        ApiCall().getHideUser(page, "20", this, mBasePresenter.className)
    }

    // Called when API call succeeds
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        // Progress is hidden before the presenter gets the result, so its handling runs with the
        // spinner already gone.
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    // Called when API call fails
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

}
