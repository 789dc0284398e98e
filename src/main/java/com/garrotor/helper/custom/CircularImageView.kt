package com.garrotor.helper.custom

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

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

    private val borderPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply { style = android.graphics.Paint.Style.STROKE }
    var borderColor: Int = 0
        @JvmName("assignBorderColor") set(value) { field = value; borderPaint.color = value; invalidate() }
    var borderWidth: Int = 0
        @JvmName("assignBorderWidth") set(value) { field = value; borderPaint.strokeWidth = value.toFloat(); invalidate() }

    fun setBorderColor(color: Int) { borderColor = color }
    fun setBorderWidth(width: Int) { borderWidth = width }
    fun setBorderColorResource(colorRes: Int) { borderColor = androidx.core.content.ContextCompat.getColor(context, colorRes) }

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        if (borderWidth > 0) canvas.drawCircle(width / 2f, height / 2f, (minOf(width, height) - borderWidth) / 2f, borderPaint)
    }
}
