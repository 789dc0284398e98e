package com.garrotor.helper.custom.cookiebar

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * An in-app notification bar that slides down over the top of the activity showing a custom
 * layout, stays for a while, and slides away (or is swiped up).
 */
class CookieBar private constructor(private val activity: Activity) {

    /** Fills the custom view once it is inflated. */
    fun interface CustomViewInitializer {
        fun initView(view: View?)
    }

    companion object {
        const val DISMISS_TIMEOUT = 0
        const val DISMISS_SWIPE = 1

        fun build(activity: Activity) = Builder(activity)
    }

    class Builder(private val activity: Activity) {
        private var layout = 0
        private var initializer: CustomViewInitializer? = null
        private var duration = 2000L
        private var listener: CookieBarDismissListener? = null
        private var swipeToDismiss = true

        fun setCustomView(layoutRes: Int) = apply { layout = layoutRes }
        fun setCustomViewInitializer(initializer: CustomViewInitializer) = apply { this.initializer = initializer }
        fun setDuration(millis: Long) = apply { duration = millis }
        fun setCookieListener(listener: CookieBarDismissListener) = apply { this.listener = listener }
        fun setSwipeToDismiss(enabled: Boolean) = apply { swipeToDismiss = enabled }

        fun show(): CookieBar = CookieBar(activity).also { it.show(layout, initializer, duration, listener, swipeToDismiss) }
    }

    private var view: View? = null
    private var dismissed = false

    @SuppressLint("ClickableViewAccessibility")
    private fun show(layout: Int, initializer: CustomViewInitializer?, duration: Long, listener: CookieBarDismissListener?, swipe: Boolean) {
        if (activity.isFinishing || layout == 0) return
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val bar = LayoutInflater.from(activity).inflate(layout, root, false)
        initializer?.initView(bar)
        root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        view = bar
        bar.translationY = -400f
        bar.animate().translationY(0f).setDuration(300).start()
        bar.postDelayed({ dismiss(DISMISS_TIMEOUT, listener) }, duration)
        if (swipe) {
            var startY = 0f
            bar.setOnTouchListener { v, e ->
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> startY = e.rawY
                    MotionEvent.ACTION_MOVE -> v.translationY = (e.rawY - startY).coerceAtMost(0f)
                    MotionEvent.ACTION_UP -> if (abs(e.rawY - startY) > v.height / 3) dismiss(DISMISS_SWIPE, listener)
                    else if (abs(e.rawY - startY) < 10) v.performClick() else v.animate().translationY(0f).start()
                }
                true
            }
        }
    }

    private fun dismiss(type: Int, listener: CookieBarDismissListener?) {
        val bar = view ?: return
        if (dismissed) return
        dismissed = true
        bar.animate().translationY(-bar.height.toFloat() - 50).setDuration(300).withEndAction {
            (bar.parent as? ViewGroup)?.removeView(bar)
            listener?.onDismiss(type)
        }.start()
    }
}
