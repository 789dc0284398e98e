/*
 * Handles taps on rank rows holding SessionRankDup items by playing the click animation, whose end
 * opens the message sheet.
 */
package com.garrotor.main.livestreaming.model

import android.view.View
import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.livestreaming.view.LiveRoomAct

class RankClickHandler(val act: LiveRoomAct, val model:LiveRoomActModel):(View, SessionRankDup, Int)->Unit{
    override fun invoke(v: View, t: SessionRankDup, pos: Int) {
        // Taps on the viewer's own row do nothing; the ids are compared as strings.
        if(t.user.id!= act.userInfo.user.id.toString())
            v.clickAnimation(RankClickAnimationListener(act, t,model))
    }
}
