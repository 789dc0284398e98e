package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garrotor.data.model.local.LiveRoomNotificationGiftable
import com.garrotor.helper.custom.wheel.model.LuckyItem

/**
 * Image load listener for one wheel slot. The loaded gift image becomes the slot's icon; a failed
 * load leaves the slot without one. Either way the slot counts as loaded, so the wheel is shown
 * once every slot has finished.
 */
internal class FillWheelRequestListener(
    private val luckyItem: LuckyItem,
    private val act: LiveRoomAct,
    private val luckyItemList: List<LuckyItem>,
    private val wheelList: List<LiveRoomNotificationGiftable>,
    private val targetGiftIndex: Int
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        act.showWheelIfLoaded(luckyItemList, wheelList, targetGiftIndex)
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        luckyItem.icon = resource
        act.showWheelIfLoaded(luckyItemList, wheelList, targetGiftIndex)
        return false
    }
}
