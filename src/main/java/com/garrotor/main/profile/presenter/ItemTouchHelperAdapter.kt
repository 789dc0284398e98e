package com.garrotor.main.profile.presenter

/**
 * Drag-to-reorder hooks of a list adapter, called by its ItemTouchHelper callback while a row is
 * dragged and when the drag ends.
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onRowMoved(fromPosition: Int, toPosition: Int)
    fun onDragFinish()
}
