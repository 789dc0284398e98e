/*
 * Routes the battle-mode bottom sheet's taps to the live room: start and invite go through the
 * room's view model, and info and profile taps open other screens. Start and invite do nothing
 * unless the streamer profile has an id. Start clears the room's target user, and invite sets it
 * to the chosen stream's user, before the view model call.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.data.model.response.LiveStream
import com.garrotor.main.profile.pojo.User
import org.json.JSONObject

class BattleModeClickListener(private val act: LiveRoomAct, private val bsd: BattleModeBsd) :
    BattleModeBsd.BattleModeDialClickListeners {
    override fun onStart() {
        act.streamerProfile?.id?.let { streamerId ->
            act.bmTargetUser = null
            act.vm.startBattleMode(streamerId)
            act.battleModeBsd?.dismiss()
        }
    }

    override fun onInvite(selectedLiveStream: LiveStream) {
        act.streamerProfile?.id?.let { streamerId ->
            bsd.trackEventAmplitude("battle_mode_search_user_tapped")
            act.bmTargetUser = selectedLiveStream.user

            // Dating users are invited by user id with a null stream id, and other streams by
            // their stream id.
            if (selectedLiveStream.isDatingUser) {
                act.vm.startBattleMode(streamerId, null, selectedLiveStream.user.id)
                val params = JSONObject()
                params.put("streamer_id", streamerId.toString())
                params.put("user_id", selectedLiveStream.user.id.toString())
                bsd.trackEventAmplitude("dating_battle_invite_selected", params)
            } else {
                act.vm.startBattleMode(streamerId, selectedLiveStream.id)
            }
            act.battleModeBsd?.dismiss()
        }
    }

    override fun onDismiss() {
        act.battleModeBsd?.dismiss()
    }

    override fun onInfoClicked() {
        act.showBmInfoDialog(true)
        act.battleModeBsd?.dismiss()
    }

    override fun onProfileClicked(selectedUser: User) {
        act.openUserProfile(selectedUser.id.toString())
    }
}
