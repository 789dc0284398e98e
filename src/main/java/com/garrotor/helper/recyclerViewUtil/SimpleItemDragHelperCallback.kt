/*
 * Lets rows be reordered by long-press drag and passes each step to the adapter. ItemTouchHelper
 * asks getMovementFlags which ways a row may go. It calls onMove each time the dragged row passes
 * another, and calls clearView when the drag ends, which then tells the adapter.
 */
package com.garrotor.helper.recyclerViewUtil

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.main.profile.presenter.ItemTouchHelperAdapter

/** Drag-to-reorder on long press for the rows of [adapter]; no swiping. */
class SimpleItemDragHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled() = true

    override fun isItemViewSwipeEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grid items may also move sideways into neighbouring columns, while other layouts move
        // only up and down.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager)
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        else ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        adapter.onItemMove(source.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs once per drag, after super resets the row, so the adapter learns that the drag
        // ended rather than hearing about each move.
        adapter.onDragFinish()
    }
}
