// Stand-in for android-snowfall (com.jetradarmobile.snowfall.SnowfallView): a view that draws
// white flakes falling from the top while it is attached.
package com.jetradarmobile.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

class SnowfallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private class Flake(var x: Float, var y: Float, val radius: Float, val speed: Float)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; alpha = 200 }
    private val flakes = mutableListOf<Flake>()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        flakes.clear()
        if (w == 0 || h == 0) return
        val density = resources.displayMetrics.density
        repeat(FLAKES) {
            flakes += Flake(
                Random.nextFloat() * w, Random.nextFloat() * h,
                (2 + Random.nextFloat() * 4) * density, (1 + Random.nextFloat() * 3) * density
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (f in flakes) {
            canvas.drawCircle(f.x, f.y, f.radius, paint)
            f.y += f.speed
            if (f.y - f.radius > height) {
                f.y = -f.radius
                f.x = Random.nextFloat() * width
            }
        }
        if (isShown && flakes.isNotEmpty()) postInvalidateOnAnimation()
    }

    private companion object {
        /**
         * There are always this many flakes. attrs only reach View, so the library's own XML
         * attributes, such as flake count, speed or image, have no effect here.
         */
        const val FLAKES = 60
    }
}
