/*
 * Handles a tap on a session-rank row by playing the click animation, with
 * LiveRoomActVMGetRankAdapter21 acting when it ends.
 */
package com.garrotor.main.livestreaming.viewmodels

import android.view.View
import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.livestreaming.view.LiveRoomAct

internal class LiveRoomActVMGetRankAdapter2(
    private val act: LiveRoomAct,
    private val vm: LiveRoomActVM
) : (View, SessionRankDup, Int) -> Unit {
    override fun invoke(v: View, item: SessionRankDup, position: Int) {
        // The signed-in user's id is turned into a string to match item ids; tapping one's own row
        // does nothing.
        if (item.user.id != act.userInfo.user.id.toString()) v.clickAnimation(
            LiveRoomActVMGetRankAdapter21(act, item, vm)
        )
    }
}
