/*
 * Callback that hides the predefined messages row of the live room when invoked.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.helper.util.hideView

internal class HideLlPredefinedMessagesAction(private val act: LiveRoomAct) : () -> Unit {
    override fun invoke() {
        act.mBinding.llPredefinedMessages.hideView()
    }
}
