/*
 * Dialog callback that requests a co-streaming slot for the current streamer as an invite join
 * when seats remain, and otherwise shows the full-seats popup.
 */
package com.garrotor.main.livestreaming.view

import android.content.DialogInterface

private class BeamInSeatsDialogListener(private val act: LiveRoomAct) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        // Example: with 4 map entries and a max of 4, 3 < 4 lets the request through; a null max
        // counts as 0.
        if (act.beamedInUsersMap.size - 1 < (act.liveRoomConfig.coStreamConfig.max_available_seats
                ?: 0)
        ) {
            act.vm.addCoStreamingTime(
                streamId = act.streamerProfile?.id.toString(),
                joiningBy = LiveRoomAct.CoStreamJoinType.INVITE.value,
            )
        } else {
            act.showBeamInFullPopUp(act.getString("ask_host_to_empty_slots"))
        }
    }
}
