/*
 * Drives the conversation list fragment against the stub server and its realtime channel, inside a
 * minimal host screen, and checks what each row shows. One test seeds two incoming conversations,
 * then pushes a typing event and a new message and checks the row order, the typing animation and
 * the chat that a tap opens. The other hides one partner, blocks another from the chat screen, and
 * unhides the first from the hidden users' page. After each step it checks the list, a freshly
 * started list and the Messages badge against the server state. Each test starts with `signIn` and
 * reads rows only after forcing a layout pass.
 */
package com.garrotor.main.message.view.frag

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.api.Api
import com.garrotor.base.BaseApp
import com.garrotor.helper.custom.bottomsheet.HideReportBsd
import com.garrotor.helper.widgets.Toolbar
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.view.ProfileNewAct
import com.garrotor.main.profile.view.ProfileNewFrag
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import com.garrotor.main.settingmodule.tapRow
import com.garrotor.main.settingmodule.view.HiddenUserAct
import com.garrotor.main.settingmodule.withText
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.MessageRoutes
import stubserver.json

/** A screen of the app's kind to hold the fragment, as the main screen's pager holds it. */
class ListHost : com.garrotor.base.BaseAct() {
    /**
     * The host needs a layout of its own, but the fragment is added over `android.R.id.content`,
     * so what this layout holds is never checked.
     */
    override fun getLayout() = R.layout.act_chat
    /**
     * Left empty because the host has no views of its own to bind; all the checks go through the
     * fragment.
     */
    override fun initViews(binding: androidx.databinding.ViewDataBinding, savedInstanceState: android.os.Bundle?) {}
}

