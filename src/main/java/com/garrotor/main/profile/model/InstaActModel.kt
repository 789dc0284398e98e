/*
 * Exchanges an Instagram authorization code for tokens, then reports the user id and access token
 * to the presenter, or reports a failure without its message.
 */
package com.garrotor.main.profile.model

import com.garrotor.base.presenter.className
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.main.profile.presenter.InstaActPresenter
import com.garrotor.main.profile.presenter.InstaVTMPresenter
import com.google.gson.JsonElement

class InstaActModel(private val mBasePresenter: InstaActPresenter):OnApiResponseListener<Any>,InstaVTMPresenter {
    val apiCall : ApiCall by lazy { mBasePresenter.provideApiCall() }
    /**
     * Set only by the response with request code 56, while the other branch reads it, so a 56
     * response must reach this instance first.
     */
    private lateinit var uid:String
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
       // 56: short-lived token response, which carries the user id
       if(requestCode==56)
       {
           val jsonobject =(clsGson as JsonElement).asJsonObject
           mBasePresenter.hideProgress()
           uid = jsonobject["user_id"].asString
           val accessToken =  jsonobject["access_token"].asString
           mBasePresenter.onInstaDataFetched(uid,accessToken)
       }
       else {
           mBasePresenter.hideProgress()
           // Other responses carry only an access token, which is paired with the user id saved
           // earlier.
           val accessToken = (clsGson as JsonElement).asJsonObject["access_token"].asString
           mBasePresenter.onInstaDataFetched(uid, accessToken)
       }
    }

    /**
     * The error text and codes are discarded, so the presenter learns only that fetching failed.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onDataFetchFailure()
    }

    override fun getShortLivedToken(code : String) {
        mBasePresenter.showProgress()
        apiCall.getShortLivedToken(code, this, mBasePresenter.className)
    }
}
