package com.garrotor.helper.widgets.doubleSeekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A bar with two round thumbs that pick a range between min_value and max_value (attributes,
 * 0 and 100 when absent). Start values take effect on apply(); the listener hears every change.
 */
class BubbleThumbRangeSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnRangeSeekbarChangeListener {
        fun valueChanged(minValue: Number, maxValue: Number)
    }

    private val ns = "http://schemas.android.com/apk/res-auto"
    private val minValue = attrs?.getAttributeFloatValue(ns, "min_value", 0f) ?: 0f
    private val maxValue = (attrs?.getAttributeFloatValue(ns, "max_value", 100f) ?: 100f).coerceAtLeast(minValue + 1)
    private var startMin = minValue
    private var startMax = maxValue
    private var selectedMin = minValue
    private var selectedMax = maxValue
    private var listener: OnRangeSeekbarChangeListener? = null
    private var dragging = 0
    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 4 * density }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF00BA"); strokeWidth = 4 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF00BA") }

    fun setOnRangeSeekbarChangeListener(listener: OnRangeSeekbarChangeListener) {
        this.listener = listener
        listener.valueChanged(selectedMin, selectedMax)
    }

    fun setMinStartValue(value: Float) {
        startMin = value
    }

    fun setMaxStartValue(value: Float) {
        startMax = value
    }

    /** Moves the thumbs to the start values. */
    fun apply() {
        selectedMin = startMin.coerceIn(minValue, maxValue)
        selectedMax = startMax.coerceIn(selectedMin, maxValue)
        notifyChange()
    }

    private fun notifyChange() {
        invalidate()
        listener?.valueChanged(selectedMin.toInt(), selectedMax.toInt())
    }

    private fun xOf(value: Float): Float {
        val usable = width - 2 * thumbRadius
        return thumbRadius + usable * (value - minValue) / (maxValue - minValue)
    }

    private fun valueOf(x: Float): Float {
        val usable = (width - 2 * thumbRadius).coerceAtLeast(1f)
        return (minValue + (x - thumbRadius) / usable * (maxValue - minValue)).coerceIn(minValue, maxValue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((2 * thumbRadius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        canvas.drawLine(thumbRadius, y, width - thumbRadius, y, barPaint)
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, rangePaint)
        canvas.drawCircle(xOf(selectedMin), y, thumbRadius, thumbPaint)
        canvas.drawCircle(xOf(selectedMax), y, thumbRadius, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = if (selectedMin == selectedMax) 3
                else if (abs(event.x - xOf(selectedMin)) <= abs(event.x - xOf(selectedMax))) 1 else 2
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val v = valueOf(event.x)
                if (dragging == 3 && v != selectedMin) dragging = if (v < selectedMin) 1 else 2
                if (dragging == 1) selectedMin = v.coerceAtMost(selectedMax) else selectedMax = v.coerceAtLeast(selectedMin)
                notifyChange()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = 0
        }
        return true
    }
}
