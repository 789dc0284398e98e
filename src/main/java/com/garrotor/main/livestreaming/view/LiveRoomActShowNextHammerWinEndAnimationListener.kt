package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import android.view.View
import android.view.animation.Animation
import com.garrotor.data.model.local.LiveRoomChanceGiftNotification

/**
 * Fade-out of the hammer banner. When it ends the chance gift's outcome is shown, as after a
 * hammer is sent; without a gift icon the banner is only hidden.
 */
class LiveRoomActShowNextHammerWinEndAnimationListener(
    private val act: LiveRoomAct,
    private val chanceGift: LiveRoomChanceGiftNotification,
    private val sentChanceGiftIcon: Bitmap?
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        sentChanceGiftIcon?.let {
            HammerSentAnimationListener(act, chanceGift, it).onAnimationEnd(animation)
        } ?: run { act.mBinding.flHammerSent.visibility = View.GONE }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
