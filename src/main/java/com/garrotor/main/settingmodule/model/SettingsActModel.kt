/*
 * Handles the settings screen's network work: Instagram and Wise disconnects, fetching, claiming
 * and dismissing daily check-ins, loading the profile, and pending in-app purchases. It extends
 * IapPurchaseModel, so purchase handling lives in the parent, while this class is the listener for
 * every request it starts. Each starter shows progress and each callback hides it, so starters and
 * callbacks must stay paired.
 */
package com.garrotor.main.settingmodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.settingmodule.presenter.SettingsVTMPresenter

class SettingsActModel(private val mBasePresenter: BasePresenter): IapPurchaseModel(mBasePresenter),
    OnApiResponseListener<Any>,
    SettingsVTMPresenter {
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()
    override fun disconnectInsta() {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().disconnectInsta(this, mBasePresenter.getClassName())
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        // Request code 1000 goes to the parent's handler with responseCode forced to 0, and every
        // other code goes straight to the presenter.
        when(requestCode){
            // IAP purchase responses are handled by IapPurchaseModel
            1000 -> super.onResponseComplete(clsGson, requestCode, 0)
            else -> mBasePresenter.onResponseComplete(clsGson, requestCode)
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    override fun purchasePendingIapProducts() {
        mBasePresenter.showProgress()
        purchaseIapProducts()
    }

    override fun getDailyCheckins() {
        mBasePresenter.showProgress()
        apiCall.getDailyCheckin(this, mBasePresenter.getClassName())
    }

    override fun claimDailyCheckin(isDiamondCredit: Boolean) {
        mBasePresenter.showProgress()
        apiCall.claimDailyCheckin(isDiamondCredit,this, mBasePresenter.getClassName())
    }

    /**
     * Unlike the other calls, this one shows no progress, yet its callback still calls
     * hideProgress.
     */
    override fun getMyProfile() {
        apiCall.getMyProfile(this, mBasePresenter.getClassName(), false)
    }

    override fun dismissDailyCheckin() {
        mBasePresenter.showProgress()
        apiCall.dismissDailyCheckin(this, mBasePresenter.getClassName())
    }

    override fun disconnectWise() {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().disconnectWise(this, mBasePresenter.getClassName())
    }
}
