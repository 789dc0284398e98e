package com.garrotor.base

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrotor.AppConstants
import com.garrotor.AppTest
import com.garrotor.main.message.view.act.ChatAct
import com.garrotor.main.settingmodule.view.HiddenUserAct
import com.garrotor.main.settingmodule.withText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F17: an in-app notification shows as a cookie bar on the open screen; a tap opens the chat with its sender. */
@RunWith(RobolectricTestRunner::class)
class InAppNotificationTest : AppTest() {

    @Test
    fun chatNotificationShowsAndOpensTheChat() {
        logIn()
        val act = open(HiddenUserAct::class.java)
        val payload = JSONObject().put("topic", "chat").put("userId", 42).put("profile_picture", "")
            .put("card", JSONObject().put("title", "Ann").put("description", "Hi there"))
        LocalBroadcastManager.getInstance(act).sendBroadcast(Intent("notification").putExtra("59", payload.toString()))
        idle()
        val content = act.findViewById<android.view.View>(android.R.id.content)
        content.withText("Hi there")!!
        (content.withText("Ann")!!.parent.parent as android.view.View).performClick()
        val chat = generateSequence { nextStarted() }.first { it.component?.className == ChatAct::class.java.name }
        assertEquals(42.0, chat.getDoubleExtra(AppConstants.Extra.SENDER_ID, 0.0), 0.0)
        assertEquals("Ann", chat.getStringExtra(AppConstants.Extra.SENDER_NAME))
    }
}
