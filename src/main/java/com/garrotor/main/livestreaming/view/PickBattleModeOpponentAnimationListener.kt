package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.DialPickOpponentBattleModeBinding
import com.garrotor.helper.util.AnimationListener
import kotlin.jvm.internal.Ref

/**
 * Invite button of the opponent list, run once its click animation ends. Without a selected
 * opponent nothing happens. Dating users are invited by user id, everyone else by live stream id,
 * as in the battle mode sheet.
 */
internal class PickBattleModeOpponentAnimationListener(
    private val binding: DialPickOpponentBattleModeBinding,
    private val act: LiveRoomAct,
    private val selectedStream: Ref.ObjectRef<LiveStream?>
) : AnimationListener {
    override fun onAnimationEnd(v: View) {
        if (v.id != binding.tvInvite.id) return
        val opponent = selectedStream.element ?: return
        act.streamerProfile?.id?.let { streamerId ->
            act.bmTargetUser = opponent.user
            if (opponent.isDatingUser) {
                act.vm.startBattleMode(streamerId, null, opponent.user.id)
            } else {
                act.vm.startBattleMode(streamerId, opponent.id)
            }
            act.pickBmOpponentDial?.first?.dismiss()
        }
    }
}
