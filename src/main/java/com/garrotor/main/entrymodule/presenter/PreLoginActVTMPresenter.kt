package com.garrotor.main.entrymodule.presenter

import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.main.profile.pojo.ProfilePojo

interface PreLoginActVTMPresenter {
    suspend fun getMyProfile(): ProfilePojo
    suspend fun getUserFeatureSwitches(): FeatureSwitchResModel
    fun callFbSignIn(token: String, client_id: String, client_timeL: String, client_digest: String)
    fun callGoogleSignIn(token: String, subject: String, client_id: String, client_timeL: String, client_digest: String)
    fun callAppleSignIn(token: String, subject: String?, client_id: String, client_timeL: String, client_digest: String)
    fun isNewEme()
    fun loginWithToken(debugToken: String)
    fun sendPasswordResetLink(email: String)
}
