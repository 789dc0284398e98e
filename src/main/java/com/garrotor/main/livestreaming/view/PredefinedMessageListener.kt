/*
 * Runs when a suggested chat message's animation ends: it closes the comment sheet and hides the
 * suggestions, then sends the message.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.data.model.response.MessageSuggestion
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.hideView

class PredefinedMessageListener(
    private val act: LiveRoomAct,
    private val item: MessageSuggestion
) : AnimationListener {
    override fun onAnimationEnd(v: View) {
        act.commentBsd?.dismiss()
        hideView(act.mBinding.llPredefinedMessages)
        // Without a showcase, the text goes through sendChatMessage; with one, the first-time
        // message step is recorded in prefs, the showcase is cleared, and the text is sent by
        // signal.
        if (act.messageShowcase == null) {
            act.sendChatMessage(item.message, true)
        } else {
            act.prefs.liveRoomFtuiCompletedList =
                act.prefs.liveRoomFtuiCompletedList + "MESSAGE"
            act.messageShowcase?.dismiss()
            act.messageShowcase = null
            act.trackEventAmplitude("liveroom_newuser_ftui_message_sent")
            act.currentComment = item.message
            act.sendSignal("LiveRoomCommentNotificationV2")
        }
    }
}
