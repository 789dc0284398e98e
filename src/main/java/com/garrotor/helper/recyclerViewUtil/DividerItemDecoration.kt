package com.garrotor.helper.recyclerViewUtil

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] used to draw dividers (separators) between items
 * in a [RecyclerView] list.
 *
 * @param context The context the decoration is created with.
 * @param orientation The layout orientation of items (HORIZONTAL or VERTICAL).
 * @param isGrid Whether the RecyclerView uses a GridLayoutManager. (`Note`  Check for spaceCount and isGrid)
 * @param spanCount The number of columns (used for grid layouts).
 * @param showInLastItem Whether to draw a divider after the last item in the list.
 */
class DividerItemDecoration(
    context: Context,
    orientation: Int = VERTICAL,
    private var isGrid: Boolean = false,
    private var spanCount:Int = 2,
    private val showInLastItem:Boolean = false,
) : RecyclerView.ItemDecoration() {

    companion object {
        private const val TAG = "DividerItem"
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
        val HORIZONTAL = 0
        val VERTICAL = 1
    }

    // Drawable used to render the divider line
    private var mDivider: Drawable? = null
    // Layout orientation for the decoration (VERTICAL or HORIZONTAL)
    private var mOrientation: Int = 0
    // Custom spacing to be added if set; otherwise uses the drawable's intrinsic size
    private var mSpace:Int = -1

    /**
     * setOrientation runs here so an invalid orientation argument fails in the constructor with
     * IllegalArgumentException.
     */
    init {
        // Apply the requested orientation
        setOrientation(orientation)
    }

    /**
     * Sets the drawing direction for the RecyclerView.
     * @param orientation HORIZONTAL or VERTICAL.
     */
    fun setOrientation(orientation: Int) {
        // Only the two constants are accepted, so mOrientation is always HORIZONTAL or VERTICAL
        // and onDraw needs no other branch.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL")
        }
        mOrientation = orientation
    }

    /**
     * Sets a custom drawable for the divider line.
     */
    fun setDrawable(drawable: Drawable) {
        mDivider = drawable
    }

    /**
     * Sets a custom thickness/spacing for the divider.
     * If this value is -1, the drawable's intrinsic size is used.
     */
    fun setSpace(space: Int) {
        mSpace = space
    }

    /**
     * Called before items are drawn to the canvas, drawing the divider behind the items.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn without a layout manager or drawable; the !! uses in the draw methods
        // rely on this check.
        if (parent.layoutManager == null || mDivider == null|| mDivider == null) return

        if (mOrientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    /**
     * Draws dividers for vertical lists.
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // The save/restore pair undoes the padding clip so drawing after this decoration is not
        // clipped.
        canvas.save()
        val left: Int
        val right: Int

        // When the parent clips to its padding, dividers span only the padded area; otherwise they
        // run edge to edge.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            // Clip the canvas to ensure dividers don't draw over RecyclerView padding
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        // Iterate over all attached children; without showInLastItem the last adapter item is
        // skipped below. With no children the loop does not run.
        val childCount = parent.childCount

        // Loop through children and draw the divider below each one
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutManager = parent.layoutManager!!
            if (!showInLastItem && parent.getChildLayoutPosition(child) == layoutManager.itemCount - 1) continue

            // Calculate vertical position based on child's bounds and translation
            val parms = layoutManager.getDecoratedBottom(child) +
                    Math.round(child.translationY)

            // The divider ends at the child's bottom edge and is as tall as the drawable
            val top = parms - mDivider!!.intrinsicHeight
            // The divider fills the bottom strip of the decorated bounds, which getItemOffsets
            // reserves, e.g. decorated bottom 300 and height 2 give 298..300.
            val bottom = parms

            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Draws dividers for horizontal lists.
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int

        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            // Clip canvas to avoid drawing over padding
            canvas.clipRect(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutManager = parent.layoutManager!!
            if (!showInLastItem && parent.getChildLayoutPosition(child) == layoutManager.itemCount - 1) continue

            //Calculate positions for horizontal bounds
            val params =  layoutManager.getDecoratedRight(child)
            // Adding the translation keeps the divider attached to an item while it is animated.
            val right = params + Math.round(child.translationX)
            val left = right - mDivider!!.intrinsicWidth


            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Defines the spacing around items to accommodate the divider drawable.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With neither a drawable nor a custom space there is nothing to reserve, so the item gets
        // no offset.
        if (mDivider == null && mSpace == -1) {
            outRect.setEmpty()
            return
        }

        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // Assumes items fill rows of spanCount in order, e.g. position 7 with spanCount 3 is
        // column 1.
        val column = position % spanCount

        if (isGrid) {
            // Left and right split one mSpace gap between neighbours, e.g. mSpace 12 and 3 columns
            // give (0,8), (4,4), (8,0), so every gap is 12 and the outer edges get 0.
            val space = if (mSpace != -1) mSpace else mDivider!!.intrinsicHeight
            outRect.left = space * column / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            // Only rows after the first get top spacing, so the first row sits flush.
            if (position >= spanCount) {
                outRect.top = space
            }
        } else {
            // Handle offsets for the last item based on showInLastItem flag
            if (showInLastItem) {
                if (mOrientation == VERTICAL){
                    // A custom space overrides the drawable's size; the offset is only on the
                    // trailing side.
                    outRect.set(0, 0,0 , if (mSpace != -1) mSpace else mDivider!!.intrinsicHeight)
                }
                else{
                    outRect.set(0, 0, if (mSpace != -1) mSpace else mDivider!!.intrinsicWidth,0)
                }
            }
            else{
                // The last adapter item gets no offset, so no space is left after it.
                if (position == state.itemCount - 1) {
                    outRect.setEmpty()
                }

                else{
                    if (mOrientation == VERTICAL){
                        outRect.set(0, 0,0 , if (mSpace != -1) mSpace else mDivider!!.intrinsicHeight)
                    }
                    else{
                        outRect.set(0, 0, if (mSpace != -1) mSpace else mDivider!!.intrinsicWidth,0)
                    }
                }

            }
        }
    }

    /** Property form of [setSpace] and [setDrawable], as the callers assign them. */
    var space: Int
        get() = mSpace
        @JvmName("assignSpace") set(value) = setSpace(value)

    var drawable: Drawable?
        get() = mDivider
        @JvmName("assignDrawable") set(value) { if (value != null) setDrawable(value) }
}
