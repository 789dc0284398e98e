/*
 * Drags the view it is set on by changing its translation, kept inside the parent's bounds, and
 * reports a tap as a click. ACTION_DOWN records the start point. ACTION_MOVE turns into dragging
 * once the finger is more than 10 px from that start. ACTION_UP calls the click callback only if
 * no drag happened. The position and moved fields belong to one gesture and are reset on each
 * down.
 */
package com.garrotor.helper.gesture

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/** Lets a view be dragged around its parent with one finger; a tap without movement is a click. */
class MultiTouchListener : View.OnTouchListener {

    private var onClick: ((View) -> Unit)? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var moved = false

    fun setOnClick(onClick: (View) -> Unit) {
        this.onClick = onClick
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX; downY = event.rawY
                lastX = downX; lastY = downY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // Raw screen coordinates are used. Motion before this threshold is dropped,
                // because last is updated on every move whether or not dragging has begun.
                if (abs(event.rawX - downX) > 10 || abs(event.rawY - downY) > 10) moved = true
                if (moved) {
                    val parent = view.parent as? View
                    // The bounds keep left plus translation between 0 and parent width minus view
                    // width. For example, a parent 1000 wide and a view 200 wide at left 100 give
                    // translationX in -100..700.
                    val maxX = ((parent?.width ?: Int.MAX_VALUE) - view.width - view.left).toFloat()
                    val maxY = ((parent?.height ?: Int.MAX_VALUE) - view.height - view.top).toFloat()
                    view.translationX = (view.translationX + dx).coerceIn(-view.left.toFloat(), maxX)
                    view.translationY = (view.translationY + dy).coerceIn(-view.top.toFloat(), maxY)
                }
                lastX = event.rawX; lastY = event.rawY
            }
            MotionEvent.ACTION_UP -> if (!moved) onClick?.invoke(view)
        }
        // Consuming every event keeps the later moves and the up coming to this listener.
        return true
    }
}
