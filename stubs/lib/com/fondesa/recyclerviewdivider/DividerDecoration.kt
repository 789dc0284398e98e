// Stand-in for recycler-view-divider (com.fondesa.recyclerviewdivider): item decorations that
// leave a gap between RecyclerView items and paint it in a colour (or leave it empty as a space).
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Divider between the items of a linear or grid list, along the list's orientation. */
open class DividerDecoration internal constructor(
    private val size: Int,
    color: Int?,
    private val showFirst: Boolean,
    private val showLast: Boolean,
) : RecyclerView.ItemDecoration() {
    private val paint = color?.let { Paint().apply { this.color = it } }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position == 0 && showFirst) size else 0
        val after = if (position < count - 1 || showLast) size else 0
        if (vertical(parent)) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val p = paint ?: return
        val vertical = vertical(parent)
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (vertical) {
                c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), (child.top + child.translationY).toFloat(), p)
                c.drawRect(bounds.left.toFloat(), (child.bottom + child.translationY), bounds.right.toFloat(), bounds.bottom.toFloat(), p)
            } else {
                c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), (child.left + child.translationX), bounds.bottom.toFloat(), p)
                c.drawRect((child.right + child.translationX), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), p)
            }
        }
    }

    /**
     * A GridLayoutManager counts as linear here, so gaps are left only along the orientation and
     * none between columns, unlike the library, which also divides grid columns.
     */
    private fun vertical(parent: RecyclerView) = when (val lm = parent.layoutManager) {
        is LinearLayoutManager -> lm.orientation == RecyclerView.VERTICAL
        is StaggeredGridLayoutManager -> lm.orientation == RecyclerView.VERTICAL
        else -> true
    }

    class Builder internal constructor(private val context: Context) {
        private var size = (context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        /**
         * The default colour here is a fixed light grey, while the library by default takes its
         * divider from the theme's android:listDivider.
         */
        private var color: Int? = Color.LTGRAY
        private var showFirst = false
        private var showLast = false

        fun size(px: Int) = apply { size = px }
        fun color(color: Int) = apply { this.color = color }
        fun colorRes(colorRes: Int) = apply { color = ContextCompat.getColor(context, colorRes) }
        fun asSpace() = apply { color = null }
        fun showFirstDivider() = apply { showFirst = true }
        fun showLastDivider() = apply { showLast = true }
        fun build() = DividerDecoration(size, color, showFirst, showLast)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}

/** Divider around the items of a staggered grid: a horizontal and a vertical gap, painted. */
class StaggeredDividerBuilder(private val context: Context) {
    private var horizontal = 1
    private var vertical = 1
    private var color: Int? = Color.LTGRAY

    fun size(horizontalPx: Int, verticalPx: Int) = apply {
        horizontal = horizontalPx
        vertical = verticalPx
    }

    fun color(color: Int) = apply { this.color = color }
    fun colorRes(colorRes: Int) = apply { color = ContextCompat.getColor(context, colorRes) }
    fun asSpace() = apply { color = null }

    fun build(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        private val paint = color?.let { Paint().apply { this.color = it } }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(horizontal / 2, vertical / 2, horizontal - horizontal / 2, vertical - vertical / 2)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val p = paint ?: return
            val bounds = Rect()
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                c.save()
                c.clipOutRectCompat(child)
                c.drawRect(bounds, p)
                c.restore()
            }
        }

        private fun Canvas.clipOutRectCompat(child: View) {
            clipRect(
                child.left + child.translationX, child.top + child.translationY,
                child.right + child.translationX, child.bottom + child.translationY,
                android.graphics.Region.Op.DIFFERENCE
            )
        }
    }
}
