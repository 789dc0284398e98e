/*
 * Leaves poll mode by hiding the compose view and keyboard, clearing the poll selection, then
 * resetting the poll options.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView

class ResetPotdView(private val act: LivePreviewAct) : Function0<Unit> {
    override fun invoke() {
        act.dBinding.composeView.hideView()
        act.dBinding.composeView.hideSoftKeyboard(act)
        act.isPotdSelected.value = false
        act.resetPollOption()
    }
}
