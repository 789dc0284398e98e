package com.garrotor.main.settingmodule.model

import android.content.Context

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.entrymodule.model.ReasonsPojo
import com.garrotor.main.settingmodule.presenter.DeactivateActVTMPresenter

// The model handles API calls for deactivating accounts. It implements callback interface for responses.
class DeactivateActModel(
    private val mBasePresenter: BasePresenter // reference to the presenter that handles UI updates
) : OnApiResponseListener<Any>, DeactivateActVTMPresenter {
    // This is the deactivating account action. Does validation then API call. Implements the presenter interface.
    override fun deactivate(context: Context, reasonsPojo: ReasonsPojo) {
        // First validate that user selected at least one reason
        if (reasonsPojo.reasons.isEmpty()) {
            // An empty reason list is rejected here, so no request is sent and no spinner appears.
            // The context must be a BaseAct, or this cast throws ClassCastException.
            mBasePresenter.showError((context as BaseAct).getString("select_reason"))
            // Returning before showProgress matters, because only the API callbacks call
            // hideProgress.
            return
        }
        // Show loading spinner while API call happens
        mBasePresenter.showProgress()
        // Call the API to deactivate the account with the selected reasons
        // "this" is the listener that will handle the response.
        ApiCall().deactivateAccount(reasonsPojo, this, mBasePresenter.className)
    }

    // This is called when the API call completes successfully
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        // Hide the loading spinner
        mBasePresenter.hideProgress()
        // Hand over the successful response to the presenter to handle UI updates
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    // This is called when the API call fails
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // Hide the loading spinner
        mBasePresenter.hideProgress()
        // Pass the error message to the presenter
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

}
