/*
 * Fills the permission popup's title, message and both button labels from the fragment's strings
 * before the popup is shown.
 */
package com.garrotor.main.profile.view

import com.smokelaboratory.freedom.Freedom

class LiveStreamPopupConfigurations(val frag: ProfileNewFrag) : (Freedom.PopupConfigurations) -> Unit {
    override fun invoke(popupConfigurations: Freedom.PopupConfigurations) {
        popupConfigurations.title = frag.getString("permission_title_allow_permission")
        popupConfigurations.message = frag.getString("permission_msg_allow_permission")
        popupConfigurations.positiveButtonText = frag.getString("permission_positive_btn")
        popupConfigurations.negativeButtonText = frag.getString("cancel")
    }
}
