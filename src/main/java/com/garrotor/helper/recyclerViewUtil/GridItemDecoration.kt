/*
 * Splits the gap among the columns so each cell gives up the same width, and adds the gap above
 * every row after the first.
 */
package com.garrotor.helper.recyclerViewUtil

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gaps of 2 dp between the cells of the stream grid of [recyclerView], none at its outer edges. */
class GridItemDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val space = (2 * recyclerView.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spans
        // With 3 spans and 6 px, columns get left/right of 0/4, 2/2 and 4/0, so each inner gap is
        // 6 px.
        outRect.left = column * space / spans
        outRect.right = space - (column + 1) * space / spans
        if (position >= spans) outRect.top = space
    }
}
