package com.garrotor.helper.custom.cardstackview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Lays the items out as a stack of cards: the top card follows the user's drag (when manual
 * swiping is allowed) and leaves when dragged past the threshold in an allowed direction, or when
 * swipe() is called; the cards under it are smaller and offset toward [StackFrom], and grow into
 * place as the top card leaves. The listener hears every drag, swipe, cancel and rewind.
 */
class CardStackLayoutManager @JvmOverloads constructor(
    private val context: Context?,
    private val listener: CardStackListener? = null
) : RecyclerView.LayoutManager() {

    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var translationInterval = 8f
    private var scaleInterval = 0.95f
    private var swipeThreshold = 0.3f
    private var maxDegree = 20f
    private var directions: List<Direction> = Direction.HORIZONTAL
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var swipeableMethod = SwipeableMethod.AutomaticAndManual
    private var overlayInterpolator: Interpolator = LinearInterpolator()
    private var swipeAnimationSetting = SwipeAnimationSetting.Builder().build()

    /** The adapter position of the card on top. */
    @get:JvmName("topPositionValue")
    var topPosition = 0
        private set

    private var dragX = 0f
    private var dragY = 0f
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var animating = false
    private var recyclerView: RecyclerView? = null

    fun getTopPosition(): Int = topPosition

    fun setStackFrom(stackFrom: StackFrom) { this.stackFrom = stackFrom }
    fun setVisibleCount(count: Int) { visibleCount = count.coerceAtLeast(1) }
    fun setTranslationInterval(interval: Float) { translationInterval = interval }
    fun setScaleInterval(interval: Float) { scaleInterval = interval }
    fun setSwipeThreshold(threshold: Float) { swipeThreshold = threshold }
    fun setMaxDegree(degree: Float) { maxDegree = degree }
    fun setDirections(directions: List<Direction>) { this.directions = directions }
    fun setCanScrollHorizontal(can: Boolean) { canScrollHorizontal = can }
    fun setCanScrollVertical(can: Boolean) { canScrollVertical = can }
    fun setSwipeableMethod(method: SwipeableMethod) { swipeableMethod = method }
    fun setOverlayInterpolator(interpolator: Interpolator) { overlayInterpolator = interpolator }
    fun setSwipeAnimationSetting(setting: SwipeAnimationSetting) { swipeAnimationSetting = setting }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (topPosition > state.itemCount) topPosition = state.itemCount
        val last = min(topPosition + visibleCount, state.itemCount) - 1
        // The deepest card is added first so that the top card is drawn over the others.
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        }
        ArrayList(recycler.scrapList).forEach { recycler.recycleView(it.itemView) }
        updateTransforms()
        // New or removed cards put another card on top, which the listener hears of as after a swipe.
        if (state.didStructureChange()) notifyAppeared()
    }

    /** A new data set (notifyDataSetChanged) is stacked from its first card. */
    override fun onItemsChanged(recyclerView: RecyclerView) {
        topPosition = 0
    }

    override fun scrollToPosition(position: Int) {
        topPosition = position.coerceAtLeast(0)
        dragX = 0f
        dragY = 0f
        requestLayout()
    }

    override fun canScrollHorizontally() = manualAllowed() && canScrollHorizontal

    override fun canScrollVertically() = manualAllowed() && canScrollVertical

    private fun manualAllowed() = swipeableMethod.canSwipeManually() && !animating && topPosition < itemCount

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) return 0
        dragX -= dx
        onDragged()
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) return 0
        dragY -= dy
        onDragged()
        return dy
    }

    override fun onScrollStateChanged(state: Int) {
        val previous = scrollState
        scrollState = state
        if (previous == RecyclerView.SCROLL_STATE_DRAGGING && state != RecyclerView.SCROLL_STATE_DRAGGING) {
            recyclerView?.stopScroll()
            finishDrag()
        }
    }

    private fun onDragged() {
        updateTransforms()
        listener?.onCardDragging(currentDirection(), ratio())
    }

    private fun currentDirection(): Direction =
        if (abs(dragX) >= abs(dragY)) (if (dragX < 0) Direction.Left else Direction.Right)
        else (if (dragY < 0) Direction.Top else Direction.Bottom)

    private fun ratio(): Float {
        val w = width.takeIf { it > 0 } ?: return 0f
        val h = height.takeIf { it > 0 } ?: return 0f
        val r = if (abs(dragX) >= abs(dragY)) abs(dragX) / (w / 2f) else abs(dragY) / (h / 2f)
        return r.coerceAtMost(1f)
    }

    private fun finishDrag() {
        if (dragX == 0f && dragY == 0f) return
        val direction = currentDirection()
        if (ratio() >= swipeThreshold && direction in directions) {
            animateOut(direction, Duration.Normal.duration, DecelerateInterpolator())
        } else {
            animateBack()
        }
    }

    /** Swipes the top card away as the swipe animation setting says. */
    fun swipe() {
        if (!swipeableMethod.canSwipeAutomatically() || animating || topPosition >= itemCount) return
        animateOut(swipeAnimationSetting.direction, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator)
    }

    /** Brings the last swiped card back on top. */
    fun rewind() {
        if (animating || topPosition <= 0) return
        topPosition--
        dragX = 0f
        dragY = 0f
        requestLayout()
        listener?.onCardRewound()
        notifyAppeared()
    }

    private fun animateOut(direction: Direction, duration: Int, interpolator: Interpolator) {
        val view = findViewByPosition(topPosition)
        val w = width.toFloat().coerceAtLeast(1f)
        val h = height.toFloat().coerceAtLeast(1f)
        val endX = when (direction) { Direction.Left -> -w * 1.5f; Direction.Right -> w * 1.5f; else -> dragX }
        val endY = when (direction) { Direction.Top -> -h * 1.5f; Direction.Bottom -> h * 1.5f; else -> dragY }
        animateDrag(endX, endY, duration, interpolator) {
            val position = topPosition
            view?.let { listener?.onCardDisappeared(it, position) }
            topPosition++
            dragX = 0f
            dragY = 0f
            requestLayout()
            listener?.onCardSwiped(direction)
            notifyAppeared()
        }
    }

    private fun animateBack() {
        animateDrag(0f, 0f, Duration.Normal.duration, DecelerateInterpolator()) {
            listener?.onCardCanceled()
        }
    }

    private fun animateDrag(endX: Float, endY: Float, duration: Int, interpolator: Interpolator, onEnd: () -> Unit) {
        val startX = dragX
        val startY = dragY
        animating = true
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration.toLong()
            this.interpolator = interpolator
            addUpdateListener {
                val f = it.animatedValue as Float
                dragX = startX + (endX - startX) * f
                dragY = startY + (endY - startY) * f
                updateTransforms()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    onEnd()
                }
            })
            start()
        }
    }

    private fun notifyAppeared() {
        val rv = recyclerView ?: return
        rv.post {
            if (topPosition < itemCount) findViewByPosition(topPosition)?.let { listener?.onCardAppeared(it, topPosition) }
        }
    }

    /** Places the top card by the drag and the others by their depth, moving up as it leaves. */
    private fun updateTransforms() {
        val progress = overlayInterpolator.getInterpolation(ratio())
        val density = context?.resources?.displayMetrics?.density ?: 1f
        for (i in 0 until childCount) {
            val view = getChildAt(i) ?: continue
            val depth = getPosition(view) - topPosition
            if (depth == 0) {
                view.translationX = dragX
                view.translationY = dragY
                view.rotation = if (width > 0) maxDegree * dragX / width else 0f
                view.scaleX = 1f
                view.scaleY = 1f
            } else {
                val level = (depth - progress).coerceAtLeast(0f)
                val scale = 1f - level * (1f - scaleInterval)
                val offset = level * translationInterval * density
                view.scaleX = scale
                view.scaleY = scale
                view.rotation = 0f
                view.translationX = when (stackFrom) { StackFrom.Left -> -offset; StackFrom.Right -> offset; else -> 0f }
                view.translationY = when (stackFrom) { StackFrom.Top -> -offset; StackFrom.Bottom -> offset; else -> 0f }
            }
        }
    }
}
