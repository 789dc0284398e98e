package com.garrotor.helper.util.keyboardutil

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Reports the height of the soft keyboard of [activity] while resumed (0 when hidden). */
class KeyboardHeightProvider(private val activity: Activity) {

    interface KeyboardListener {
        fun onHeightChanged(height: Int)
    }

    private val listeners = mutableListOf<KeyboardListener>()
    private var lastHeight = -1
    private val rootView: View get() = activity.window.decorView

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val height = (rootView.height - rect.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            listeners.forEach { it.onHeightChanged(height) }
        }
    }

    fun addKeyboardListener(listener: KeyboardListener) {
        listeners.add(listener)
    }

    fun onResume() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun onPause() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
