package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.data.model.local.LiveRoomNotificationGiftable
import com.garrotor.helper.custom.wheel.LuckyWheelView

/**
 * Called when the mystery gift wheel stops on its target slot. The wheel is hidden, the gift the sender got plays and
 * is posted in the chat, and the head of the mystery gift queue is dropped so the next one spins.
 */
internal class WheelItemSelectedListener(
    private val act: LiveRoomAct,
    giftList: List<LiveRoomNotificationGiftable>
) : LuckyWheelView.LuckyRoundItemSelectedListener {
    override fun LuckyRoundItemSelected(index: Int) {
        act.mBinding.wheel.visibility = View.GONE
        val notification = act.queuedMysteryGifts.removeFirstOrNull() ?: return
        // The wheel was spun to the slot of the selected gift, so that gift is the one played.
        val gift = notification.selected_gift
        act.parseAnimateGift(
            gift.imageUrl,
            Pair(gift.animationUrl, gift.audioUrl),
            giftPrice = gift.priceInGiftCredit
        )
        act.setMessageAdapter(notification)
        act.spinViewerWheel(act.queuedMysteryGifts)
    }
}
