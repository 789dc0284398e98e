/*
 * Adds a heart glyph anchored at bottom centre, animates it up, sideways, larger and transparent
 * over 2.5 s, then removes it from the layout when the animation ends.
 */
package com.garrotor.helper.heart_view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.random.Random

/** Floats hearts up from the bottom of the layout, each drifting sideways and fading out. */
class HeartLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun addHeart(color: Int) {
        // A 28 dp square, used both for the view and to scale the sideways drift.
        val size = (28 * resources.displayMetrics.density).toInt()
        val heart = TextView(context).apply {
            text = "\u2665"
            setTextColor(color)
            textSize = 22f
            setShadowLayer(2f, 0f, 0f, Color.WHITE)
        }
        addView(heart, LayoutParams(size, size).apply {
            gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
        })
        // Before layout the height is 0, so a height of 300 dp is assumed, and the heart rises 80%
        // of that.
        val rise = (height.takeIf { it > 0 } ?: (300 * resources.displayMetrics.density).toInt()).toFloat()
        // The drift is random within ±1.5 heart widths, so a 28 dp heart moves up to 42 dp either
        // side.
        heart.animate()
            .translationY(-rise * 0.8f)
            .translationX((Random.nextFloat() - 0.5f) * size * 3)
            .alpha(0f)
            .scaleX(1.4f).scaleY(1.4f)
            .setDuration(2500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removing each finished heart keeps children from piling up with every call.
                    removeView(heart)
                }
            })
            .start()
    }
}
