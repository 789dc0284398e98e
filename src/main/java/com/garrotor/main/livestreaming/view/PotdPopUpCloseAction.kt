/*
 * Closes the poll pop-up by hiding the compose pop-up view, dismissing the soft keyboard from it,
 * and resetting the poll option state.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView

internal class PotdPopUpCloseAction(private val act: LiveRoomAct) : () -> Unit {
    override fun invoke() {
        hideView(act.mBinding.composeViewPopUp)
        hideSoftKeyboard(act.mBinding.composeViewPopUp, act)
        act.resetPollOption()
    }
}
