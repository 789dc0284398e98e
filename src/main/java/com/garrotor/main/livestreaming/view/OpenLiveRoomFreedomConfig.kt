/*
 * Requests BLUETOOTH_CONNECT through Freedom, allowing a settings popup, before the live stream
 * starts.
 */
package com.garrotor.main.livestreaming.view

import com.smokelaboratory.freedom.Freedom

class OpenLiveRoomFreedomConfig(private val act: LivePreviewAct) : Function1<Freedom, Unit> {
    override fun invoke(freedom: Freedom) {
        freedom.permissions = arrayOf(android.Manifest.permission.BLUETOOTH_CONNECT)
        freedom.popupConfigurations(OpenLiveRoomPopupConfig(act))
        freedom.shouldShowSettingsPopup = true
        // Only a granted response starts the live stream, and a denial leaves the activity
        // unchanged.
        freedom.userResponse = { granted, _ ->
            if (granted) {
                act.startLiveStream()
            }
        }
    }
}
