package com.garrotor.main.profile.presenter

/** An adapter whose rows can be dragged to new places (see SimpleItemDragHelperCallback). */
interface ItemTouchHelperAdapter {
    /** A dragged row passes over another; true when the move was made. */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /** The same move as onItemMove, without reporting whether it happened. */
    fun onRowMoved(fromPosition: Int, toPosition: Int)

    /** The drag ended. */
    fun onDragFinish()
}
