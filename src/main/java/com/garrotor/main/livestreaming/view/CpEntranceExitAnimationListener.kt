/*
 * When the exit slide ends, hides the trophy and the entrance container, then 300 ms later drops
 * the finished head of the entrance queue and processes the next entry.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import android.view.animation.Animation

internal class CpEntranceExitAnimationListener(private val act: LiveRoomAct) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        act.mBinding.ivCpTrophy.visibility = View.GONE
        act.mBinding.flCpEntrance.visibility = View.GONE
        act.handler({
            // On an empty queue, removeAt throws, and the catch also skips
            // processCpEntranceQueueStreamer, so the chain stops.
            try {
                act.cpEntranceUserList.removeAt(0)
                act.processCpEntranceQueueStreamer()
            } catch (e: Exception) {

            }
        }, 300)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
