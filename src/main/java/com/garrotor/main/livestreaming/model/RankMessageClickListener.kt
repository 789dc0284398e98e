/*
 * Acts on the option picked in a ranked user's message sheet. A profile option opens that user's
 * profile through the model. Any other option opens ReportUserDialFrag, set up for either a report
 * or a block.
 */
package com.garrotor.main.livestreaming.model

import android.os.Bundle
import com.garrotor.AppConstants
import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.helper.custom.bottomsheet.MessageBsdClickListener
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag

class RankMessageClickListener(
        val model:LiveRoomActModel,
        val act: LiveRoomAct, val item: SessionRankDup
) : MessageBsdClickListener {
    override fun onMessageClickAction(position: Int, action: String) {
        // Case-insensitive substring check on the action text.
        if (action.contains("profile", true)) {
            model.openProfile(act as LiveRoomAct,item.user.id)
        } else {
            val blocked = action.contains(act.getString("block"), true)
            var dialogFragment = ReportUserDialFrag()
            var args = Bundle()
            // item.user.id is a String here, so toInt() throws if it is not numeric.
            args.putInt("2", item.user.id.toInt())
            args.putBoolean("10", blocked)
            // The protector source and the streamer's id are sent only when a non-broadcaster
            // protector blocks while protection is enabled; every other case uses LIVE_STREAM.
            if (blocked && !act.isBroadcasterUser && act.isProtectorUser && act.isProtectorEnabled) {
                args.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR)
                args.putString("9", act.streamerProfile?.user_id.toString())
            } else {
                args.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM)
            }
            dialogFragment.arguments = args
            dialogFragment.show(act.supportFragmentManager, "")
        }
    }
}
