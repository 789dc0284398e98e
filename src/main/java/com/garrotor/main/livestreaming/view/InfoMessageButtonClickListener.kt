package com.garrotor.main.livestreaming.view

import com.garrotor.main.common.view.InfoMessageDialFrag

/**
 * Button listener for the live room's info message dialog. The dialog closes itself, so the
 * button needs no further action.
 */
internal class InfoMessageButtonClickListener : InfoMessageDialFrag.InfoDialButtonClickListener {
    override fun onInfoDialFragButtonClicked() {}
}
