/*
 * Draws text headers above the rows where sections begin, using one header view that is inflated
 * on the first draw and reused for every header after that. getItemOffsets leaves headerOffset px
 * of space above each row that starts a section. onDrawOver walks the visible children, puts each
 * title into the header's TextView, sizes the view to the list width and headerOffset height, and
 * draws it just above the child.
 */
package com.garrotor.helper.recyclerViewUtil.stickyheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a section header (the text of [sectionCallback] in the first TextView of [headerLayout])
 * above each row that starts a section, [headerOffset] px high; [sticky] keeps the current
 * header pinned at the top while scrolling.
 */
class RecyclerSectionChatDecoration(
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val headerLayout: Int,
    private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence
    }

    private var headerView: View? = null
    private var headerText: TextView? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // Positions below 0, such as a view that is being removed, get no extra space.
        if (pos >= 0 && sectionCallback.isSection(pos)) outRect.top = headerOffset
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val header = headerView ?: inflateHeader(parent)
        var previousHeader: CharSequence = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos < 0) continue
            val title = sectionCallback.getSectionHeader(pos)
            // A header is drawn when the title differs from the last one drawn or when the row
            // starts a section. So the top visible child gets its section's header even
            // mid-section, as long as its title isn't empty, and this is what sticky pins.
            if (previousHeader != title || sectionCallback.isSection(pos)) {
                headerText?.text = title
                // The one shared view is measured and laid out again after every text change,
                // before it is drawn.
                fixLayoutSize(header, parent)
                c.save()
                // With sticky, a header whose row has scrolled up is held at y = 0. For example,
                // child.top 20 and header height 60 give -40 without sticky and 0 with it.
                val top = if (sticky) maxOf(0, child.top - header.height) else child.top - header.height
                c.translate(0f, top.toFloat())
                header.draw(c)
                c.restore()
                previousHeader = title
            }
        }
    }

    private fun inflateHeader(parent: RecyclerView): View {
        val view = LayoutInflater.from(parent.context).inflate(headerLayout, parent, false)
        headerView = view
        headerText = findText(view)
        return view
    }

    private fun findText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
