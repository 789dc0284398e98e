/*
 * Turns the sign-up and profile steps gathered by the other-info screen into ApiCall requests and
 * sends the results back to the presenter. Each callback-style method calls showProgress first. It
 * then gives ApiCall this object as the listener, together with mPresenter.getClassName(), so
 * every reply comes back through onResponseComplete or onResponseError. Those two hide progress
 * and forward to mPresenter. The suspend methods skip that path: they return the ApiCall result to
 * the coroutine caller and show no progress. isAsianEthnicity reads a bundled ethnicity option
 * list locally and makes no request.
 */
package com.garrotor.main.entrymodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseApp
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.HeaderUtilities
import com.garrotor.main.entrymodule.presenter.OtherInfoActVTMPresenter
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag

class OtherInfoActModel constructor(private val mPresenter: BasePresenter) :
    OnApiResponseListener<Any>, OtherInfoActVTMPresenter {

    /**
     * Built by apiCallInit on first access, not at construction, and the lazy delegate reuses that
     * one instance for every later call.
     */
    private val apiCall: ApiCall by lazy { apiCallInit() }

    override fun loginMailV2(
        phoneNo: String,
        country_code: String,
        client_id: String,
        client_time: String,
        client_digest: String,
        emeToken: String,
        email: String,
        password: String
    ) {
        mPresenter.showProgress()
        apiCall.loginMailV2(
            phoneNo,
            country_code,
            client_id,
            client_time,
            client_digest,
            emeToken,
            email,
            password,
            this,
            mPresenter.getClassName()
        )
    }

    override fun connectFBV2(token: String){
        mPresenter.showProgress()
        // The two elements of HeaderUtilities.clientTimeDigest are read once into one value and
        // passed in the client-time and digest positions, so both come from the same read.
        // connectApple and connectGoogle follow the same pattern with an added subject argument.
        val timeDigest = HeaderUtilities.clientTimeDigest
        apiCall.connectFbV2(token, "CLIENT_ID_PLACEHOLDER", timeDigest[0], timeDigest[1],this,mPresenter.getClassName())

    }
    override fun connectApple(token: String, subject: String) {
        mPresenter.showProgress()
        val timeDigest = HeaderUtilities.clientTimeDigest
        apiCall.connectApple(token,subject, "CLIENT_ID_PLACEHOLDER", timeDigest[0], timeDigest[1],this,mPresenter.getClassName())

    }
   override fun connectGoogle(token: String, subject: String) {
        mPresenter.showProgress()
        val timeDigest = HeaderUtilities.clientTimeDigest
        apiCall.connectGoogle(token,subject, "CLIENT_ID_PLACEHOLDER", timeDigest[0], timeDigest[1],this,mPresenter.getClassName())

    }
    /**
     * Sends no form fields, only the listener and the class name.
     */
    override fun completeSignup() {
        mPresenter.showProgress()
        apiCall.completeSignup(this,mPresenter.getClassName())
    }

    /**
     * Every profile field may be null and is passed to ApiCall unchanged. googleSignUp and
     * appleSignUp use the same argument order but different ApiCall endpoints, and appleSignUp
     * also accepts a null appleUid.
     */
    override fun phoneLogin(
        token: String, firebaseUid: String,
        clientId: String, clientTime: String, clientDigest: String, email: String?,
        gender: String?, orientation: List<String>?,
        fName: String?, birthday: String?, ethnicity: String?,
        preferredEthnicity: List<String>?, occupation: String?,
        lat: String?, lng: String?,
        country: String?, zip: String?, state: String?,
        city: String?, ref: String?, refLink: String?,
    ) {
        mPresenter.showProgress()
        apiCall.phoneLogin(token,
            firebaseUid,
            clientId ,
            clientTime,
            clientDigest ,
            email,
            gender,
            orientation,
            fName,
            birthday,
            ethnicity,
            preferredEthnicity,
            occupation,
            lat,
            lng,
            country,
            zip,
            state,
            city,
            ref,
            refLink,
            this,mPresenter.getClassName())

    }

    override fun googleSignUp(
        token: String, firebaseUid: String,
        clientId: String, clientTime: String, clientDigest: String, email: String?,
        gender: String?, orientation: List<String>?,
        fName: String?, birthday: String?, ethnicity: String?,
        preferredEthnicity: List<String>?, occupation: String?,
        lat: String?, lng: String?,
        country: String?, zip: String?, state: String?,
        city: String?, ref: String?, refLink: String?,
    ) {
        mPresenter.showProgress()
        apiCall.loginWithGoogleOtherInfo(
            token,
            firebaseUid,
            clientId,
            clientTime,
            clientDigest,
            email,
            gender,
            orientation,
            fName,
            birthday,
            ethnicity,
            preferredEthnicity,
            occupation,
            lat,
            lng,
            country,
            zip,
            state,
            city,
            ref,
            refLink,
            this,mPresenter.getClassName())
    }

    override fun appleSignUp(
        token: String, appleUid: String?,
        clientId: String, clientTime: String, clientDigest: String, email: String?,
        gender: String?, orientation: List<String>?,
        fName: String?, birthday: String?, ethnicity: String?,
        preferredEthnicity: List<String>?, occupation: String?,
        lat: String?, lng: String?,
        country: String?, zip: String?, state: String?,
        city: String?, ref: String?, refLink: String?,
    ) {
        mPresenter.showProgress()
        apiCall.loginWithAppleOtherInfo(
            token,
            appleUid,
            clientId,
            clientTime,
            clientDigest,
            email,
            gender,
            orientation,
            fName,
            birthday,
            ethnicity,
            preferredEthnicity,
            occupation,
            lat,
            lng,
            country,
            zip,
            state,
            city,
            ref,
            refLink,
            this,mPresenter.getClassName())
    }

    /**
     * The ethnicity options are read through the app's context, so an activity or a fragment may
     * present. An input matches an option by its first or second
     * column, ignoring case. For an option ["x", "y", "Asian"], the input "Y" returns true. It
     * returns false for an input that matches no option, or for a match whose third column is
     * anything other than asian.
     */
    override fun isAsianEthnicity(ethnicity: String): Boolean {
        val items = BottomSheetUtil.getModel(BaseApp.context, EditProfileInterestFrag.ETHNICITY_JSON)
        // The first matching option decides, by its group in the third column
        for (item in items.options) {
            if (item[0].equals(ethnicity, ignoreCase = true) ||
                item[1].equals(ethnicity, ignoreCase = true)
            ) {
                return item[2].equals("asian", ignoreCase = true)
            }
        }
        return false
    }

    /**
     * Returns straight from ApiCall with no progress indicator and no listener, so any failure is
     * thrown to the calling coroutine instead of reaching onResponseError.
     */
    override suspend fun getMyProfile(): ProfilePojo {
        return apiCall.getMyProfileSuspended()
    }

    override suspend fun getUserFeatureSwitches(): FeatureSwitchResModel {
        return apiCall.getFeatureSwitchesSuspend()
    }

    /**
     * Sends the collected details to the Facebook other-info endpoint. Each String field is joined
     * to an empty string before sending. preferredEthnicity, ref and refLink may be null and are
     * passed as given.
     */
    override fun saveUserDetails(
        token: String,
        client_id: String,
        client_time: String,
        client_digest: String,
        email: String,
        gender: String,
        seeking: List<String>,
        fistName: String,
        birthDate: String,
        ethnicity: String,
        preferredEthnicity: List<String>?,
        occupation: String,
        lat: String,
        lng: String,
        country: String,
        zip: String,
        state: String,
        city: String,
        ref: String?,
        refLink: String?
    ) {
        mPresenter.showProgress()
        apiCall.loginWithFacebookOtherInfo(
            "" + token,
            "" + client_id,
            "" + client_time,
            "" + client_digest,
            "" + email,
            "" + gender,
            seeking,
            "" + fistName,
            "" + birthDate,
            "" + ethnicity,
            preferredEthnicity,
            "" + occupation,
            "" + lat,
            "" + lng,
            "" + country,
            "" + zip,
            "" + state,
            "" + city, ref, refLink,
            this, mPresenter.getClassName()
        )
    }

    /**
     * Unlike the sign-up calls, this sends no token or client headers, only the profile fields.
     * The reply still returns through this object's callbacks.
     */
    override fun updateProfile(
        email: String,
        gender: String,
        seeking: List<String>,
        fistName: String,
        birthDate: String,
        ethnicity: String,
        preferredEthnicity: List<String>?,
        occupation: String,
        lat: String,
        lng: String,
        country: String,
        zip: String,
        state: String,
        city: String
    ) {
        mPresenter.showProgress()
        apiCall.updateProfile(
            email,
            gender,
            seeking,
            fistName,
            birthDate,
            ethnicity,
            preferredEthnicity,
            occupation,
            lat,
            lng,
            country,
            zip,
            state,
            city,
            this, mPresenter.getClassName()
        )
    }

    /**
     * Hides progress before forwarding, so the indicator shown by each request closes whichever
     * way the request ends. responseCode is forwarded only on error, not on success.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mPresenter.hideProgress()
        mPresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mPresenter.hideProgress()
        mPresenter.onResponseError(errorMessage, requestCode, responseCode)
    }



    private fun apiCallInit() = ApiCall()
}
