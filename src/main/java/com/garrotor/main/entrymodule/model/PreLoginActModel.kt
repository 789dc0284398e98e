/*
 * Sends the pre-login screen's social sign-in, token login and password-reset requests through the
 * presenter's ApiCall, and returns every reply to mBasePresenter. Request methods pass this object
 * as the listener along with mBasePresenter.getClassName(). The two callbacks forward without
 * calling hideProgress, so closing the progress shown by a request is left to mBasePresenter. The
 * suspend methods return their results directly to the coroutine.
 */
package com.garrotor.main.entrymodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.HeaderUtilities
import com.garrotor.main.entrymodule.presenter.PreLoginActVTMPresenter
import com.garrotor.main.profile.pojo.ProfilePojo

class PreLoginActModel constructor(private val mBasePresenter: BasePresenter)
    : OnApiResponseListener<Any>, PreLoginActVTMPresenter {
    /**
     * Taken from the presenter once, at construction, so the presenter must already be able to
     * provide it then.
     */
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()
    override suspend fun getMyProfile() : ProfilePojo{
        return apiCall.getMyProfileSuspended()
    }

    override suspend fun getUserFeatureSwitches() : FeatureSwitchResModel{
        return apiCall.getFeatureSwitchesSuspend()
    }

    override fun callFbSignIn(token: String,client_id: String, client_timeL: String, client_digest: String) {
        mBasePresenter.showProgress()
        apiCall.facebookLoginRequest(token, client_id, client_timeL, client_digest, this, mBasePresenter.getClassName())
    }

    override fun callGoogleSignIn(token: String, subject: String, client_id: String, client_timeL: String, client_digest: String) {
        mBasePresenter.showProgress()
        apiCall.googleLoginRequest(token, subject, client_id, client_timeL, client_digest, this, mBasePresenter.getClassName())

    }

    override fun callAppleSignIn(token: String, subject: String?, client_id: String, client_timeL: String, client_digest: String) {
        mBasePresenter.showProgress()
        apiCall.appleLoginRequest(token, subject, client_id, client_timeL, client_digest, this, mBasePresenter.getClassName())
    }

    /**
     * Starts no progress indicator, unlike the sign-in calls.
     */
    override fun isNewEme() {
        apiCall.isNewEme(this,mBasePresenter.getClassName())
    }

    override fun loginWithToken(debugToken: String) {
        mBasePresenter.showProgress()
        // The same epoch, as a decimal string, is sent as the client time and is also the value
        // encoded into the digest, so the two always agree. An epoch of 1234 sends "1234" in both.
        // The !! throws if encode returns null.
        val epoch = DateTimeUtil.getCurrentUTCinMillis()
        val tsDp =  epoch.toString()
        val token = HeaderUtilities.encode("CLIENT_SECRET_PLACEHOLDER", epoch.toString())!!
        apiCall.loginWithToken(debugToken, "CLIENT_ID_PLACEHOLDER", tsDp, token, this,mBasePresenter.getClassName())
    }

    override fun sendPasswordResetLink(email: String) {
        mBasePresenter.showProgress()
        // Asks the presenter for an ApiCall again instead of using the stored apiCall field.
        mBasePresenter.provideApiCall().sendResetPasswordLink(email, this, mBasePresenter.getClassName())
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int ,responseCode: Int) {
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int ,responseCode: Int) {
        mBasePresenter.onResponseError(errorMessage, requestCode,responseCode)
    }


}
