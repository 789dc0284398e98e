/*
 * Fetches a frame from the model's video link through ImageUtil and stores it as the model's
 * bitmap.
 */
package com.garrotor.main.profile.view

import com.garrotor.helper.util.ImageUtil
import com.garrotor.main.livestreaming.model.VideoHighlightModel

suspend fun loadVideoFrame(model: VideoHighlightModel) {
    model.setBitmap(ImageUtil.retrieveVideoFrameFromVideo(model.videoLink))
}
