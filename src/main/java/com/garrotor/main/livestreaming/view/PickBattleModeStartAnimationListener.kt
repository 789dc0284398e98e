package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.databinding.DialStartBattleModeBinding
import com.garrotor.helper.util.AnimationListener

/**
 * Buttons of the start battle mode popup, run once their click animation ends. Close dismisses
 * the popup, info shows the battle mode rules, pick opponent opens the opponent list and any other
 * button starts a battle with a random opponent.
 */
internal class PickBattleModeStartAnimationListener(
    private val binding: DialStartBattleModeBinding,
    private val act: LiveRoomAct
) : AnimationListener {
    override fun onAnimationEnd(v: View) {
        when (v.id) {
            binding.ivClose.id -> act.bmV2Dial?.first?.dismiss()
            binding.ivInfo.id -> act.showBmInfoDialog(isV2 = true)
            binding.tvPickOpponent.id -> {
                act.bmV2Dial?.first?.dismiss()
                act.showPickBattleModeOpponentList()
            }
            else -> act.streamerProfile?.id?.let { streamerId ->
                act.bmTargetUser = null
                act.vm.startBattleMode(streamerId)
                act.bmV2Dial?.first?.dismiss()
            }
        }
    }
}
