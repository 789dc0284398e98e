package com.garrotor.main.message.view.frag

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.base.BaseApp
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.MessageRoutes
import stubserver.json

/** A screen of the app's kind to hold the fragment, as the main screen's pager holds it. */
class ListHost : com.garrotor.base.BaseAct() {
    override fun getLayout() = R.layout.act_chat
    override fun initViews(binding: androidx.databinding.ViewDataBinding, savedInstanceState: android.os.Bundle?) {}
}

/** C1: the conversation list, kept current by the user's realtime channel. */
@RunWith(RobolectricTestRunner::class)
class MessageListFragTest : AppTest() {

    @Test
    fun listsConversationsAndFollowsTypingAndNewMessages() {
        val me = signIn { profile.addProperty("first_name", "Me"); fields.add("subscription", json("active" to true)) }
        (app as BaseApp).connectAppCentrifugal()
        val ann = server.state.newUser { profile.addProperty("first_name", "Ann") }
        val bob = server.state.newUser { profile.addProperty("first_name", "Bob") }
        val fromAnn = MessageRoutes.send(server, ann, me, "Hi from Ann")
        MessageRoutes.send(server, bob, me, "Hi from Bob")

        val host = Robolectric.buildActivity(ListHost::class.java).setup().get()
        val frag = MessageListFrag()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        val rv = frag.requireView().findViewById<RecyclerView>(R.id.rv_messages)
        fun row(i: Int): View { rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920); return rv.findViewHolderForAdapterPosition(i)!!.itemView }
        fun names() = (0 until rv.adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.txt_name).text.toString() }
        waitFor { rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("Bob", "Ann"), names())
        // The picture is the row's small avatar, not a cover over the list.
        assertTrue(row(0).findViewById<View>(R.id.profile_picture).width < rv.width / 4)

        server.realtime.event("app_notifications_channel_${me.id}", "ConversationTypingStatusNotification",
            "conversation_id" to fromAnn.conversationId, "typing_status" to true)
        waitFor { row(1).findViewById<View>(R.id.animation_view).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.animation_view).visibility)

        MessageRoutes.send(server, ann, me, "Still there?")
        waitFor { names().first() == "Ann" }
        assertEquals(listOf("Ann", "Bob"), names())
        assertEquals("Still there?", row(0).findViewById<TextView>(R.id.txt_message).text.toString())

        row(0).findViewById<View>(R.id.fore_ground).performClick()
        val next = nextStarted()!!
        assertEquals(MessageWindowAct::class.java.name, next.component!!.className)
        assertEquals(ann.id.toString(), next.getStringExtra("partner_id"))
    }
}
