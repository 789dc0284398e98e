// Stand-in for AndroidSwipeLayout's RecyclerSwipeAdapter: a RecyclerView adapter whose item
// manager keeps which rows' SwipeLayouts are open across binding and recycling.
package com.daimajia.swipe.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout

abstract class RecyclerSwipeAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    @JvmField
    val mItemManger = SwipeItemManager(this)

    abstract fun getSwipeLayoutResourceId(position: Int): Int

    /**
     * Rows open independently here and there is no setMode, while the library's manager starts in
     * Single mode, where opening one row closes the others.
     */
    class SwipeItemManager(private val adapter: RecyclerSwipeAdapter<*>) {
        private val openPositions = mutableSetOf<Int>()
        private val shownLayouts = mutableSetOf<SwipeLayout>()

        /** Applies the row's stored open state to its SwipeLayout and tracks later changes. */
        fun bindView(view: View, position: Int) {
            val layout = view.findViewById<SwipeLayout>(adapter.getSwipeLayoutResourceId(position)) ?: return
            val tracker = (layout.getTag(TAG_KEY) as? Tracker) ?: Tracker().also {
                layout.setTag(TAG_KEY, it)
                layout.addSwipeListener(it)
            }
            tracker.position = position
            shownLayouts.add(layout)
            if (position in openPositions) layout.open(false) else layout.close(false)
        }

        fun closeAllExcept(layout: SwipeLayout?) {
            shownLayouts.filter { it != layout }.forEach { it.close() }
            val keep = (layout?.getTag(TAG_KEY) as? Tracker)?.position
            openPositions.retainAll { it == keep }
        }

        fun closeAllItems() {
            openPositions.clear()
            shownLayouts.forEach { it.close() }
        }

        fun closeItem(position: Int) {
            openPositions.remove(position)
            shownLayouts.filter { (it.getTag(TAG_KEY) as? Tracker)?.position == position }.forEach { it.close() }
        }

        private inner class Tracker : SimpleSwipeListener() {
            var position = RecyclerView.NO_POSITION
            override fun onOpen(layout: SwipeLayout?) {
                openPositions.add(position)
            }

            override fun onClose(layout: SwipeLayout?) {
                openPositions.remove(position)
            }
        }

        private companion object {
            val TAG_KEY = "swipe_item_manager".hashCode() or 0x7f000000
        }
    }
}
