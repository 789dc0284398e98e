/*
 * Click handler for SessionRank rows: unless the row is the viewer's own, it plays the click
 * animation that ends in RankOldAnimationListener.
 */
package com.garrotor.main.livestreaming.model

import android.view.View
import com.garrotor.data.model.local.SessionRank
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.livestreaming.view.LiveRoomAct

class RankOldClickHandler(val act: LiveRoomAct, val onRankClicked:()->Unit, val model:LiveRoomActModel):(View, SessionRank, Int)->Unit{
    override fun invoke(v: View, t: SessionRank, pos: Int) {
        // Ids are compared as strings, with the viewer's id converted first.
        if(t.id!=act.userInfo.user.id.toString())
            v.clickAnimation(RankOldAnimationListener(onRankClicked,act,model, t))
    }
}
