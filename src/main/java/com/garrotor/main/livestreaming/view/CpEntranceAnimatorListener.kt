/*
 * Animator listener that, when the contributor entrance animation ends, hides its container, drops
 * the finished entry from the front of the entrance queue and starts the next one.
 */
package com.garrotor.main.livestreaming.view

import android.animation.Animator
import com.garrotor.helper.util.hideView

internal class CpEntranceAnimatorListener(private val act: LiveRoomAct) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        act.mBinding.clCommunityContributorEntrance.hideView()
        try {
            // An empty list throws here; the exception is swallowed so the queue processing call
            // below still runs.
            act.cpEntranceUserList.removeAt(0)
        } catch (e: Exception) {

        }
        act.processCpEntranceQueueGifter()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
