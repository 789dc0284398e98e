/*
 * Dismisses the pinned-comment dialog once its animation ends, then asks the live room activity to
 * open the comment screen with true.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.view.View

import com.garrotor.databinding.DialLnPinnedCommentBinding
import com.garrotor.helper.util.AnimationListener

class InitRvAnimationListener(
    private val pair: Pair<Dialog, DialLnPinnedCommentBinding>,
    private val act: LiveRoomAct
) : AnimationListener {
    override fun onAnimationEnd(v: View) {
        pair.first.dismiss()
        act.openCommentScreen(true)
    }
}
