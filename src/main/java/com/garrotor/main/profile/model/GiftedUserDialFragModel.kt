/*
 * Requests one page of a user's gifted-users list through the ApiCall the presenter supplies, and
 * shows progress first. Both callbacks hide progress and forward the result or error with its
 * request code, dropping the response code.
 */
package com.garrotor.main.profile.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.profile.presenter.GiftedUserPresenter

class GiftedUserDialFragModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>,
    GiftedUserPresenter {
    /**
     * Taken from the presenter once at construction, so every request from this model shares that
     * instance.
     */
    private val apiCall : ApiCall = mBasePresenter.provideApiCall()

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    override fun getGiftedUsers(userId: String,page: Int, per: Int) {
        mBasePresenter.showProgress()
        apiCall.getGiftedUsers(userId, page, per, this, mBasePresenter.className)
    }

}
