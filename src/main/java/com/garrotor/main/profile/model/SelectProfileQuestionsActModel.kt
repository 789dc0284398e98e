/*
 * Fetches the available profile questions and passes the reply to the presenter. Progress is shown
 * before the request and hidden in both callbacks.
 */
package com.garrotor.main.profile.model

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.profile.presenter.SelectProfileQuestionsPresenter

class SelectProfileQuestionsActModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>,
    SelectProfileQuestionsPresenter {

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.run {
            hideProgress()
            onResponseComplete(clsGson, requestCode)
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.run {
            hideProgress()
            // Unlike the success path, the error path also forwards responseCode.
            onResponseError(errorMessage, requestCode, responseCode)
        }
    }

    override fun getProfileQuestions() {
        mBasePresenter.run {
            showProgress()
            // Inside run, a bare this would refer to the presenter, so the labelled this is needed
            // to pass the model as the listener.
            provideApiCall().getAvailableProfileQuestions(this@SelectProfileQuestionsActModel, getClassName())
        }
    }
}
