/*
 * Shows an image cropped to fill a circle and can draw a thin ring around it. Clipping comes from
 * an oval outline sized to the view. The ring is drawn in onDraw once either colour setter has
 * run.
 */
package com.garrotor.helper.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/** An image view clipped to a circle. */
class CircularImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Defaults to one density-independent pixel; for example, density 3.0 gives a 3-pixel
        // stroke.
        strokeWidth = resources.displayMetrics.density
    }
    /**
     * Only a colour turns the ring on; setBorderWidth alone leaves it hidden.
     */
    private var hasBorder = false

    /** Draws a thin ring of this colour around the circle. */
    fun setBorderColorResource(@ColorRes color: Int) {
        borderPaint.color = ContextCompat.getColor(context, color)
        hasBorder = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hasBorder) {
            // The stroke is centred on the circle, so subtracting its full width keeps it inside
            // the view. For example, a 100 by 80 view with a 4-pixel stroke gets r = 38, and the
            // stroke reaches 40 from the centre.
            val r = (minOf(width, height) - borderPaint.strokeWidth) / 2f
            canvas.drawCircle(width / 2f, height / 2f, r, borderPaint)
        }
    }

    /** Ring colour as a colour int; setting it turns the ring on. */
    @set:JvmName("assignBorderColor") @get:JvmName("borderColorOf")
    var borderColor: Int
        get() = borderPaint.color
        set(value) { setBorderColor(value) }

    /** Ring width in pixels. */
    @set:JvmName("assignBorderWidth") @get:JvmName("borderWidthOf")
    var borderWidth: Int
        get() = borderPaint.strokeWidth.toInt()
        set(value) { setBorderWidth(value) }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        hasBorder = true
        invalidate()
    }

    fun setBorderWidth(width: Int) {
        borderPaint.strokeWidth = width.toFloat()
        invalidate()
    }
}
