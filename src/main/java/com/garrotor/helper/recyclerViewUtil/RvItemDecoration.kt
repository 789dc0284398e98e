/*
 * buildDecoration folds its many overlapping flags into six settings that getItemOffsets and
 * onDraw share. Offsets reserve size px after each item, or around grid cells. onDraw fills that
 * reserved strip with the divider colour. An orientation left null is read from the
 * LinearLayoutManager on each call. One Paint serves every draw, with its colour set each time.
 */
package com.garrotor.helper.recyclerViewUtil

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between rows, or, with a colour, a divider line of that thickness between them.
 * [size] is a dimension resource or, for small values, pixels.
 */
class RvItemDecoration private constructor(
    private val size: Int,
    private val color: Int?,
    private val drawLast: Boolean,
    private val includeEdge: Boolean,
    private val horizontal: Boolean?,
    private val background: Int?
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { style = Paint.Style.FILL }

    companion object {
        /** Resource ids are large numbers; anything below is taken as pixels. */
        private fun toPx(context: Context?, value: Int): Int =
            if (value > 0x00FFFFFF && context != null) context.resources.getDimensionPixelSize(value) else value

        fun buildDecoration(
            context: Context? = null,
            size: Int = 0,
            color: Int? = null,
            showLastDivider: Boolean? = null,
            isGrid: Boolean = false,
            enabledSides: Boolean = false,
            drawLast: Boolean? = null,
            includeEdge: Boolean = false,
            dimenForItemTopBottomSpacing: Int? = null,
            isList: Boolean = false,
            rvSpace: Boolean = false,
            isHorizontal: Boolean? = null,
            hasLastDivider: Boolean? = null,
            spacing: Int? = null,
            backgroundColor: Int? = null,
            vertical: Boolean = false,
            addVerticalSpace: Boolean = true
        ): RvItemDecoration {
            // The first given of dimenForItemTopBottomSpacing, spacing and size is used.
            val px = toPx(context, dimenForItemTopBottomSpacing ?: spacing ?: size)
            // color is a colour resource, resolved only when a context is given; rvSpace forces
            // plain spacing with no line.
            val colorValue = if (rvSpace) null else color?.let { c -> context?.let { ContextCompat.getColor(it, c) } }
            // Unless set, the last item gets a gap when there is no line and no line when there is
            // one.
            val last = showLastDivider ?: drawLast ?: hasLastDivider ?: (colorValue == null)
            val edge = includeEdge || enabledSides || isGrid
            // An explicit isHorizontal wins; vertical, isList or addVerticalSpace false force
            // vertical; otherwise the layout manager decides.
            val orientation = when {
                isHorizontal != null -> isHorizontal
                vertical || isList || !addVerticalSpace -> false
                else -> null
            }
            val bg = backgroundColor?.let { c -> context?.let { ContextCompat.getColor(it, c) } }
            return RvItemDecoration(px, colorValue, last, edge, orientation, bg)
        }
    }

    private fun isHorizontal(parent: RecyclerView): Boolean =
        horizontal ?: ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val count = parent.adapter?.itemCount ?: 0
        val isLast = position == count - 1
        val grid = parent.layoutManager as? GridLayoutManager
        // Grids with one span fall through to the list handling below.
        if (grid != null && grid.spanCount > 1) {
            val spans = grid.spanCount
            val column = position % spans
            outRect.left = column * size / spans
            outRect.right = size - (column + 1) * size / spans
            if (position >= spans) outRect.top = size
            // With the edge on, 2 spans and size 10 give column 0 left 10 and right 5, and column
            // 1 left 5 and right 10, so outer and inner side gaps are all 10; each cell also gets
            // size above and below.
            if (includeEdge) {
                outRect.left = size - column * size / spans
                outRect.right = (column + 1) * size / spans
                if (position < spans) outRect.top = size
                outRect.bottom = size
            }
            // drawLast does not apply to grid offsets.
            return
        }
        // The last item loses its gap only when drawLast is false.
        val gap = if (isLast && !drawLast) 0 else size
        // The gap goes after the item along the scroll axis; includeEdge adds size before the
        // first item only.
        if (isHorizontal(parent)) {
            outRect.right = gap
            if (includeEdge && position == 0) outRect.left = size
        } else {
            outRect.bottom = gap
            if (includeEdge && position == 0) outRect.top = size
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The background fills the whole canvas beneath the items.
        background?.let { c.drawColor(it) }
        val lineColor = color ?: return
        paint.color = lineColor
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children with no adapter position are skipped, as is the last item when drawLast is
            // false, matching its zero gap in getItemOffsets.
            if (position < 0 || (position == count - 1 && !drawLast)) continue
            // The line fills the size-wide strip that getItemOffsets reserved after the child.
            if (isHorizontal(parent)) {
                val left = child.right.toFloat()
                c.drawRect(left, child.top.toFloat(), left + size, child.bottom.toFloat(), paint)
            } else {
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + size, paint)
            }
        }
    }
}
