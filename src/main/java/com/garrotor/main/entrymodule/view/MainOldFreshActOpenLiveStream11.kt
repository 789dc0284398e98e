package com.garrotor.main.entrymodule.view

import com.smokelaboratory.freedom.Freedom

internal class MainOldFreshActOpenLiveStream11(
    private val mainAct: MainOldFreshAct
) : (Freedom.PopupConfigurations) -> Unit {
    /**
     * Sets every text of the permission popup shown before a stream opens.
     */
    override fun invoke(popupConfigurations: Freedom.PopupConfigurations) {
        popupConfigurations.title = mainAct.getString("permission_title_allow_permission")
        popupConfigurations.message = mainAct.getString("permission_msg_allow_permission")
        popupConfigurations.positiveButtonText = mainAct.getString("permission_positive_btn")
        popupConfigurations.negativeButtonText = mainAct.getString("cancel")
    }
}