/** The conversation list, kept current by the user's realtime channel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageListFragTest : AppTest() {

    @Test
    fun listsConversationsAndFollowsTypingAndNewMessages() {
        // The profile carries an active subscription, so the user signed in has one when the list
        // loads.
        val me = signIn { profile.addProperty("first_name", "Me"); fields.add("subscription", json("active" to true)) }
        (app as BaseApp).connectAppCentrifugal()
        // Ann and Bob are created first, so both exist on the server before any message refers to
        // them.
        val ann = server.state.newUser { profile.addProperty("first_name", "Ann") }
        val bob = server.state.newUser { profile.addProperty("first_name", "Bob") }
        // Bob's message is sent after Ann's, so it is the newer one; newest first gives the order
        // Bob, Ann. The result for Ann is kept for the conversation id her typing event needs
        // later.
        val fromAnn = MessageRoutes.send(server, ann, me, "Hi from Ann")
        MessageRoutes.send(server, bob, me, "Hi from Bob")

        // `setup()` takes the activity through create, start and resume, so the fragment manager
        // is ready for the transaction below.
        val host = Robolectric.buildActivity(ListHost::class.java).setup().get()
        val frag = MessageListFrag()
        // `commitNow` runs the transaction at once, so `requireView()` on the next line already
        // has a view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        val rv = frag.requireView().findViewById<RecyclerView>(R.id.rv_messages)
        // RecyclerView only makes view holders for laid-out positions, so each row lookup first
        // measures and lays out the list at 1080 x 1920. The `!!` fails the test if the row still
        // has no holder.
        fun row(i: Int): View { rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920); return rv.findViewHolderForAdapterPosition(i)!!.itemView }
        fun names() = (0 until rv.adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.txt_name).text.toString() }
        // The rows come from an asynchronous load, so this waits until both conversations are in
        // the adapter.
        waitFor { rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("Bob", "Ann"), names())
        // The picture is the row's small avatar, not a cover over the list.
        assertTrue(row(0).findViewById<View>(R.id.profile_picture).width < rv.width / 4)

        // The event goes to the signed-in user's own channel, `app_notifications_channel_<id>`,
        // and names Ann's conversation with a typing status of true.
        server.realtime.event("app_notifications_channel_${me.id}", "ConversationTypingStatusNotification",
            "conversation_id" to fromAnn.conversationId, "typing_status" to true)
        // Ann is at position 1 here because Bob's message is newer.
        waitFor { row(1).findViewById<View>(R.id.animation_view).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.animation_view).visibility)

        // A new message from Ann makes her conversation the newest, so the order flips to Ann,
        // Bob.
        MessageRoutes.send(server, ann, me, "Still there?")
        waitFor { names().first() == "Ann" }
        assertEquals(listOf("Ann", "Bob"), names())
        // The row's preview shows the latest message, not the first one.
        assertEquals("Still there?", row(0).findViewById<TextView>(R.id.txt_message).text.toString())

        // The tap goes to the swipe row's foreground, the layer that stays visible while the row
        // is closed.
        row(0).findViewById<View>(R.id.fore_ground).performClick()
        val next = nextStarted()!!
        assertEquals(MessageWindowAct::class.java.name, next.component!!.className)
        // The partner id goes into the chat intent as a string, so it is compared with
        // `ann.id.toString()`.
        assertEquals(ann.id.toString(), next.getStringExtra("partner_id"))
    }

    /** A conversation hidden from the list and a partner blocked from the chat stay out of it (reloaded, started anew) and out of the Messages badge until unhidden. */
    @Test
    fun hiddenAndBlockedPartnersStayOutOfTheListUntilUnhidden() {
        // The same signed-in user with an active subscription as in the first test.
        val me = signIn { profile.addProperty("first_name", "Me"); fields.add("subscription", json("active" to true)) }
        // Ann, Bob and Cat are created and each sends one message, in that order, so Cat's is the
        // newest. Index 0 keeps Ann for the unhide check at the end.
        val ann = listOf("Ann", "Bob", "Cat").map { n -> server.state.newUser { profile.addProperty("first_name", n) }.also { MessageRoutes.send(server, it, me, "Hi from $n") } }[0]
        // Each call builds a new host and fragment and waits for at least one row. Both tests of a
        // fresh start go through here: the first screen here and the later checks that the list
        // loads anew.
        fun start(): Pair<org.robolectric.android.controller.ActivityController<ListHost>, RecyclerView> {
            val host = Robolectric.buildActivity(ListHost::class.java).setup()
            val frag = MessageListFrag().also { host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
            return host to frag.requireView().findViewById<RecyclerView>(R.id.rv_messages).also { rv -> waitFor { rv.adapter!!.itemCount > 0 } }
        }
        fun RecyclerView.names() = (0 until adapter!!.itemCount).map { rowText(it, R.id.txt_name) }
        // Finds the row by its shown name. An `indexOf` of -1 gives no holder, so the `!!` fails
        // the test when the name is missing.
        fun RecyclerView.row(name: String) = findViewHolderForAdapterPosition(names().indexOf(name))!!.itemView
        // Asks the badge endpoint synchronously through the app's own API client, so the count is
        // the server's and not a cached value on screen.
        fun badge() = Api.commonModule().getBadges().execute().body()!!.badge.messages
        val (host, rv) = start()
        assertEquals(listOf("Cat", "Bob", "Ann"), rv.names())
        // Before anything is hidden, the Messages badge counts all three conversations.
        assertEquals(3, badge())
        // Ann's row, swiped open, is hidden.
        rv.row("Ann").findViewById<SwipeLayout>(R.id.swipe).open(false)
        // The swipe layout was opened without animation just above, which is why the hide button
        // can be on screen for `assertOnScreen`.
        rv.row("Ann").findViewById<View>(R.id.hide_chat).also { assertOnScreen(it) }.performClick()
        assertTrue(waitFor { rv.names() == listOf("Cat", "Bob") })
        // Bob is blocked from his chat, which closes onto the list.
        rv.row("Bob").findViewById<View>(R.id.fore_ground).also { assertOnScreen(it) }.performClick()
        // The chat is opened from the intent that the row tap started, as the app would open it.
        val chat = open(MessageWindowAct::class.java, nextStarted()!!)
        // `idle()` lets the bottom sheet that the settings icon shows be attached before it is
        // looked up.
        chat.findViewById<View>(R.id.img_setting).also { assertOnScreen(it) }.performClick(); idle()
        // `single()` fails if the sheet was not shown, or was shown twice. The block entry leads
        // on to the report dialog.
        chat.supportFragmentManager.fragments.filterIsInstance<HideReportBsd>().single().requireView().findViewById<View>(R.id.tv_block).also { assertOnScreen(it) }.performClick(); idle()
        // Blocking needs a reason: it is typed in, then the toolbar's second right-hand action
        // sends it.
        chat.supportFragmentManager.fragments.filterIsInstance<ReportUserDialFrag>().single().requireView()
            .run { findViewById<EditText>(R.id.et_reason).setText("Rude"); findViewById<Toolbar>(R.id.toolbar).tvRight2.also { assertOnScreen(it) }.performClick() }
        // The chat finishes once the block is done, so control is back on the list.
        assertTrue(waitFor { chat.isFinishing })
        // The app answers a reload within 15 s with its stored copy of the page (APICallBack.cacheResponse): those 15 s pass.
        fun later() = host.get().cacheDir.listFiles()!!.forEach { it.deleteRecursively() }
        // Clearing the host's cache directory removes the app's stored page, so the reload below
        // has to reach the server.
        later()
        // Pausing and resuming the host is what triggers the reload of the list.
        host.pause().resume()
        waitFor { rv.names() == listOf("Cat") }
        assertEquals(listOf("Cat"), rv.names())
        // A list built from scratch shows the same single row, so the filtering comes from the
        // server and not from the old screen's state.
        assertEquals(listOf("Cat"), start().second.names())
        // Only Cat's conversation still counts: the hidden one and the blocked one both drop out
        // of the badge.
        assertEquals(1, badge())
        // Ann is unhidden from the hidden users' page, through her profile's menu.
        val hidden = open(HiddenUserAct::class.java).findViewById<RecyclerView>(R.id.rv_user)
        // The hidden users' page loads asynchronously, so this waits until Ann's row is there.
        assertTrue(waitFor { hidden.withText("Ann") != null })
        tapRow(hidden, "Ann")
        // `generateSequence { nextStarted() }.last()` drains every started intent and keeps the
        // last one, which is the profile that the row tap opened.
        val profile = open(ProfileNewAct::class.java, generateSequence { nextStarted() }.last()).supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        // `runCatching` covers the time before `profileData` is set, when reading it throws
        // instead of returning null.
        assertTrue(waitFor { runCatching { profile.profileData.id == ann.id }.getOrDefault(false) })
        profile.requireView().findViewById<View>(R.id.toolbar).findViewById<View>(R.id.iv_right_icon).also { assertOnScreen(it) }.performClick(); idle()
        // On a hidden user the sheet's hide entry undoes the hide, so tapping it unhides Ann.
        profile.childFragmentManager.fragments.filterIsInstance<HideReportBsd>().single().requireView().findViewById<View>(R.id.tvHide).also { assertOnScreen(it) }.performClick()
        // The server's hide record for the pair (me, Ann) must be gone before the list is
        // reloaded.
        assertTrue(waitFor { !server.state.hides.containsKey(me.id to ann.id) })
        // The cache is cleared again so that the fresh list below is read from the server.
        later()
        // Ann comes back last because her message is still the oldest of the three.
        assertEquals(listOf("Cat", "Ann"), start().second.names())
        // Ann counts in the badge again; Bob stays out because he is still blocked.
        assertEquals(2, badge())
    }
}
