/*
 * Hides the highlight-captured notification layout when the animator ends; the start, cancel and
 * repeat callbacks do nothing.
 */
package com.garrotor.main.livestreaming.view

import android.animation.Animator
import com.garrotor.helper.util.hideView

class LiveRoomActShowRecordVideoNotificationAnimatorListener(private val act:  LiveRoomAct): Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
        act.mBinding.layVideoHighlightCaptured.root.hideView()
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }
}
