package com.garrotor.main.livestreaming.view

import android.animation.Animator
import com.garrotor.helper.util.hideView

/**
 * Animator listener for Perks Entrance animations.
 * Hides the container after animation ends and processes next item.
 */
internal class PerksAnimatorListener(
    private val act: LiveRoomAct
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        animation.removeListener(this)
        hideView(act.mBinding.clPerksEntrance)
        try {
            // Index 0 is the entrance that just finished; removal on an empty list is swallowed so
            // processPerksEntranceQueue still runs.
            act.perksEntranceUserList.removeAt(0)
        } catch (e: Exception) {
            // Ignore
        }
        act.processPerksEntranceQueue()
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
