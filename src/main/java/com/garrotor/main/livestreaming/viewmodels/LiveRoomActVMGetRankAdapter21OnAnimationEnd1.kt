package com.garrotor.main.livestreaming.viewmodels

import android.os.Bundle
import com.garrotor.AppConstants
import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.helper.custom.bottomsheet.MessageBsdClickListener
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag

/**
 * Actions of the message sheet opened from a rank row: "profile" opens the row user's profile,
 * anything else opens the report dialog, as a block when the action is the block one.
 */
class LiveRoomActVMGetRankAdapter21OnAnimationEnd1(
    private val vm: LiveRoomActVM,
    private val act: LiveRoomAct,
    private val item: SessionRankDup
) : MessageBsdClickListener {
    override fun onMessageClickAction(position: Int, action: String) {
        if (action.contains("profile", true)) {
            vm.openProfile(act, item.user.id, item.user.id.toInt() == (act.streamerProfile?.user_id ?: 0))
        } else {
            val blocked = action.contains(act.getString("block"), true)
            val args = Bundle()
            args.putInt("2", item.user.id.toInt())
            args.putBoolean("10", blocked)
            if (blocked && !act.isBroadcasterUser && act.isProtectorUser && act.isProtectorEnabled) {
                args.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR)
                args.putString("9", act.streamerProfile?.user_id.toString())
            } else {
                args.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM)
            }
            ReportUserDialFrag().apply { arguments = args }.show(act.supportFragmentManager, "")
        }
    }
}
