/*
 * Runs when a rank row's click animation finishes and opens the message bottom sheet for that
 * ranked user, handing the sheet's actions to RankMessageClickListener.
 */
package com.garrotor.main.livestreaming.model

import android.view.View
import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.main.livestreaming.view.LiveRoomAct

class RankClickAnimationListener(val act: LiveRoomAct, val user: SessionRankDup,val model:LiveRoomActModel):AnimationListener{
    override fun onAnimationEnd(v: View) {
        // The same user item goes both to the sheet and to its action listener.
        BottomSheetUtil.openMessageBsd(act, act.supportFragmentManager, user.user, act.isBroadcasterUser, RankMessageClickListener(model,act, user))
    }
}
