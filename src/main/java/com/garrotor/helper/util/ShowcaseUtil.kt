/*
 * Shows a Balloon tooltip above an anchor view and keeps it bobbing up and down. Each showTop
 * overload first passes the balloon and its type to the caller's passBalloon callback, then calls
 * showBalloon. showBalloon aligns the balloon on top of the anchor and starts a repeating two-step
 * vertical animation on the balloon's content. The bounce distance comes from the _8sdp dimension.
 */
package com.garrotor.helper.util

import android.animation.Animator
import android.view.View
import com.garrotor.AppConstants.App
import com.garrotor.R
import com.skydoves.balloon.Balloon
import com.smokelaboratory.jollify.jollify
import com.smokelaboratory.jollify.sequence
import com.smokelaboratory.jollify.translateY

fun Balloon.showTop(
    anchorView: View,
    yOffset: Int,
    showcaseViewerType: App.FtuiRoseType,
    passBalloon: (Balloon, App.FtuiRoseType) -> Unit
) {
    // The callback runs before the balloon is shown.
    passBalloon(this, showcaseViewerType)
    showBalloon(this, anchorView, yOffset)
}

fun Balloon.showTop(
    anchorView: View,
    yOffset: Int,
    showcaseViewerType: App.FtuiLiveStreamViewerType,
    passBalloon: (Balloon, App.FtuiLiveStreamViewerType) -> Unit
) {
    passBalloon(this, showcaseViewerType)
    showBalloon(this, anchorView, yOffset)
}

fun Balloon.showTop(
    anchorView: View,
    yOffset: Int,
    showcaseViewerType: App.FtuiLiveStreamBroadcasterType,
    passBalloon: (Balloon, App.FtuiLiveStreamBroadcasterType) -> Unit
) {
    passBalloon(this, showcaseViewerType)
    showBalloon(this, anchorView, yOffset)
}

private fun showBalloon(showBalloon: Balloon, anchorView: View, yOffset: Int) {
    // The x offset is 0, so yOffset is the only shift from the anchor.
    showBalloon.showAlignTop(anchorView, 0, yOffset)
    val animationOffset = anchorView.context.resources.getDimension(R.dimen._8sdp)
    animateLiveStreamFtui(showBalloon, animationOffset)
}

// Bounces the balloon up and back down, restarting the sequence whenever it ends.
private fun animateLiveStreamFtui(
    ftuiBalloon: Balloon,
    animationOffset: Float
) {
    // The popup's content view is animated, so the anchor never moves.
    val contentView = ftuiBalloon.bodyWindow.contentView
    val animator =
        jollify(
            target = contentView,
            animator =
            sequence(
                translateY {
                    // Each cycle waits 500 ms, then rises by animationOffset pixels, since
                    // negative Y moves up.
                    startDelay = 500L
                    end = -animationOffset
                },
                translateY {
                    // Returns from the raised position to 0, so each cycle ends where it began.
                    begin = -animationOffset
                    end = 0f
                }
            )
        )
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            animator.start()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
}

fun View.getRadius(): Float {
    // Integer division runs before adding 20: a width of 101 gives 50 + 20 = 70f.
    return (width / 2 + 20).toFloat()
}
