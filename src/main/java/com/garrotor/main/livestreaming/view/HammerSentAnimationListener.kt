/*
 * Handles the end of the hammer-sent animation by hiding it and showing the chance gift's outcome.
 * For the broadcaster it first adds the streamer diamonds to the gift count and updates the room's
 * gifter list. A nonzero back_diamonds value counts as a win. The current user's stored diamonds
 * grow if they sent it, and the result panel is set up for a big or normal win. After a call on
 * the IO dispatcher, the panel fades in, plays its animation and fades out five seconds later.
 * When back_diamonds is zero, hammerNoRewardUpdate runs instead.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import android.view.View
import android.view.animation.Animation

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.garrotor.R
import com.garrotor.data.model.local.LiveRoomChanceGiftNotification
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.util.animateView
import com.garrotor.main.livestreaming.model.GifterModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HammerSentAnimationListener(
    private val liveRoom: LiveRoomAct,
    private val chanceGift: LiveRoomChanceGiftNotification,
    private val sentChanceGiftIcon: Bitmap
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        // The sent-hammer frame is hidden first so it never shows together with the result panel.
        liveRoom.mBinding.flHammerSent.visibility = View.GONE
        val backDiamonds = chanceGift.back_diamonds
        if (liveRoom.isBroadcasterUser) {
            // The sender is looked up before the list changes, so a repeat sender is moved rather
            // than added twice.
            val gifter = liveRoom.gifterList.firstOrNull { it.userId == chanceGift.user?.id }
            liveRoom.manageGiftCount(chanceGift.streamer_diamonds)
            if (gifter == null) {
                // A first-time sender starts with a gift count of 1, and missing user fields
                // become empty strings.
                liveRoom.gifterList.add(
                    GifterModel(
                        chanceGift.user?.id ?: "",
                        chanceGift.user?.iconImageURL ?: "",
                        chanceGift.user?.nameAndAge ?: "",
                        chanceGift.user?.ethnicity ?: "",
                        1,
                        chanceGift.user?.gender ?: "",
                        chanceGift.user?.achievement_badge ?: ""
                    )
                )
            } else {
                // Move the gifter to the top of the list
                gifter.giftCount = gifter.giftCount + 1
                // Removing and then inserting at index 0 keeps a single entry for the sender,
                // placed first.
                liveRoom.gifterList.remove(gifter)
                liveRoom.gifterList.add(0, gifter)
            }
        }
        if (backDiamonds != 0) {
            //if 'Me'
            chanceGift.user?.id?.let {
                if (liveRoom.userInfo.user.id == it.toInt()) {
                    // A null stored balance counts as 0, so 120 stored plus 30 back gives 150.
                    liveRoom.prefs.diamonds = (liveRoom.prefs.diamonds ?: 0) + backDiamonds
                }
            }

            // A reward_number of 5 is shown as "x5".
            val rewardNumber = "x${chanceGift.reward_number}"
            // The flag is captured here so the nested fade-in listener picks the same branch as
            // the layout setup below.
            val isBigWin = chanceGift.big_win
            liveRoom.mBinding.ivHammerSent.setImageBitmap(sentChanceGiftIcon)
            if (isBigWin) {
                liveRoom.mBinding.llHammerResponseBg.background =
                    ContextCompat.getDrawable(
                        liveRoom,
                        R.drawable.bg_hammer_big
                    )
                liveRoom.mBinding.llHammerBigWin.visibility = View.VISIBLE
                liveRoom.mBinding.llHammerWin.visibility = View.GONE
                liveRoom.mBinding.tvHammerBigReward.text = rewardNumber
            } else {
                liveRoom.mBinding.llHammerResponseBg.background =
                    ContextCompat.getDrawable(
                        liveRoom,
                        R.drawable.bg_hammer
                    )
                liveRoom.mBinding.llHammerBigWin.visibility = View.GONE
                liveRoom.mBinding.llHammerWin.visibility = View.VISIBLE
                liveRoom.mBinding.tvHammerReward.text = rewardNumber
            }
            liveRoom.mBinding.tvNameHammerResult.text = chanceGift.user?.name
            CustomBindingAdapter.loadUrlImage(
                liveRoom.mBinding.ivUserHammerResult,
                chanceGift.user?.iconImageURL,
                chanceGift.user?.getProfilePlaceHolder(liveRoom)
            )

            // The coroutine runs on Main, and the fade-in starts only after receivedChanceGiftIcon
            // returns from the IO dispatcher.
            liveRoom.lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    receivedChanceGiftIcon(liveRoom, chanceGift)
                }
                liveRoom.mBinding.flHammerResult.animateView(liveRoom, R.anim.fade_in_gift, object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}
                    // The panel is made visible when the fade begins, so it is seen while fading
                    // in.
                    override fun onAnimationStart(animation: Animation?) {
                        liveRoom.mBinding.flHammerResult.visibility = View.VISIBLE
                        if (isBigWin) {
                            liveRoom.mBinding.ivHammerBigWin.playAnimation()
                            liveRoom.mBinding.tvHammerBigReward.animateView(liveRoom, R.anim.fade_in_hammer_count, null)
                        } else {
                            liveRoom.mBinding.ivHammerWin.playAnimation()
                            liveRoom.mBinding.tvHammerReward.animateView(liveRoom, R.anim.fade_in_hammer_count, null)
                        }
                    }
                    override fun onAnimationEnd(animation: Animation?) {
                        liveRoom.lifecycleScope.launch {
                            // The result stays on screen for 5000 ms before the fade-out starts
                            // with HammerFadeOutEndListener.
                            delay(5000L)
                            liveRoom.mBinding.flHammerResult.animateView(liveRoom, R.anim.fade_out_gift, HammerFadeOutEndListener(liveRoom))
                        }
                    }
                })
            }
        } else liveRoom.lifecycleScope.launch {
            // With no diamonds back, the result panel is skipped entirely.
            hammerNoRewardUpdate(liveRoom)
        }
    }

    // Fetches the chance gift's picture into Glide's cache off the main thread, so the result
    // panel fades in with it ready. A failed fetch only leaves the cache cold.
    private fun receivedChanceGiftIcon(liveRoom: LiveRoomAct, chanceGift: LiveRoomChanceGiftNotification) {
        val url = chanceGift.chance_gift_send_image_url ?: return
        runCatching { Glide.with(liveRoom).downloadOnly().load(url).submit().get() }
    }

    // With nothing won, the result panel stays hidden.
    private fun hammerNoRewardUpdate(liveRoom: LiveRoomAct) {
        liveRoom.mBinding.flHammerResult.visibility = View.GONE
    }
}
