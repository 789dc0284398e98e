/*
 * Sends the Wise payout requests (the currency list, the recipient form, a refreshed form and a
 * form submission) and returns each reply to the presenter. Every request method shows progress
 * and passes this model as the listener. Every callback hides progress before it forwards the
 * result.
 */
package com.garrotor.main.profile.model

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.WiseRecipientForm
import com.garrotor.main.profile.presenter.WiseVTMPresenter

import org.json.JSONException

class WiseActModel(private val mBasePresenter: BasePresenter) :
    OnApiResponseListener<Any>, WiseVTMPresenter {

    /**
     * Because of lazy, provideApiCall runs at the first request, and later requests reuse the same
     * instance.
     */
    val apiCall by lazy { mBasePresenter.provideApiCall() }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    @Throws(JSONException::class)
    override fun onResponseError(
        errorMessage: String,
        requestCode: Int,
        responseCode: Int,
        errorBody: Any?
    ) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode, responseCode, errorBody)
    }

    override fun getWiseCurrencies() {
        mBasePresenter.showProgress()
        apiCall.getWiseCurrencies(this, mBasePresenter.getClassName())
    }

    override fun getWiseRecipientForm(currency: String) {
        mBasePresenter.showProgress()
        apiCall.getWiseRecipientForm(currency, this, mBasePresenter.getClassName())
    }

    /**
     * This method and submitWiseRecipientForm take the same form body and differ only in the
     * ApiCall method they call.
     */
    override fun getWiseRefreshedRecipientForm(body: WiseRecipientForm) {
        mBasePresenter.showProgress()
        apiCall.getWiseRefreshedRecipientForm(body, this, mBasePresenter.getClassName())
    }

    override fun submitWiseRecipientForm(body: WiseRecipientForm) {
        mBasePresenter.showProgress()
        apiCall.submitWiseRecipientForm(body, this, mBasePresenter.getClassName())
    }
}
