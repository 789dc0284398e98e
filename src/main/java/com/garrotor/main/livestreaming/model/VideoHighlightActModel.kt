/*
 * Sends a request to change a video highlight's visibility and relays the reply to the presenter.
 * The request shows progress and passes this object as listener with the presenter's className.
 * Each callback hides progress, then forwards the result or error with its request code and drops
 * the response code.
 */
package com.garrotor.main.livestreaming.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.livestreaming.presenter.VideoHighlightVTMPresenter

import org.koin.core.component.KoinComponent

class VideoHighlightActModel(var mBasePresenter: BasePresenter) : VideoHighlightVTMPresenter,
    OnApiResponseListener<Any?>, KoinComponent {

    private var apiCall: ApiCall = mBasePresenter.provideApiCall()

    override fun setVisibilityVideoHighlight(visibility: String, video_url: String) {
        mBasePresenter.showProgress()
        // Both strings are passed unchanged, visibility first and then the URL.
        this.apiCall.setVisibilityVideoHighlight(visibility,video_url,this,mBasePresenter.className)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        this.mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    // Handle any error occurred while performing api call
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        this.mBasePresenter.onResponseError(errorMessage, requestCode)
    }

}
