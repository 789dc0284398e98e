/*
 * Records in prefs that the rose first-time hint was shown, then hides it.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.helper.util.hideView

internal class InitiateRoseFtuiLambda4(private val act: LiveRoomAct) : () -> Unit {
    override fun invoke() {
        act.prefs.isRoseFtuiShown = true
        act.mBinding.viewRoseFtui.hideView()
    }
}
