/*
 * Lottie font source for the entrance animation: a named family is created in normal style, while
 * an empty or null name, or any exception, falls back to the bundled sf_pro_display_medium font.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.FontAssetDelegate
import com.garrotor.R

internal class CpEntranceFontDelegate(private val act: LiveRoomAct) : FontAssetDelegate() {
    override fun fetchFont(fontFamily: String?): Typeface {
        try {
            return if (!fontFamily.isNullOrEmpty()) {
                Typeface.create(fontFamily, Typeface.NORMAL)
            } else {
                ResourcesCompat.getFont(act, R.font.sf_pro_display_medium)!!
            }
        } catch (e: Exception) {
            return ResourcesCompat.getFont(act, R.font.sf_pro_display_medium)!!
        }
    }
}
