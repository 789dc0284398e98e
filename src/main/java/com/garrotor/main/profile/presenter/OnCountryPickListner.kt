package com.garrotor.main.profile.presenter

/**
 * Called by CountryCodeFrag with the picked country's code and dial code.
 */
interface OnCountryPickListner {
    fun onCountrySelect(countryName: String, countryCode: String)
}
