package com.garrotor.main.entrymodule.view.phone_sign_up_flow

import com.smokelaboratory.freedom.FreedomStatus

internal class LastLocationResponse(
    private val frag: OtherInfoFrag
) : (Boolean, Map<String, FreedomStatus>) -> Unit {
    /**
     * Fetches the location once coarse location is granted; a refusal leaves the country to be
     * picked by hand.
     */
    override fun invoke(isGranted: Boolean, permissionStatus: Map<String, FreedomStatus>) {
        if (isGranted) {
            frag.getCurrentLocation()
        } else {
            frag.openCountryFrag()
        }
    }
}
