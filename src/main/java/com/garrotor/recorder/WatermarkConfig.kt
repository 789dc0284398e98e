package com.garrotor.recorder

import android.graphics.Bitmap

/**
 * The bitmap may be null. The offsets are stored as given, without range checks.
 */
data class WatermarkConfig(
    val bitmap: Bitmap?,
    val rightOffset: Float,
    val bottomOffset: Float
)
