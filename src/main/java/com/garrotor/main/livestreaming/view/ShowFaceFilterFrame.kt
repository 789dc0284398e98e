/*
 * Sets the face-filter frame bitmap on the main dispatcher, so any coroutine context can call it.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LivePreviewAct.showFaceFilterFrame(
    finalBitmap: Bitmap?
) {
    withContext(Dispatchers.Main) {
        dBinding.ivFaceFilterFrame.setImageBitmap(finalBitmap)
    }
}
