package com.garrotor.main.livestreaming.view

import com.smokelaboratory.freedom.Freedom

/**
 * Texts of the popup that explains the permission the go-live preview asks for before the live
 * room opens.
 */
class OpenLiveRoomPopupConfig(private val act: LivePreviewAct) : (Freedom.PopupConfigurations) -> Unit {
    override fun invoke(popupConfigurations: Freedom.PopupConfigurations) {
        popupConfigurations.title = act.getString("permission_title_allow_permission")
        popupConfigurations.message = act.getString("permission_msg_allow_permission")
        popupConfigurations.positiveButtonText = act.getString("permission_positive_btn")
        popupConfigurations.negativeButtonText = act.getString("cancel")
    }
}
