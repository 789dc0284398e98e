/*
 * Fills a custom CookieBar in-app notification view and sets its arrow to reopen the app's entry
 * screen. When tapped, the arrow first logs a tracking event chosen by topic from the raw
 * notification object. It then starts InitMainAct with the data string in a bundle. On RvcAct the
 * arrow is hidden instead. The image, title and message come from notificationData, and each is
 * filled only when its key exists.
 */
package com.garrotor.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.garrotor.R
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.cookiebar.CookieBar
import com.garrotor.helper.util.hideView
import com.garrotor.main.entrymodule.view.InitMainAct
import com.garrotor.main.rvc.view.RvcAct
import com.google.android.material.textview.MaterialTextView
import org.json.JSONObject

class InAppNotificationInitializer(
    private val notificationData: JSONObject,
    private val act: BaseAct,
    private val notificationTopic: String?,
    private val notification: JSONObject,
    private val data: String
) : CookieBar.CustomViewInitializer {

    override fun initView(view: View?) {
        view?.let {
            // Setup runs top to bottom, so a missing view or a bad JSON value silently stops the
            // rest. For example, a failing arrow lookup leaves the title, message and image
            // unfilled. Code inside the click listener runs later, outside this try.
            try {
                val arrow: ImageView = it.findViewById(R.id.iv_arrow)
                // When the current screen is already RvcAct, the arrow is hidden and gets no click
                // handler.
                if (act is RvcAct) {
                    arrow.hideView()
                } else {
                    arrow.setOnClickListener {
                        // Only the rvc and live_stream topics log an event. live_stream also needs
                        // both channel_name and streamer_new_copy_tracking, so a notification with
                        // only channel_name logs nothing but still navigates below.
                        if (notificationTopic == "rvc") {
                            act.trackEventAmplitude(
                                "video_chat_notification_tapped",
                                JSONObject().apply {
                                    put(
                                        "gender",
                                        act.prefs.userInfo.user.profile.gender
                                    )
                                }
                            )
                        } else if (notificationTopic == "live_stream" && notification.has(
                                "channel_name"
                            ) && notification.has("streamer_new_copy_tracking")
                        ) {
                            val channelName =
                                notification.getString("channel_name")
                            val isStreamerNewCopyTracking =
                                notification.getBoolean("streamer_new_copy_tracking")

                            // This local payload shadows the data property only within this
                            // branch; the bundle below still receives the constructor's data
                            // string.
                            val data = JSONObject()
                            data.put("channel_name", channelName)
                            data.put(
                                "streamer_new_copy_tracking",
                                isStreamerNewCopyTracking
                            )

                            act.trackEventAmplitude(
                                "push_notification_stream_started_tapped",
                                data
                            )
                        }
                        // With CLEAR_TOP, if InitMainAct is already running in the task, the
                        // activities above it are closed before it is shown.
                        val intent =
                            Intent(arrow.context, InitMainAct::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        // The same data string is stored under two keys.
                        val bundle = Bundle().apply {
                            putString("59", data)
                            putString("82", data)
                        }

                        act.startActivity(intent.putExtras(bundle))
                    }
                }

                val title: MaterialTextView = it.findViewById(R.id.tv_notification_title)
                val message: MaterialTextView = it.findViewById(R.id.tv_notification_message)
                val targetUser: ImageView = it.findViewById(R.id.iv_target_user)

                // Each field is shown only when its key is present; absent keys leave the view's
                // visibility as set by the layout.
                if (notificationData.has("image_url")) {
                    targetUser.visibility = View.VISIBLE
                    CustomBindingAdapter.loadUrlImage(
                        targetUser,
                        notificationData.getString("image_url")
                    )
                }

                if (notificationData.has("title")) {
                    title.visibility = View.VISIBLE
                    title.text = notificationData.getString("title")
                }

                if (notificationData.has("message")) {
                    message.visibility = View.VISIBLE
                    message.text = notificationData.getString("message")
                }
            } catch (e: Exception) {
                // Errors while filling the notification view are ignored.
            }
        }
    }
}
