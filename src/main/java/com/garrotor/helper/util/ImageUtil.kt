package com.garrotor.helper.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

object ImageUtil {

    /** The first frame of a video file or URL, or null when it cannot be read. */
    fun retrieveVideoFrameFromVideo(videoPath: String?): Bitmap? {
        if (videoPath.isNullOrEmpty()) return null
        val retriever = MediaMetadataRetriever()
        return try {
            if (videoPath.startsWith("http")) retriever.setDataSource(videoPath, HashMap())
            else retriever.setDataSource(videoPath)
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            null
        } finally {
            try {
                retriever.release()
            } catch (_: Exception) {
            }
        }
    }
}
