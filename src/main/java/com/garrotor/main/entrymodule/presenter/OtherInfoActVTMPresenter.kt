package com.garrotor.main.entrymodule.presenter

import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.main.profile.pojo.ProfilePojo

interface OtherInfoActVTMPresenter {
    fun loginMailV2(phoneNo: String, country_code: String, client_id: String, client_time: String, client_digest: String, emeToken: String, email: String, password: String)
    fun connectFBV2(token: String)
    fun connectApple(token: String, subject: String)
    fun connectGoogle(token: String, subject: String)
    fun completeSignup()
    fun phoneLogin(token: String, firebaseUid: String, clientId: String, clientTime: String, clientDigest: String, email: String?, gender: String?, orientation: List<String>?, fName: String?, birthday: String?, ethnicity: String?, preferredEthnicity: List<String>?, occupation: String?, lat: String?, lng: String?, country: String?, zip: String?, state: String?, city: String?, ref: String?, refLink: String?)
    fun googleSignUp(token: String, firebaseUid: String, clientId: String, clientTime: String, clientDigest: String, email: String?, gender: String?, orientation: List<String>?, fName: String?, birthday: String?, ethnicity: String?, preferredEthnicity: List<String>?, occupation: String?, lat: String?, lng: String?, country: String?, zip: String?, state: String?, city: String?, ref: String?, refLink: String?)
    fun appleSignUp(token: String, appleUid: String?, clientId: String, clientTime: String, clientDigest: String, email: String?, gender: String?, orientation: List<String>?, fName: String?, birthday: String?, ethnicity: String?, preferredEthnicity: List<String>?, occupation: String?, lat: String?, lng: String?, country: String?, zip: String?, state: String?, city: String?, ref: String?, refLink: String?)
    fun isAsianEthnicity(ethnicity: String): Boolean
    suspend fun getMyProfile(): ProfilePojo
    suspend fun getUserFeatureSwitches(): FeatureSwitchResModel
    fun saveUserDetails(token: String, client_id: String, client_time: String, client_digest: String, email: String, gender: String, seeking: List<String>, fistName: String, birthDate: String, ethnicity: String, preferredEthnicity: List<String>?, occupation: String, lat: String, lng: String, country: String, zip: String, state: String, city: String, ref: String?, refLink: String?)
    fun updateProfile(email: String, gender: String, seeking: List<String>, fistName: String, birthDate: String, ethnicity: String, preferredEthnicity: List<String>?, occupation: String, lat: String, lng: String, country: String, zip: String, state: String, city: String)
}
