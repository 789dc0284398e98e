/*
 * Sends the main screen's API requests and routes their results, extending IapPurchaseModel for
 * in-app purchases. Each request method calls the shared ApiCall with this object as listener and
 * the presenter's class. Replies come back through onResponseComplete or onResponseError. These
 * pass purchase request codes to the parent, and everything else goes to the presenter after
 * hiding progress. Only some requests call showProgress first, yet every non-purchase reply calls
 * hideProgress.
 */
package com.garrotor.main.entrymodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.entrymodule.presenter.MainActVTMPresenter
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.settingmodule.model.IapPurchaseModel

class MainActModel(private val mBasePresenter: BasePresenter) : IapPurchaseModel(mBasePresenter),
    OnApiResponseListener<Any>, MainActVTMPresenter {

    /**
     * Taken once at construction, so every request here goes through the ApiCall instance the
     * presenter returned at that moment.
     */
    val apiCall: ApiCall = mBasePresenter.provideApiCall()

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        // Codes 45, 1000 and 1011 go to the parent unchanged, response code included. A reply with
        // code 1000 skips this branch's hideProgress. Any other code, say 7, hides progress and is
        // forwarded without its response code.
        when (requestCode) {
            // Requests handled by IapPurchaseModel
            45, 1000,
                1011 -> {
                super.onResponseComplete(clsGson, requestCode, responseCode)
            }

            else -> {
                mBasePresenter.hideProgress()
                mBasePresenter.onResponseComplete(clsGson, requestCode)
            }
        }
    }

    override fun onResponseError(
        errorMessage: String,
        requestCode: Int,
        responseCode: Int
    ) {
        when (requestCode) {
            // Requests handled by IapPurchaseModel
            45, 1000,
                1011 -> {
                // The qualifier names IapPurchaseModel explicitly, so errors with these codes get
                // the same parent handling as successes.
                super<IapPurchaseModel>.onResponseError(errorMessage, requestCode, responseCode)
            }

            else -> {
                mBasePresenter.hideProgress()
                mBasePresenter.onResponseError(errorMessage, requestCode)
            }
        }
    }

    override fun updateOnboardingFlag(flag: String) {
        // Only updateOnboardingFlag, getMyProfile, saveProfile, savePreferredEthnicities and
        // getStreamDetails show progress. The other fetches run without an indicator.
        mBasePresenter.showProgress()
        apiCall.setOnboardingFlag(flag, this, mBasePresenter.getClassName())
    }

    override fun getLiveStreamList() {
        apiCall.getLiveStreamList(this, mBasePresenter.getClassName())
    }

    override fun getLiveStreamList(tabId: String, targetPage: String?) {
        apiCall.getLiveStreamList(tabId, targetPage, this, mBasePresenter.getClassName())
    }

    override fun getMyProfile() {
        mBasePresenter.showProgress()
        apiCall.getMyProfile(this, mBasePresenter.getClassName())
    }

    override fun getFeatureSwitches() {
        apiCall.getFeatureSwitches(this, mBasePresenter.getClassName())
    }

    override fun purchaseIap() {
        // Hands off to the purchase flow inherited from IapPurchaseModel.
        purchaseIapProducts()
    }

    override fun sendDailyLocaleLog(
        osLocales: ArrayList<String>,
        osLocale: String,
        appLocales: String
    ) {
        apiCall.sendDailyLocaleLog(
            osLocales, osLocale, appLocales, this, mBasePresenter.getClassName()
        )
    }

    override fun getGiftTabs() {
        apiCall.getGiftTabs(this, mBasePresenter.getClassName())
    }

    override fun getWristbandGiftTabs() {
        apiCall.getWristbandGiftTabs(this, mBasePresenter.getClassName())
    }

    override fun getGiftsByTab(tabId: Int) {
        // Passes null and false as the extra arguments, while the wristband variant below passes
        // true as its flag.
        apiCall.getGiftsByTab(tabId, null, false, this, mBasePresenter.getClassName())
    }

    override fun getWristbandGiftsByTab(tabId: Int) {
        apiCall.getWristbandGiftsByTab(tabId, true, this, mBasePresenter.getClassName())
    }

    override fun getSuggestedStreamer() {
        apiCall.getSuggestedStreamers(this, mBasePresenter.getClassName())
    }

    override fun getCommunity() {
        // Sends two searches back to back that differ only in the first flag. Each reply arrives
        // separately through the callbacks with its own request code.
        apiCall.searchPrimaryCommunities(false, false, this, mBasePresenter.getClassName())
        apiCall.searchPrimaryCommunities(true, false, this, mBasePresenter.getClassName())
    }

    override fun setInAppMessage(popupId: String) {
        apiCall.setInAppMessage(popupId, this, mBasePresenter.getClassName())
    }

    override fun getMySubscription() {
        apiCall.getMySubscription(this, mBasePresenter.getClassName())
    }

    override fun getCentrifugalToken() {
        apiCall.getCentrifugalToken(this, mBasePresenter.getClassName())
    }

    override fun saveProfile(about: String) {
        mBasePresenter.showProgress()
        apiCall.saveProfile(about, this, mBasePresenter.getClassName())
    }

    override fun savePreferredEthnicities(ethnicities: List<String>) {
        mBasePresenter.showProgress()
        // The list is wrapped in a SendProfileInterest with only the ethnicities field set by
        // name.
        apiCall.savePreferredEthnicities(
            SendProfileInterest(ethnicities = ethnicities),
            this, mBasePresenter.getClassName()
        )
    }

    override fun getLiveStreamTabs() {
        apiCall.getLiveStreamTabs(this, mBasePresenter.getClassName())
    }

    override fun getStreamDetails(id: String) {
        mBasePresenter.showProgress()
        apiCall.getLiveStreamDetailsId(id, this, mBasePresenter.getClassName())
    }

    override fun getBadges() {
        apiCall.getBadges(this, mBasePresenter.getClassName())
    }

    override fun getChatQuestions() {
        apiCall.getChatQuestions(this, mBasePresenter.getClassName())
    }
}
