// Stand-in for the Artifutech skin-smoothing SDK: a plain filter that keeps the strength it is
// given and hands every frame through unchanged.
package com.artifutech.skinsmoothness

import android.content.Context
import android.graphics.Bitmap

class ArtifutechSmooth private constructor() {
    /** Smoothing strength set by the app; this stand-in does not apply it. */
    var coeff = 0f

    fun API(context: Context, owner: Any?, apiKey: String) {}

    /** Returns the frame unchanged. */
    fun SDKInit(frame: Bitmap): Bitmap = frame

    companion object {
        private val shared by lazy { ArtifutechSmooth() }

        @JvmStatic
        fun getInstance() = shared
    }
}
