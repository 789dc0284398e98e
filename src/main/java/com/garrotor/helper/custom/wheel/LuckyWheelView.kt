package com.garrotor.helper.custom.wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.garrotor.helper.custom.wheel.model.LuckyItem
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A wheel of slices that spins a number of rounds and stops with the target slice under the
 * pointer at the top, then tells the listener which slice won.
 */
class LuckyWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Told the index of the slice the wheel stopped on. */
    interface LuckyRoundItemSelectedListener {
        fun LuckyRoundItemSelected(index: Int)
    }

    private var items: List<LuckyItem> = emptyList()
    private var rounds = 3
    private var listener: LuckyRoundItemSelectedListener? = null
    private var angle = 0f
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private val arc = RectF()

    fun setData(list: List<LuckyItem>) {
        items = list
        invalidate()
    }

    fun setRound(count: Int) {
        rounds = count
    }

    fun setLuckyRoundItemSelectedListener(listener: LuckyRoundItemSelectedListener) {
        this.listener = listener
    }

    /** Spins to the slice at [index]; an index outside the slices stops anywhere without a result. */
    fun startLuckyWheelWithTargetIndex(index: Int) {
        if (items.isEmpty()) return
        val sweep = 360f / items.size
        // The centre of slice i sits at i * sweep + sweep / 2 from the top; the wheel turns so that it
        // comes back to the top.
        val target = 360f * rounds + (360f - (index.coerceAtLeast(0) * sweep + sweep / 2))
        ValueAnimator.ofFloat(0f, target).apply {
            duration = (rounds * 1000L).coerceAtLeast(1000L)
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                angle = (it.animatedValue as Float) % 360f
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (index in items.indices) listener?.LuckyRoundItemSelected(index)
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val size = min(width, height).toFloat()
        val cx = width / 2f
        val cy = height / 2f
        val r = size / 2
        arc.set(cx - r, cy - r, cx + r, cy + r)
        val sweep = 360f / items.size
        items.forEachIndexed { i, item ->
            val start = angle - 90f + i * sweep
            slicePaint.color = if (item.color != 0) item.color else if (i % 2 == 0) Color.parseColor("#FF00BA") else Color.parseColor("#875FE7")
            canvas.drawArc(arc, start, sweep, true, slicePaint)
            val mid = Math.toRadians((start + sweep / 2).toDouble())
            item.icon?.let { bmp ->
                val s = r / 4
                val bx = cx + (r * 0.55f * cos(mid)).toFloat()
                val by = cy + (r * 0.55f * sin(mid)).toFloat()
                canvas.drawBitmap(bmp, null, RectF(bx - s / 2, by - s / 2, bx + s / 2, by + s / 2), null)
            }
            item.topText?.let {
                val tx = cx + (r * 0.82f * cos(mid)).toFloat()
                val ty = cy + (r * 0.82f * sin(mid)).toFloat()
                canvas.drawText(it, tx, ty, textPaint)
            }
        }
    }
}
