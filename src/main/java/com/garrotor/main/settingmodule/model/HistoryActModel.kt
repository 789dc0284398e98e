package com.garrotor.main.settingmodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.settingmodule.presenter.HistoryActVTMPresenter

// Same thing again but for getting cash-out transaction history.
class HistoryActModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any> , HistoryActVTMPresenter{
    // Get the history of cash-out transactions. Implements the presenter interface.
    override fun getCashOutHistory() {
        // This request takes no page arguments, so the whole history comes back in one call.
        mBasePresenter.showProgress()
        // Call API to get cash-out history
        ApiCall().getCashOutHistory(this, mBasePresenter.className)
    }

    // Called when API call succeeds
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        // Both callbacks hide progress first, so each showProgress is matched once whether the
        // call succeeds or fails.
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    // Called when API call fails
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

}
