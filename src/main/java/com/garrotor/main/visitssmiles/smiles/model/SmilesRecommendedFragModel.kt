/*
 * Serves one screen with two requests, a smile list and recommended users, both sent through
 * BasePresenter's API object with this model as listener and tagged with BasePresenter's
 * className. Neither request shows progress, but each callback hides it before forwarding the
 * result or error and its request code to BasePresenter, which receives both kinds of result
 * through the same methods.
 */
package com.garrotor.main.visitssmiles.smiles.model

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.visitssmiles.smiles.presenter.SmilesRecommendedFragPresenter

import java.util.HashMap

class SmilesRecommendedFragModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>,
    SmilesRecommendedFragPresenter {

    override fun getSmiles(map: HashMap<String, String>) {
        mBasePresenter.provideApiCall().getSmiles(map, this, mBasePresenter.className)
    }

    override fun getRecommendedUsers() {
        mBasePresenter.provideApiCall().getRecommendedUsers(this, mBasePresenter.className)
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
