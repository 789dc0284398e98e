package com.garrotor.main.livestreaming.view.custom

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Gift icon of the hammer-sent banner in the live room. It shows the won gift's image and keeps
 * the count of the win (progress out of maximum) that the banner animates.
 */
class GiftHammerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var maximum: Int = 0

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, maximum.coerceAtLeast(0))
            invalidate()
        }

    fun setGiftImage(bitmap: Bitmap?) {
        setImageBitmap(bitmap)
    }
}
