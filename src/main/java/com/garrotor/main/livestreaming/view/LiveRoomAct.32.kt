package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LiveRoomChanceGiftNotification
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.R
import com.garrotor.helper.binding.loadUrlImage
import com.garrotor.helper.util.animateView
import com.garrotor.helper.util.getBitmap
import com.garrotor.helper.widgets.WheelPopup
import com.welrovo.base.BaseInAppActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var mBinding: ActLiveRoomBinding

    /**
     * Queue of pending hammer wins. The head item stays in the list while it is on screen and is
     * removed only when the next one is requested.
     */
    private val queuedHammerResults = mutableListOf<LiveRoomChanceGiftNotification>()

    // Shows the first queued hammer-win notification, optionally dropping the one shown before.
    private suspend fun showNextHammerWin(shouldRemovePrevious: Boolean = false) {
        // Drops the win that just finished showing. The only caller that passes true first checks
        // that the list is not empty, since removeAt(0) throws on an empty list.
        if (shouldRemovePrevious) {
            queuedHammerResults.removeAt(0)
        }
        if (queuedHammerResults.isEmpty()) {
            return
        }
        val notificationResp = queuedHammerResults[0]
        mBinding.tvNameHammerSent.text = notificationResp.user?.name
        mBinding.ivUserHammerSent.loadUrlImage(
            notificationResp.user?.iconImageURL,
            notificationResp.user?.getProfilePlaceHolder(this)
        )
        mBinding.tvHammerSendCount.text = "x${notificationResp.chance_gift_number}"
        // The fade-in does not start until the gift icon is resolved, so the image is ready when
        // the gift view needs it.
        val sentChanceGiftIcon = withContext(Dispatchers.IO) {
            val imgUrl = try {
                notificationResp.chance_gift_send_image_url ?: ""
            } catch (e: Exception) {
                ""
            }
            getChanceGiftBitmap(imgUrl)
        }
        mBinding.flHammerSent.animateView(
            this@LiveRoomAct, R.anim.fade_in_gift, object : Animation.AnimationListener {

                override fun onAnimationRepeat(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    // The count runs from 0 up to this win's gift number. For example,
                    // chance_gift_number 3 gives maximum 3.
                    mBinding.ivGiftHammer.maximum = notificationResp.chance_gift_number
                    mBinding.ivGiftHammer.progress = 0
                    mBinding.ivGiftHammer.setGiftImage(sentChanceGiftIcon)
                    mBinding.flHammerSent.animateView(
                        this@LiveRoomAct,
                        R.anim.fade_in_de_hammer_send,
                        object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                // The follow-up gift is shown only when both the gift id and the
                                // send count are present.
                                if (notificationResp.chance_gift_send_count != null && notificationResp.gift_id != null) {
                                    showNextGift(
                                        notificationResp.gift_id!!,
                                        notificationResp.chance_gift_send_count!!
                                    )
                                }
                                // Chains the queue: after the second animation ends, waits 500 ms,
                                // then drops the current head and shows the next win. If only the
                                // current win was left, removing it empties the list and the chain
                                // stops.
                                lifecycleScope.launch {
                                    if (queuedHammerResults.isNotEmpty()) {
                                        delay(500)
                                        showNextHammerWin(shouldRemovePrevious = true)
                                    }
                                }
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        },
                    )
                }

                override fun onAnimationStart(p0: Animation?) {
                }
            },
        )
    }

    // Loads the chance gift image; falls back to the hammer drawable when the activity is gone.
    private suspend fun getChanceGiftBitmap(imgUrl: String): Bitmap {
        return suspendCoroutine { continuation ->
            if (!isDestroyed && !isFinishing) {
                Glide.with(this@LiveRoomAct).asBitmap().load(imgUrl).into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            continuation.resume(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            continuation.resume(getBitmap(R.drawable.ic_hammer, this@LiveRoomAct))
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            continuation.resume(getBitmap(R.drawable.ic_hammer, this@LiveRoomAct))
                        }
                    })
            } else {
                continuation.resume(getBitmap(R.drawable.ic_hammer, this))
            }
        }
    }
}
