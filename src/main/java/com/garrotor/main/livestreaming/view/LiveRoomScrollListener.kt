/*
 * Clears the activity's latest-message flag on any upward scroll, and sets it again once the list
 * can no longer scroll down.
 */
package com.garrotor.main.livestreaming.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Tracks whether the chat list is scrolled to the latest message.
 */
class LiveRoomScrollListener(private val act: LiveRoomAct) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy < 0) act.isScrollToLatestMessage = false
        // Only the sign of the argument matters, so 130 asks whether downward scrolling is
        // possible; false means the bottom is reached and the new-message label is hidden.
        if (!recyclerView.canScrollVertically(130)) {
            act.isScrollToLatestMessage = true
            act.mBinding.tvNewMessage.visibility = View.GONE
        }
    }
}
