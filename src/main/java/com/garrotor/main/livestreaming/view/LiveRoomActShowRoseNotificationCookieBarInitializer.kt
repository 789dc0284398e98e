/*
 * Fills the custom rose-sent cookie bar view with the notification message and the sender's icon.
 * The icon is loaded through CustomBindingAdapter, with a profile placeholder taken from the
 * activity.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrotor.R
import com.garrotor.data.model.local.LiveRoomRoseSentNotification
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.cookiebar.CookieBar

class LiveRoomActShowRoseNotificationCookieBarInitializer(private val notification: LiveRoomRoseSentNotification, private val act: LiveRoomAct): CookieBar.CustomViewInitializer {
    override fun initView(content: View?) {
        // Any exception thrown while binding is caught and ignored, so the bar may appear with
        // some fields unfilled; a null content view is skipped.
        try {
            content?.let {
                val tvRoseSent = content.findViewById<TextView>(R.id.tv_rose_sent)
                tvRoseSent.text = notification.message
                val ivUser = content.findViewById<ImageView>(R.id.iv_user)
                CustomBindingAdapter.loadUrlImage(
                    ivUser,
                    notification.user.iconImageURL,
                    notification.user.getProfilePlaceHolder(act)
                )
            }
        } catch (e: Exception) {
        }
    }
}
