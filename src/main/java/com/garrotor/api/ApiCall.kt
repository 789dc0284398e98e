package com.garrotor.api

import android.content.Context
import com.garrotor.AppConstants
import com.garrotor.data.model.response.LoginWithEmail
import com.garrotor.data.model.response.SocialLoginSuccess
import com.google.gson.JsonElement
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call

/**
 * Builds the login and sign-up requests, enqueues each with a callback, and
 * registers the call under the simple name of its tag.
 */
class ApiCall : KoinComponent {

    /**
     * Resolved through Koin lazily, on first access rather than at construction.
     */
    val context: Context by inject()

    companion object {
        const val GRANT_TYPE = "password"
        // Shared by every ApiCall instance. Keys are tag simple names, so two tag classes with the
        // same simple name in different packages share one list.
        var calls: MutableMap<String, ArrayList<Call<Any>>> = HashMap()

    }

    /**
     * Confirms an account by token. The token is appended to the path, so "abc" becomes BASE_URL +
     * "confirm/abc".
     */
    fun loginWithToken(
        token: String,
        mClientId: String,
        mClientTime: String,
        mClientDigest: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {

        val call = Api.entryModule()
            .loginWithToken(
                AppConstants.Api.BASE_URL + "confirm/" + token,
                true,
                mClientId,
                mClientTime,
                mClientDigest
            )
        // Each request is enqueued before it is registered, so it is already in flight by the time
        // it can be found under its tag.
        call.enqueue(APICallBack(listener, 167))
        // The unchecked cast succeeds at runtime because generic types are erased. The returned
        // call keeps its typed form.
        add(tag.simpleName, call as Call<Any>)

        return call
    }


    fun loginWithEmail(
        mUserName: String,
        mPassword: String,
        mClientId: String,
        mClientTime: String,
        mClientDigest: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LoginWithEmail> {

        // Sends GRANT_TYPE ("password") as the grant type beside the user's credentials.
        val call = Api.entryModule()
            .loginWithEmail(
                mUserName, mPassword, GRANT_TYPE, mClientId, mClientTime, mClientDigest
            )
        // Code 1 is also used by loginWithFacebookOtherInfo, so the code alone does not tell these
        // two responses apart.
        call.enqueue(APICallBack(listener, 1))
        add(tag.simpleName, call as Call<Any>)

        return call
    }


    /**
     * Signs up or updates the user from a Facebook token together with the
     * profile details.
     */
    fun loginWithFacebookOtherInfo(
        token: String,
        clientId: String,
        clientTime: String,
        clientDigest: String,
        email: String,
        gender: String,
        orientation: List<String>,
        first_name: String,
        birthday: String,
        ethnicity: String,
        preferredEthnicity: List<String>? = null,
        occupation: String,
        lat: String,
        lng: String,
        country: String,
        zipcode: String,
        state: String,
        city: String,
        ref: String? = null,
        refLink: String? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // Every parameter wrapped in "" + is a non-null String, so each wrapped argument carries
        // the same text. The two lists and the nullable ref and refLink pass through unchanged.
        val call = Api.entryModule()
            .facebookSignUpRequest(
                "" + token,
                "" + clientId,
                "" + clientTime,
                "" + clientDigest,
                "" + email,
                "" + gender,
                orientation,
                "" + first_name, "" + birthday, "" + ethnicity, preferredEthnicity,
                "" + occupation, "" + lat, "" + lng, "" + country, "" + zipcode, "" + state, "" + city,ref,refLink
            )
        call.enqueue(APICallBack(listener, 1))
        add(tag.simpleName, call as Call<Any>)

        return call
    }


    fun updateProfile(
        email: String,
        gender: String,
        orientation: List<String>,
        first_name: String,
        birthday: String,
        ethnicity: String,
        preferredEthnicity: List<String>? = null,
        occupation: String,
        lat: String, lng: String, country: String, zipcode: String, state: String,
        city: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {

        // Unlike the login calls, this request carries no client id, time or digest.
        val call = Api.entryModule()
            .updateProfile(
                email, gender, orientation, first_name, birthday, ethnicity,
                preferredEthnicity, occupation, lat, lng, country, zipcode, state, city
            )
        call.enqueue(APICallBack(listener, 189))
        add(tag.simpleName, call as Call<Any>)

        return call
    }


    fun facebookLoginRequest(
        token: String,
        clientId: String,
        clientTime: String,
        clientDigest: String, listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        val call = Api.entryModule()
            .facebookLoginRequest(token, clientId, clientTime, clientDigest)
        // Shares code 2 with googleLoginRequest.
        call.enqueue(APICallBack(listener, 2))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun googleLoginRequest(
        token: String, subject: String,
        clientId: String,
        clientTime: String,
        clientDigest: String, listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        val call = Api.entryModule()
            .googleLoginRequest(token, subject, clientId, clientTime, clientDigest)
        call.enqueue(APICallBack(listener, 2))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun appleLoginRequest(
        token: String,
        subject: String?,
        clientId: String,
        clientTime: String,
        clientDigest: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // The subject may be null here, while googleLoginRequest requires one.
        val call = Api.entryModule()
            .appleLoginRequest(token, subject, clientId, clientTime, clientDigest)
        // Shares code 180 with loginWithAppleOtherInfo.
        call.enqueue(APICallBack(listener, 180))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun loginMailV2(
        phoneNo: String,
        country_code: String,
        client_id: String,
        client_time: String,
        client_digest: String,
        emeToken: String,
        email: String,
        password: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // Removes every "+" from the country code, so "+44" is sent as "44".
        val call = Api.entryModule()
            .loginMailV2(
                phoneNo, country_code.replace("+",""),
                client_id,
                client_time, client_digest, emeToken, email,password
            )
        call.enqueue(APICallBack(listener, 1049))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun loginWithGoogleOtherInfo(
        token: String, firebaseUid: String,
        clientId: String,
        clientTime: String,
        clientDigest: String,
        email: String? = null,
        gender: String? = null,
        orientation: List<String>?=null,
        fName: String?=null,
        birthday: String?=null,
        ethnicity: String?=null,
        preferredEthnicity: List<String>? = null,
        occupation: String?=null,
        lat: String?=null,
        lng: String?=null,
        country: String?=null,
        zip: String?=null,
        state: String?=null,
        city: String?=null,
        ref: String? = null,
        refLink: String? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // Every profile field defaults to null, so a caller can send only the token, uid and
        // client values. Null fields are passed to the request unchanged.
        val call = Api.entryModule()
            .googleSignUpRequest(
                token, firebaseUid, clientId, clientTime, clientDigest,
                email, gender, orientation,
                fName, birthday, ethnicity, preferredEthnicity,
                occupation, lat, lng, country, zip, state, city,ref,refLink
            )
        call.enqueue(APICallBack(listener, 89))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun loginWithAppleOtherInfo(
        token: String,
        appleUid: String?,
        clientId: String,
        clientTime: String,
        clientDigest: String,
        email: String? = null,
        gender: String? = null,
        orientation: List<String>? = null,
        fName: String? = null,
        birthday: String? = null,
        ethnicity: String? = null,
        preferredEthnicity: List<String>? = null,
        occupation: String? = null,
        lat: String? = null,
        lng: String? = null,
        country: String? = null,
        zip: String? = null,
        state: String? = null,
        city: String? = null,
        ref: String? = null,
        refLink: String? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        val call = Api.entryModule()
            .appleSignUpRequest(
                token, appleUid, clientId, clientTime, clientDigest,
                email, gender, orientation,
                fName, birthday, ethnicity, preferredEthnicity,
                occupation, lat, lng, country, zip, state, city,ref,refLink
            )
        call.enqueue(APICallBack(listener, 180))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    /**
     * Takes the same parameters as loginWithGoogleOtherInfo but sends them through phoneLogin with
     * its own code, 50.
     */
    fun phoneLogin(
        token: String,
        firebaseUid: String,
        clientId: String,
        clientTime: String,
        clientDigest: String,
        email: String? = null,
        gender: String? = null,
        orientation: List<String>?=null,
        fName: String?=null,
        birthday: String?=null,
        ethnicity: String?=null,
        preferredEthnicity: List<String>? = null,
        occupation: String?=null,
        lat: String?=null,
        lng: String?=null,
        country: String?=null,
        zip: String?=null,
        state: String?=null,
        city: String?=null,
        ref: String? = null,
        refLink: String? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        val call = Api.entryModule()
            .phoneLogin(
                token, firebaseUid, clientId, clientTime, clientDigest,
                email, gender, orientation,
                fName, birthday, ethnicity, preferredEthnicity,
                occupation, lat, lng, country, zip, state, city,ref,refLink
            )
        call.enqueue(APICallBack(listener, 50))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

}
