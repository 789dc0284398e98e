/*
 * Balloon setup callback for a community join prompt: it writes the notification's message into
 * the title view and hides the separate message view, so only one text line shows.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.TextView
import com.garrotor.R
import com.garrotor.data.model.local.CommunityJoinNotification
import com.garrotor.helper.util.hideView
import com.skydoves.balloon.Balloon

internal class CommunitySelectPromptInitializer(private val signal: CommunityJoinNotification): (Balloon) -> Unit {
    override fun invoke(balloon: Balloon) {
        val layout = balloon.contentView
        layout.findViewById<TextView>(R.id.tv_title).text = signal.message
        layout.findViewById<View>(R.id.tv_message).hideView()
    }
}
