/*
 * Runs the exit stage of the streamer-side contributor entrance. It waits 2.5 s after the enter
 * animation ends, then slides flCpEntrance horizontally from 20 to -deviceEnd over 800 ms, with a
 * fixed vertical offset of deviceCenter. The set is stored on the activity, and
 * CpEntranceExitAnimationListener takes over when it finishes.
 */
package com.garrotor.main.livestreaming.view

import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

internal class CpEntranceEnterAnimationListener(
    private val act: LiveRoomAct,
    private val deviceEnd: Float,
    private val deviceCenter: Float,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        act.handler({
            val animationSet = AnimationSet(false)
            val animation1 = TranslateAnimation(
                20f, -deviceEnd,
                deviceCenter, deviceCenter
            )
            animation1.interpolator = LinearInterpolator()
            // Keeps the view at its off-screen end position until the exit listener hides it.
            animation1.fillAfter = true
            animation1.duration = 800.toLong()
            animation1.setAnimationListener(CpEntranceExitAnimationListener(act))
            animationSet.addAnimation(animation1)
            act.cpEntranceExitAnimation = animationSet
            act.mBinding.flCpEntrance.startAnimation(act.cpEntranceExitAnimation)
        }, 2500)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
