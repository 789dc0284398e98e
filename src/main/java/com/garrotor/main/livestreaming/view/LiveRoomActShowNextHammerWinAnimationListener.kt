/*
 * Runs the first stage of the hammer-win banner. When the entering animation starts, the listener
 * shows the banner, plays the hammer animation and fades in the send count. When it ends, the
 * listener waits five seconds and then fades the banner out. The chance gift and its icon are
 * passed on to the end-stage listener for the next stage.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.data.model.local.LiveRoomChanceGiftNotification
import com.garrotor.helper.util.animateView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveRoomActShowNextHammerWinAnimationListener(private val act: LiveRoomAct, private val chanceGift: LiveRoomChanceGiftNotification, private val sentChanceGiftIcon: Bitmap?): Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        act.mBinding.flHammerSent.visibility = View.VISIBLE
        act.mBinding.ivHammer.playAnimation()
        act.mBinding.tvHammerSendCount.animateView(act, R.anim.fade_in_hammer_count, null)
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Keep the hammer banner on screen for a while before fading it out
        act.lifecycleScope.launch {
            // The wait runs in the activity's lifecycleScope, so it is cancelled along with the
            // fade-out if the activity is destroyed first.
            delay(5000)
            act.mBinding.flHammerSent.animateView(act, R.anim.fade_out_gift, LiveRoomActShowNextHammerWinEndAnimationListener(act, chanceGift, sentChanceGiftIcon))
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
