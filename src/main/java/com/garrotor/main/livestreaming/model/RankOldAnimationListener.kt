/*
 * Runs after a SessionRank row's click animation: it notifies the caller, shows progress, then
 * asks the model for the tapped user's profile.
 */
package com.garrotor.main.livestreaming.model

import android.view.View
import com.garrotor.data.model.local.SessionRank
import com.garrotor.helper.util.AnimationListener
import com.garrotor.main.livestreaming.presenter.LiveRoomVTMPresenter
import com.garrotor.main.livestreaming.view.LiveRoomAct

class RankOldAnimationListener(val onRankClicked:()->Unit, val act: LiveRoomAct, val model:LiveRoomActModel, val user: SessionRank):AnimationListener{
    override fun onAnimationEnd(v: View) {
        onRankClicked.invoke()
        // The model must actually be a LiveRoomVTMPresenter, or the cast below throws.
        act.showProgress()
        (model as LiveRoomVTMPresenter).getProfile(user.id)
    }
}
