/*
 * Connects the forgot-password screen to the API. sendPasswordResetLink shows progress, then asks
 * the presenter's ApiCall to send a reset link with this object as listener. Whichever callback
 * fires hides progress first and then hands the result or error message, with its request code, to
 * the presenter.
 */
package com.garrotor.main.entrymodule.model

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.entrymodule.presenter.ForgotActVTMPresenter

class ForgotPasswordActModel(private val mBasePresenter: BasePresenter) :
    OnApiResponseListener<Any>, ForgotActVTMPresenter {

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    override fun sendPasswordResetLink(email: String) {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall()
            .sendResetPasswordLink(email, this, mBasePresenter.getClassName())
    }
}
