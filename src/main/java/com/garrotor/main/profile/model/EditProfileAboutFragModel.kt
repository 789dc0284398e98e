/*
 * Forwards profile-edit requests (about text, settings, user details, gender, full profile,
 * notifications) to ApiCall and reports the results to the BasePresenter. Every request shows
 * progress first. Both response callbacks hide it before passing the result and request code on,
 * so the indicator clears when ApiCall answers through this listener.
 */
package com.garrotor.main.profile.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.profile.pojo.SendNotificationPojo
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.profile.presenter.EditProfileAboutVTMPresenter

class EditProfileAboutFragModel(private val mBasePresenter: BasePresenter) :
    OnApiResponseListener<Any>, EditProfileAboutVTMPresenter {
    var TAG = "EditProfileAboutFragModel"
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()
    /**
     * Uses the single-argument saveProfile overload, while saveUserDetails uses the longer one.
     */
    override fun saveProfile(about: String) {
        mBasePresenter.showProgress()
        apiCall.saveProfile(about, this, mBasePresenter.getClassName())
    }

    override fun getSettings() {
        mBasePresenter.showProgress()
        apiCall.getSettings(this, mBasePresenter.getClassName())
    }

    override fun updateMessageSettings(hideAsians: Boolean, hideOthers: Boolean) {
        mBasePresenter.showProgress()
        apiCall.updateMessageSettings(hideAsians, hideOthers, this, mBasePresenter.getClassName())
    }

    /**
     * responseCode is not passed on; the presenter only sees the payload and request code.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    /**
     * Arguments reach ApiCall in a different order from these parameters, with country before zip,
     * so keep the two aligned whenever either signature changes; a null zip is passed on as is.
     */
    override fun saveUserDetails(
        fistName: String, birthDate: String, seeking: List<String>,
        ethnicity: String, zip: String?, country: String, occupation: String,
        city: String,lat:String,lng:String
    ) {
        mBasePresenter.showProgress()
        apiCall.saveProfile(
            fistName,
            birthDate,
            seeking,
            ethnicity,
            country,
            zip,
            occupation,
            city,lat,lng,
            this,
            mBasePresenter.getClassName()
        )
    }

    override fun saveGender(gender: String) {
        mBasePresenter.showProgress()
        apiCall.saveGender(gender, this, mBasePresenter.getClassName())
    }

    override fun saveAllProfile(profilePojo: SendProfileInterest) {
        mBasePresenter.showProgress()
        apiCall.saveAllProfile(
            profilePojo,
            this, mBasePresenter.getClassName()
        )
    }

    override fun saveNotification(listMobile: SendNotificationPojo) {
        mBasePresenter.showProgress()
        apiCall.saveNotification(listMobile, this, mBasePresenter.getClassName())

    }
}
