/*
 * Sets up the rotate step of the points animation. The rotation runs for 800, and its listener
 * shows the layout once the rotation starts.
 */
package com.garrotor.main.livestreaming.view

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

import com.smokelaboratory.jollify.Rotate

internal class PointsRotateConfig(private val layout: LinearLayout) : (Rotate) -> Unit {
    override fun invoke(rotateIn: Rotate) {
        rotateIn.duration = 800
        rotateIn.listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // The layout is shown at start rather than at end, so the rotation itself is
                // visible.
                layout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        }
    }
}
