/*
 * Implements the live-stream presenter by sending start requests through ApiCall and passing the
 * results to the BasePresenter. Each request shows progress first and passes this object as the
 * response listener, with the presenter's className as the tag. Both success and error hide
 * progress before forwarding, so every request that gets a callback ends with progress hidden.
 */
package com.garrotor.main.livestreaming.viewmodels

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.livestreaming.presenter.LivePreviewVTMPresenter

class LivePreviewActVM(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any?>,
    LivePreviewVTMPresenter {
    /**
     * Taken once at construction, so both start methods share the same ApiCall.
     */
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode, responseCode)
    }

    override fun onResponseComplete(response: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        // Only the response and requestCode are passed on. The presenter tells the requests apart
        // by requestCode, and responseCode is dropped here.
        mBasePresenter.onResponseComplete(response,requestCode)
    }



    override fun startLiveStream(channelId: String,startedAt: String, communityId: String?,question_type: String?,question_text: String?,question_reply1: String?,question_reply2: String?) {
        mBasePresenter.showProgress()
        // The question fields are optional and are passed through unchanged, null or not.
        apiCall.startLiveStreaming(channelId,startedAt, communityId, question_type , question_text,question_reply1,question_reply2,this,mBasePresenter.className)    }

    override fun startPrivateLivestream(channelId: String, startedAt: String,targetUserId: String,communityId: String?) {
        mBasePresenter.showProgress()
        // Differs from startLiveStream only by sending a targetUserId and no question fields.
        apiCall.startPrivarteLiveStreaming(channelId,startedAt, targetUserId,communityId,this,mBasePresenter.className)
    }
}
