package com.garrotor.main.settingmodule.model

import android.text.TextUtils

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.settingmodule.presenter.FeedbackVTMPresenter

// Same thing as DeactivateActModel but for sending user feedback. Implements callback interface for responses.
class FeedbackActModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>, FeedbackVTMPresenter {
    // Handle user's feedback submission. Validates and then calls API. Implements the presenter interface.
    override fun callFeedBack(content: String, body: String) {
        // First check if the subject is empty
        if (TextUtils.isEmpty(content)) {
            // The subject is checked before the body, so if both are empty only the subject error
            // shows. The presenter itself is cast to BaseAct to read the string.
            mBasePresenter.showError((mBasePresenter as BaseAct).getString("enter_subject"))
            // Stop before showProgress, since only the API callbacks hide it.
            return
        }
        // Then check if the message body is empty
        if (TextUtils.isEmpty(body)) {
            // TextUtils.isEmpty treats null and "" alike, but a body of only spaces passes.
            mBasePresenter.showError((mBasePresenter as BaseAct).getString("enter_message"))
            return
        }
        // If all validation passed, show loading spinner
        mBasePresenter.showProgress()
        // Make the API call to submit feedback
        ApiCall().feedBack(content, body, this, mBasePresenter.className)
    }

    // Called when the API call succeeds
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        // Stop showing loading spinner
        mBasePresenter.hideProgress()
        // Pass the response to the presenter
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    // Called when the API call fails
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // Hide the loading spinner
        mBasePresenter.hideProgress()
        // Pass the error to the presenter
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

}
