package com.garrotor.main.entrymodule.view.phone_sign_up_flow

import com.garrotor.helper.util.DialogUtils

/**
 * "Set the current location?": yes asks for the location, no opens the country picker.
 */
internal class LocationDialogClickListener(
    private val frag: OtherInfoFrag
) : DialogUtils.OnDialogClickListener {
    override fun onYesClick() {
        frag.getLastLocation()
    }

    override fun onNoClick() {
        frag.openCountryFrag()
    }

    override fun onSettingClick() {
    }
}
