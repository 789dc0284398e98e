package com.garrotor.main.message.view.act

import android.content.Intent
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C2: chatting with a user from the conversation list's intent. */
@RunWith(RobolectricTestRunner::class)
class MessageWindowActTest : AppTest() {

    private fun chatWith(partner: stubserver.State.User, conversationId: Int = -1): MessageWindowAct {
        val me = logIn { profile.addProperty("first_name", "Me") }
        prefs.userInfo = Gson().fromJson(stubserver.json("user" to server.state.userJson(me)), ProfilePojo::class.java)
        return open(MessageWindowAct::class.java, Intent(app, MessageWindowAct::class.java)
            .putExtra("partner_id", partner.id.toString()).putExtra("partner_name", partner.name)
            .putExtra("partner_conversation_id", conversationId))
    }

    private fun waitFor(cond: () -> Boolean) {
        repeat(40) { if (cond()) return; idle(250); Thread.sleep(50) }
    }

    @Test
    fun sendsAMessage() {
        val partner = server.state.newUser { profile.addProperty("first_name", "Ann") }
        val act = chatWith(partner)
        waitFor { false }
        act.findViewById<android.widget.EditText>(R.id.et_message).setText("Hello Ann")
        act.findViewById<android.view.View>(R.id.tv_send).performClick()
        waitFor { server.state.messages.isNotEmpty() }
        assertEquals("Hello Ann", server.state.messages.single().text)
    }
}
