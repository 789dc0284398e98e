/*
 * Sets a bitmap on the video view container on the main thread; nothing happens when the container
 * is null.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveRoomAct.showAnalyzedBitmap(bitmap: Bitmap) {
    withContext(Dispatchers.Main) {
        mGridVideoViewContainer?.setImageBitmap(bitmap)
    }
}
