package com.garrotor.main.livestreaming.view

import android.animation.Animator
import com.garrotor.helper.util.hideView

/**
 * Animator listener for Streamer Perks Entrance animations.
 * Hides the container after animation ends and processes next item.
 */
internal class StreamerPerksAnimatorListener(
    private val act: LiveRoomAct
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        animation.removeListener(this)
        hideView(act.mBinding.clStreamerPerksEntrance)
        try {
            // Removes the head entry, the one just animated; on an empty list the exception is
            // ignored and processStreamerPerksEntranceQueue is still called.
            act.streamerPerksEntranceUserList.removeAt(0)
        } catch (e: Exception) {
            // Ignore
        }
        act.processStreamerPerksEntranceQueue()
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
