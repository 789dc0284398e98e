package com.garrotor.helper.recyclerViewUtil

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the search screen's stream list: 2 dp gaps in the grid, 5 dp between rows of the
 * list, and 5 dp more above and below when nested stream rows are shown.
 */
class SearchStreamItemDecorator(
    private val isGridEnabled: Boolean,
    private val isNestedStreamsEnabled: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val density = parent.resources.displayMetrics.density
        if (isGridEnabled) {
            val space = (2 * density).toInt()
            val column = position % 2
            outRect.left = if (column == 0) 0 else space / 2
            outRect.right = if (column == 0) space / 2 else 0
            if (position >= 2) outRect.top = space
        } else {
            outRect.bottom = (5 * density).toInt()
        }
        if (isNestedStreamsEnabled) {
            val extra = (5 * density).toInt()
            if (position == 0) outRect.top += extra
            if (position == state.itemCount - 1) outRect.bottom += extra
        }
    }
}
