/*
 * Takes a gift bitmap from the image loader and passes it to act.animBmGift, along with the
 * caller's frame and the animation container and image view of one side.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import android.widget.FrameLayout

import com.garrotor.helper.imageloader.ImageLoader

class BattleModeGiftBitmapCallback(
    private val isLeft: Boolean,
    private val act: LiveRoomAct,
    private val flView: FrameLayout
) : ImageLoader.OnBitmapReady {
    override fun onBitmapReady(bitmap: Bitmap) {
        // When isLeft is true the left-side views are used; when false the bitmap goes to the
        // right-side views.
        if (isLeft) {
            act.animBmGift(
                flView,
                act.mBinding.flBmGiftAnimateLeft,
                act.mBinding.ivBmGiftAnimateLeft,
                bitmap
            )
        } else {
            act.animBmGift(
                flView,
                act.mBinding.flBmGiftAnimateRight,
                act.mBinding.ivBmGiftAnimateRight,
                bitmap
            )
        }
    }
}
