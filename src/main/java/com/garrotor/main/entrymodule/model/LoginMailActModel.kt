/*
 * Sends email login and profile requests for the mail login screen, and passes every response or
 * error straight to the presenter with its request code. Each request builds a fresh ApiCall
 * instead of asking the presenter for one. No call here shows or hides progress.
 */
package com.garrotor.main.entrymodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.entrymodule.presenter.LoginMailActVTMPresenter

class LoginMailActModel(private val mBasePresenter: BasePresenter) :
    OnApiResponseListener<Any>, LoginMailActVTMPresenter {

    override fun onResponseComplete(
        clsGson: Any?,
        requestCode: Int,
        responseCode: Int
    ) {
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(
        errorMessage: String,
        requestCode: Int,
        responseCode: Int
    ) {
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    override fun callLoginApi(
        email: String,
        password: String,
        client_id: String,
        client_time: String,
        client_digest: String
    ) {
        // The client id, time and digest are forwarded unchanged, since this model neither
        // computes nor checks them.
        ApiCall()
            .loginWithEmail(
                email, password, client_id, client_time, client_digest, this, mBasePresenter.getClassName()
            )
    }

    override fun getMyProfile() {
        ApiCall().getMyProfile(this, mBasePresenter.getClassName())
    }

    private fun isValid(): Boolean {
        return true
    }
}
