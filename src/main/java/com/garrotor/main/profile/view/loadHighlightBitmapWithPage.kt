/*
 * Runs the same steps as loadHighlightBitmap, fetching a frame for videoLink and handing it to
 * setBitmap.
 */
package com.garrotor.main.profile.view

import com.garrotor.helper.util.ImageUtil
import com.garrotor.main.livestreaming.model.VideoHighlightModel

internal fun loadHighlightBitmapWithPage(model: VideoHighlightModel) {
    val bmp = ImageUtil.retrieveVideoFrameFromVideo(model.videoLink)
    model.setBitmap(bmp)
}
