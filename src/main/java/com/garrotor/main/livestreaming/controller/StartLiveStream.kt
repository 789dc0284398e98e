/*
 * Permission-request pieces for a user starting their own stream from outside the stream list
 * (CashOutAct): the texts of the permission popup, and what happens once camera and microphone are
 * granted, which is the same as on the stream list: the preview opens with the user and their
 * primary community, creates the stream and opens the live room as broadcaster (role 1).
 */
package com.garrotor.main.livestreaming.controller

import android.os.Bundle
import com.garrotor.base.BaseAct
import com.garrotor.data.model.response.Community
import com.garrotor.main.livestreaming.view.LivePreviewAct
import com.smokelaboratory.freedom.Freedom
import com.smokelaboratory.freedom.FreedomStatus
import java.io.Serializable

fun startLiveStreamPopupConfigurations(act: BaseAct): (Freedom.PopupConfigurations) -> Unit = { popupConfigurations ->
    popupConfigurations.title = act.getString("permission_title_allow_permission")
    popupConfigurations.message = act.getString("permission_msg_allow_permission")
    popupConfigurations.positiveButtonText = act.getString("permission_positive_btn")
    popupConfigurations.negativeButtonText = act.getString("cancel")
}

fun startLiveStreamUserResponse(act: BaseAct, community: Community?): (Boolean, Map<String, FreedomStatus>) -> Unit = { isGranted, _ ->
    if (isGranted) {
        val bundle = Bundle()
        bundle.putInt("C_Role", 1)
        bundle.putSerializable("user", act.prefs.userInfo.user)
        // A community that is not Serializable is passed as null.
        bundle.putSerializable("community", community as? Serializable)
        act.startActivityForResult(LivePreviewAct::class.java, 1, bundle)
    }
}
