/*
 * Binds a Balloon popup's content to an invite-friends notification: it fills the title and
 * description text and wires the close icon to the activity's closeInviteFtui.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.TextView
import com.garrotor.R
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveRoomInviteFriendsPopupNotification
import com.skydoves.balloon.Balloon

internal class InviteFriendsPopupBinder(private val signal: LiveRoomDataTask,private val act: LiveRoomAct) :
    (Balloon) -> Unit {
    override fun invoke(it: Balloon) {
        act.apply {
            it.contentView.apply {
                (signal as LiveRoomInviteFriendsPopupNotification).apply {
                    findViewById<TextView>(R.id.tv_title).setText(title)
                    findViewById<TextView>(R.id.tv_description).setText(message)
                    findViewById<View>(R.id.iv_close).setOnClickListener {
                        closeInviteFtui()
                    }
                }
            }
        }
    }
}
