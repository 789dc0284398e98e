/*
 * When a rank row's click animation ends, opens the message bottom sheet for that row's user. It
 * tells the sheet whether the current user is the broadcaster and gives it a callback built from
 * the view model, activity and item.
 */
package com.garrotor.main.livestreaming.viewmodels

import android.view.View
import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.main.livestreaming.view.LiveRoomAct

class LiveRoomActVMGetRankAdapter21(
    private val act: LiveRoomAct,
    private val item: SessionRankDup,
    private val vm: LiveRoomActVM
): AnimationListener {

    override fun onAnimationEnd(v: View) {
        BottomSheetUtil.openMessageBsd(
            act,
            act.supportFragmentManager,
            item.user,
            act.isBroadcasterUser,
            LiveRoomActVMGetRankAdapter21OnAnimationEnd1(vm, act, item)
        )
    }
}
