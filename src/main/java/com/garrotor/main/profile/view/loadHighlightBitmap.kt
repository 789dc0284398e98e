/*
 * Takes a frame from the model's video link through ImageUtil and stores the returned bitmap on
 * the model.
 */
package com.garrotor.main.profile.view

import com.garrotor.helper.util.ImageUtil
import com.garrotor.main.livestreaming.model.VideoHighlightModel

internal fun loadHighlightBitmap(model: VideoHighlightModel) {
    val bmp = ImageUtil.retrieveVideoFrameFromVideo(model.videoLink)
    model.setBitmap(bmp)
}
