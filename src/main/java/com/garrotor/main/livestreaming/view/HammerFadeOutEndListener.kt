package com.garrotor.main.livestreaming.view

import android.view.View
import android.view.animation.Animation

/**
 * Ends the hammer result: once the result panel has faded out it is hidden.
 */
internal class HammerFadeOutEndListener(private val liveRoom: LiveRoomAct) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        liveRoom.mBinding.flHammerResult.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
