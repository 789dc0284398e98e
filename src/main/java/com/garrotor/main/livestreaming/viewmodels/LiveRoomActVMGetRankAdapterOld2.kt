/*
 * Handles a tap on a SessionRank row: unless the row is the signed-in user's, it plays the click
 * animation and lets LiveRoomActVMGetRankAdapterOld21 act when it ends.
 */
package com.garrotor.main.livestreaming.viewmodels

import android.view.View
import com.garrotor.data.model.local.SessionRank
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.livestreaming.view.LiveRoomAct

internal class LiveRoomActVMGetRankAdapterOld2(
    private val act: LiveRoomAct,
    private val onRankClicked: (() -> Unit)
) : (View, SessionRank, Int) -> Unit {
    override fun invoke(v: View, item: SessionRank, position: Int) {
        if (item.id != act.userInfo.user.id.toString()) v.clickAnimation(
            LiveRoomActVMGetRankAdapterOld21(onRankClicked, act, item)
        )
    }
}
