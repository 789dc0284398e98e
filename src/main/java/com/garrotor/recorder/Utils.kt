package com.garrotor.recorder

import android.media.MediaCodec
import android.util.Size
import kotlin.math.abs

/**
 * Returns the preferred size if the codec supports it. Otherwise returns the first supported
 * candidate after sorting, and throws if none fits.
 */
fun getBestSupportedResolution(
    mediaCodec: MediaCodec, mime: String, preferredResolution: Size
): Size {
    val capabilities = mediaCodec.codecInfo.getCapabilitiesForType(mime)
    if (capabilities.videoCapabilities.isSizeSupported(
            preferredResolution.width, preferredResolution.height
        )
    ) {
        return preferredResolution
    }
    val resolutions = arrayListOf(
        Size(144, 176),
        Size(240, 320),
        Size(180, 320),
        Size(360, 640),
        Size(480, 720),
        Size(720, 1280),
        Size(1080, 1920),
        Size(1080, 2280)
    )
    val targetPixels = preferredResolution.width * preferredResolution.height
    val targetAspectRatio = preferredResolution.width.toFloat() / preferredResolution.height
    val sortedResolutions = resolutions.sortedWith(
        compareBy({ abs(targetPixels - it.width * it.height) },
            {
                val aspectRatio =
                    if (it.width < it.height) it.width.toFloat() / it.height else it.height.toFloat() / it.width
                abs(targetAspectRatio - aspectRatio)
            })
    )
    for (res in sortedResolutions) {
        if (capabilities.videoCapabilities.isSizeSupported(res.width, res.height)) {
            return res
        }
    }
    throw RuntimeException("Couldn't find supported resolution")
}
