/*
 * Chains the queue of individual community points. When an entry's animation ends, act.handler
 * waits 2500, hides the layout, then waits 300 more before dropping the head of
 * act.cpIndividualPointsList and starting the next animation.
 */
package com.garrotor.main.livestreaming.view

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

class IndividualPointsDelayedListener(
    private val act: LiveRoomAct,
    private val layout: LinearLayout
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        // Keep the points visible for a while, then hide them and show the next queued entry.
        act.handler({
            layout.visibility = View.GONE
            act.handler({
                try {
                    // removeAt(0) throws on an empty list. The catch swallows that, so an emptied
                    // queue simply ends the chain.
                    act.cpIndividualPointsList.removeAt(0)
                    act.animateIndividualCommunityPoints()
                } catch (_: Exception) {

                }
            }, 300)
        }, 2500)

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
