package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.R
import com.garrotor.helper.util.hideView

/**
 * A helper class for hiding the swipe up FTUI.
 */
class SwipeUpFtuiHideAction(private val act: LiveRoomAct) : (() -> Unit) {
    override fun invoke() {
        // The view is looked up again on every call, so nothing is cached between invocations.
        val ftuiView = act.findViewById<View>(R.id.swipe_ftui)
        hideView(ftuiView)
    }
}
