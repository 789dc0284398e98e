package com.garrotor.helper.custom.wheel.model

import android.graphics.Bitmap

/** One slice of the lucky wheel: its colour, text at the rim, and picture. */
class LuckyItem {
    var color: Int = 0
    var topText: String? = null
    var icon: Bitmap? = null
    var isAnimated: Boolean = false
}
