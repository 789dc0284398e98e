package com.garrotor.main.livestreaming.view

import android.animation.Animator
import com.garrotor.helper.util.hideView

/**
 * Animator listener for Fan Ranking Entrance animations. Hides the container after animation ends
 * and processes next item.
 */
internal class FanRankingEntranceAnimatorListener(private val act: LiveRoomAct) :
  Animator.AnimatorListener {
  override fun onAnimationEnd(animation: Animator) {
    animation.removeListener(this)
    hideView(act.mBinding.clFanRankingEntrance)
    try {
      // Drops the entry just shown at the head; an empty list throws, which is ignored so the next
      // item is still processed.
      act.fanRankingEntranceUserList.removeAt(0)
    } catch (e: Exception) {
      // Ignore
    }
    act.processFanRankingEntranceQueue()
  }

  override fun onAnimationRepeat(animation: Animator) {}

  override fun onAnimationCancel(animation: Animator) {}

  override fun onAnimationStart(animation: Animator) {}
}
