package com.garrotor.main.livestreaming.view

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.FontAssetDelegate
import com.garrotor.R

/**
 * Dynamic font delegate for Perks Entrance Lottie animations.
 * Uses the app font as fallback when fontFamily is null or empty.
 */
internal class PerksFontDelegate(
    private val act: LiveRoomAct
) : FontAssetDelegate() {
    override fun fetchFont(fontFamily: String?): Typeface? {
        return try {
            // Non-empty names go to Typeface.create unchanged; the bundled font is used only for a
            // null or empty name or when creation throws.
            if (!fontFamily.isNullOrEmpty()) {
                Typeface.create(fontFamily, Typeface.NORMAL)
            } else {
                // Fallback to app font
                ResourcesCompat.getFont(act, R.font.sf_pro_display_medium)!!
            }
        } catch (e: Exception) {
            // Fallback to app font on any error
            ResourcesCompat.getFont(act, R.font.sf_pro_display_medium)!!
        }
    }
}
