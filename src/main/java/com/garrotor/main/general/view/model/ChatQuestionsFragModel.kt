/*
 * Forwards chat-question requests (fetch more, postpone, reply) to ApiCall, showing progress
 * before each call and hiding it when the success or error callback arrives, then hands the result
 * to the presenter with its request code.
 */
package com.garrotor.main.general.view.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.helper.util.ValidationUtil
import com.garrotor.main.general.view.presenter.ChatQuestionsFragPresenter

class ChatQuestionsFragModel(private val mBasePresenter: BasePresenter) :
    OnApiResponseListener<Any>, ChatQuestionsFragPresenter {

    /**
     * Fetched once during construction, so the presenter's provideApiCall must work before this
     * model is built.
     */
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()

    override fun getMoreChatQuestions() {
        mBasePresenter.showProgress()
        apiCall.getMoreChatQuestions(this, mBasePresenter.getClassName())
    }

    override fun postponeChatQuestions() {
        mBasePresenter.showProgress()
        apiCall.postponeChatQuestions(this, mBasePresenter.getClassName())
    }

    override fun respondChatQuestions(
        userId: Int,
        @ValidationUtil.ChatQuestionsReply reply: Int
    ) {
        mBasePresenter.showProgress()
        // ApiCall takes reply before userId, the reverse of this method's parameters.
        apiCall.responseChatQuestions(reply, userId, this, mBasePresenter.getClassName())
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        // responseCode is dropped here; the presenter only gets the request code.
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

}
