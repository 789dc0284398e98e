// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.SwipeLayout): a FrameLayout whose last
// child (the surface) can be dragged left to reveal the first child (the bottom view).
package com.daimajia.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Unlike the library's SwipeListener, this one has no onUpdate or onHandRelease, so drag offsets
 * and the finger's release are never reported.
 */
interface SwipeListener {
    fun onStartOpen(layout: SwipeLayout?)
    fun onOpen(layout: SwipeLayout?)
    fun onStartClose(layout: SwipeLayout?)
    fun onClose(layout: SwipeLayout?)
}

open class SimpleSwipeListener : SwipeListener {
    override fun onStartOpen(layout: SwipeLayout?) {}
    override fun onOpen(layout: SwipeLayout?) {}
    override fun onStartClose(layout: SwipeLayout?) {}
    override fun onClose(layout: SwipeLayout?) {}
}

/**
 * Only a leftward drag of the last child is handled here, while the library also offers other drag
 * edges and show modes.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The library's Status also has Middle, for a partly open layout; here a layout being dragged
     * still reports its last settled state.
     */
    enum class Status { Open, Close }

    private val listeners = mutableListOf<SwipeListener>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false
    var openStatus = Status.Close
        private set

    private val surface: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val revealWidth: Int get() = if (childCount > 1) getChildAt(0).width else 0

    fun addSwipeListener(listener: SwipeListener) {
        listeners.add(listener)
    }

    fun removeSwipeListener(listener: SwipeListener) {
        listeners.remove(listener)
    }

    fun open(smooth: Boolean = true) = settle(-revealWidth.toFloat(), Status.Open, smooth)

    fun close(smooth: Boolean = true) = settle(0f, Status.Close, smooth)

    private fun settle(target: Float, status: Status, smooth: Boolean) {
        val view = surface ?: return
        val changed = status != openStatus
        openStatus = status
        if (changed) listeners.toList().forEach {
            if (status == Status.Open) it.onStartOpen(this) else it.onStartClose(this)
        }
        val done = Runnable {
            if (changed) listeners.toList().forEach {
                if (status == Status.Open) it.onOpen(this) else it.onClose(this)
            }
        }
        if (smooth) view.animate().translationX(target).setDuration(200).withEndAction(done).start()
        else {
            view.translationX = target
            done.run()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startTranslation = surface?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = surface ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startTranslation = view.translationX
                dragging = false
                super.onTouchEvent(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    super.onTouchEvent(MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL })
                }
                if (!dragging) return super.onTouchEvent(event)
                view.translationX = (startTranslation + event.x - downX).coerceIn(-revealWidth.toFloat(), 0f)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) return super.onTouchEvent(event)
                dragging = false
                if (-view.translationX > revealWidth / 2f) open() else close()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
