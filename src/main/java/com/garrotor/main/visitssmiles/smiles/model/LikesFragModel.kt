/*
 * Sends the received-likes request through the API object that BasePresenter provides, with this
 * model as its listener, and passes each success or error message back to BasePresenter along with
 * the request code after hiding the progress indicator.
 */
package com.garrotor.main.visitssmiles.smiles.model

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.visitssmiles.smiles.presenter.LikesFragPresenter

class LikesFragModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>,
    LikesFragPresenter {

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    override fun getReceivedLikes() {
        // This request does not call showProgress, but both callbacks still call hideProgress.
        mBasePresenter.provideApiCall().getReceivedLikes(this, mBasePresenter.className)
    }
}
