package com.garrotor.base

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrotor.AppConstants
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.InitMainAct
import com.garrotor.main.message.view.act.ChatAct
import com.garrotor.main.rvc.view.RvcAct
import com.garrotor.main.settingmodule.view.HiddenUserAct
import com.garrotor.main.settingmodule.withText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * An in-app notification shows as a cookie bar on the open screen; a chat card's tap opens the chat with its
 * sender, a video chat or live stream card's arrow opens the main screen with the notification.
 */
@RunWith(RobolectricTestRunner::class)
class InAppNotificationTest : AppTest() {

    @Test
    fun chatNotificationShowsAndOpensTheChat() {
        logIn()
        val act = open(HiddenUserAct::class.java)
        val payload = JSONObject().put("topic", "chat").put("userId", 42).put("profile_picture", "")
            .put("card", JSONObject().put("title", "Ann").put("description", "Hi there"))
        // The bar comes from the same local broadcast the app listens for. idle() lets the main
        // looper deliver it before the views are searched.
        LocalBroadcastManager.getInstance(act).sendBroadcast(Intent("notification").putExtra("59", payload.toString()))
        idle()
        val content = act.findViewById<android.view.View>(android.R.id.content)
        content.withText("Hi there")!!
        (content.withText("Ann")!!.parent.parent as android.view.View).performClick()
        // nextStarted is drained until ChatAct turns up, so any other activity started before it
        // does not fail the test.
        val chat = generateSequence { nextStarted() }.first { it.component?.className == ChatAct::class.java.name }
        // The sender id is read back as a Double, so the 42 put in the payload is expected as
        // 42.0.
        assertEquals(42.0, chat.getDoubleExtra(AppConstants.Extra.SENDER_ID, 0.0), 0.0)
        assertEquals("Ann", chat.getStringExtra(AppConstants.Extra.SENDER_NAME))
    }

    @Test
    fun rvcNotificationFromTheServerShowsAndItsArrowOpensTheMainScreen() {
        val me = signIn()
        val act = open(HiddenUserAct::class.java)
        // The server event is held back until the app has logged under the tag APP REMOTE
        // CENTRIFUGE. This keeps it from being emitted before the app is listening.
        assertTrue(waitFor { ShadowLog.getLogsForTag("APP REMOTE CENTRIFUGE").isNotEmpty() })
        // userIds lists the signed-in user's id, and message is the text the bar must show.
        server.realtime.event("app_notifications_channel", "RandomVideoChatNotification",
            "userIds" to listOf(me.id.toString()), "message" to "Someone is up for a video chat")
        val content = act.findViewById<android.view.View>(android.R.id.content)
        assertTrue(waitFor { content.withText("Someone is up for a video chat") != null })
        (content.withText("Someone is up for a video chat")!!.parent.parent as android.view.View).findViewById<android.view.View>(R.id.iv_arrow).performClick()
        val main = generateSequence { nextStarted() }.first { it.component?.className == InitMainAct::class.java.name }
        assertEquals("rvc", JSONObject(main.getStringExtra("59")!!).getString("topic"))
        // Both extras "59" and "82" hold the same notification JSON, whose topic is rvc.
        assertEquals(main.getStringExtra("59"), main.getStringExtra("82"))
    }

    @Test
    fun liveStreamNotificationOnTheVideoChatShowsWithoutItsArrow() {
        signIn()
        val ann = server.state.newUser { }
        // RvcAct opens with another user's id and the extra "76" set. The broadcast below then
        // arrives while the video chat screen is showing.
        val act = open(RvcAct::class.java, Intent(app, RvcAct::class.java).putExtra("user_id", ann.id).putExtra("76", "rvc_notification"))
        val payload = JSONObject().put("topic", "live_stream").put("live_stream_id", 7).put("channel_name", "c7")
            .put("card", JSONObject().put("title", "Ann is live").put("message", "Join her stream"))
        LocalBroadcastManager.getInstance(act).sendBroadcast(Intent("notification").putExtra("59", payload.toString()))
        val content = act.findViewById<android.view.View>(android.R.id.content)
        assertTrue(waitFor { content.withText("Join her stream") != null })
        val bar = content.withText("Ann is live")!!.parent.parent as android.view.View
        // On the video chat screen the live stream bar's arrow is GONE, so the bar offers no way
        // to the main screen there.
        assertEquals(android.view.View.GONE, bar.findViewById<android.view.View>(R.id.iv_arrow).visibility)
    }
}
