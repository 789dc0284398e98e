package com.garrotor.helper.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.ViewGroup
import android.view.Window
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.Giftable
import com.garrotor.helper.custom.wheel.LuckyWheelView
import com.garrotor.helper.custom.wheel.model.LuckyItem
import com.garrotor.helper.imageloader.ImageLoader

/**
 * The mystery-gift wheel: shows the gifts of a parent gift on a wheel, spins it to the won gift,
 * and reports the result.
 */
class WheelPopup {

    /** Told which gift the wheel stopped on. */
    interface SpinWheelEventsListener {
        fun wheelResult(giftable: Giftable, giftParent: GiftParent)
    }

    fun show(activity: Activity, parentGift: GiftParent, position: Int, listener: SpinWheelEventsListener) {
        if (activity.isFinishing || activity.isDestroyed) return
        val giftables = parentGift.giftables
        val wheel = LuckyWheelView(activity)
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val size = (activity.resources.displayMetrics.widthPixels * 0.8f).toInt()
            setContentView(wheel, ViewGroup.LayoutParams(size, size))
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
        }
        val items = giftables.map { giftable ->
            LuckyItem().apply { topText = giftable.gift.price_in_gift_credit.toString() }
        }
        wheel.setData(items)
        wheel.setRound(5)
        wheel.setLuckyRoundItemSelectedListener(object : LuckyWheelView.LuckyRoundItemSelectedListener {
            override fun LuckyRoundItemSelected(index: Int) {
                dialog.dismiss()
                listener.wheelResult(giftables[index], parentGift)
            }
        })
        giftables.forEachIndexed { i, giftable ->
            ImageLoader.getBitmap(activity, giftable.gift.image_url, object : ImageLoader.OnBitmapReady {
                override fun onBitmapReady(bitmap: Bitmap) {
                    items[i].icon = bitmap
                    wheel.invalidate()
                }
            })
        }
        dialog.show()
        if (position in giftables.indices) wheel.postDelayed({ wheel.startLuckyWheelWithTargetIndex(position) }, 500)
        else wheel.postDelayed({ dialog.dismiss() }, 1500)
    }
}
