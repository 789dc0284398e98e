/*
 * Forwards smile-list queries and smile or reject actions to the API object from BasePresenter,
 * with this model as the response listener, and hands each result back to BasePresenter. Query
 * parameters go through unchanged in the caller's map, and first-page and load-more requests
 * differ only in which API method they call. Only the two actions show progress, while every
 * response hides it.
 */
package com.garrotor.main.visitssmiles.smiles.model

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.visitssmiles.smiles.presenter.SmilesFragPresenter

import java.util.HashMap

class SmilesFragModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>,
    SmilesFragPresenter {

    override fun getSmiles(map: HashMap<String, String>) {
        mBasePresenter.provideApiCall().getSmiles(map, this, mBasePresenter.className)
    }

    override fun getSmilesLoadMore(map: HashMap<String, String>) {
        mBasePresenter.provideApiCall().getSmilesLoadMore(map, this, mBasePresenter.className)
    }

    override fun postSmiles(targetUserID: String) {
        mBasePresenter.showProgress()
        // No recommendation source is available here, so null is passed for it.
        mBasePresenter.provideApiCall()
            .postSmiles(targetUserID, null, this, mBasePresenter.className)
    }

    override fun rejectSmiles(targetUserID: String) {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().rejectSmiles(targetUserID, this, mBasePresenter.className)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }
}
