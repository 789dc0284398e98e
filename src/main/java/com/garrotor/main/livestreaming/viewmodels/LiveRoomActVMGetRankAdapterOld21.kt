/*
 * After a rank row's click animation, runs the supplied onRankClicked callback first and then
 * shows that ranked user's profile in the activity.
 */
package com.garrotor.main.livestreaming.viewmodels

import android.view.View
import com.garrotor.data.model.local.SessionRank
import com.garrotor.helper.util.AnimationListener
import com.garrotor.main.livestreaming.view.LiveRoomAct

class LiveRoomActVMGetRankAdapterOld21(
    private val onRankClicked: () -> Unit,
    private val act: LiveRoomAct,
    private val rank: SessionRank
) : AnimationListener {

    override fun onAnimationEnd(v: View) {
        onRankClicked.invoke()
        act.showCommentsUserProfile(rank.id)
    }
}
