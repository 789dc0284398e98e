package com.garrotor.main.livestreaming.view

import android.animation.Animator
import com.garrotor.databinding.RowNewQotdViewer
import com.garrotor.helper.util.hideView

/**
 * A helper class for actions that needs taken when the QOTD viewer animation ends.
 */
class QotdViewerAnimationListener(private val qotdViewerView: RowNewQotdViewer) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Hiding happens only at the end of the animation; start, cancel and repeat need no action
     * here.
     */
    override fun onAnimationEnd(animation: Animator) {
        hideView(qotdViewerView.root)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
