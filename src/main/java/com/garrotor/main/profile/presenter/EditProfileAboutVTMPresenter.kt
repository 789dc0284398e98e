package com.garrotor.main.profile.presenter

import com.garrotor.main.profile.pojo.SendNotificationPojo
import com.garrotor.main.profile.pojo.SendProfileInterest

/**
 * Saves made by the profile editor: the about text, message settings, basic details, gender, a
 * full SendProfileInterest and the notification choices.
 */
interface EditProfileAboutVTMPresenter {
    fun saveProfile(about: String)
    fun getSettings()
    fun updateMessageSettings(hideAsians: Boolean, hideOthers: Boolean)
    /**
     * zip is the only nullable argument, and lat and lng are passed as strings.
     */
    fun saveUserDetails(fistName: String, birthDate: String, seeking: List<String>, ethnicity: String, zip: String?, country: String, occupation: String, city: String, lat: String, lng: String)
    fun saveGender(gender: String)
    fun saveAllProfile(profilePojo: SendProfileInterest)
    fun saveNotification(listMobile: SendNotificationPojo)
}
