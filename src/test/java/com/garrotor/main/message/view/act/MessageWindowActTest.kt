/*
 * Exercises MessageWindowAct against the stub server and its realtime channel: reading and
 * replying, deleting, membership limits and gifts. Every test calls signIn first. It fills the
 * lateinit me, stores the profile in prefs and connects the app's realtime client before any chat
 * opens. partner is created lazily on first use. Messages are seeded through MessageRoutes, chat
 * opens the window with the partner's extras, and the row helpers read rows from the RecyclerView,
 * laying it out when a row has no holder yet. Each test checks both the screen and server.state.
 */
package com.garrotor.main.message.view.act

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.custom.bottomsheet.DeleteMessageBsd
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.settingmodule.view.DiamondAct
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garrotor.main.general.drawFrames
import com.garrotor.main.settingmodule.withText
import com.garrotor.main.entrymodule.view.MainAct
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.MessageRoutes
import stubserver.State
import stubserver.json

/** Chatting with a user, opened as the conversation list opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageWindowActTest : AppTest() {
    /**
     * Assigned only in signIn; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var me: State.User
    /**
     * Created on first access, after signIn in every test, with the first name Ann that the header
     * and list checks look for.
     */
    private val partner by lazy { server.state.newUser { profile.addProperty("first_name", "Ann") } }

    /**
     * diamonds seeds the stub balance; with giftInfoSeen false the onboarding flags list is left
     * empty instead of holding gift_message_sent.
     */
    private fun signIn(subscribed: Boolean, diamonds: Int = 0, giftInfoSeen: Boolean = true) {
        me = logIn {
            profile.addProperty("first_name", "Me"); this.diamonds = diamonds
            if (subscribed) fields.add("subscription", json("active" to true))
            fields.add("onboarding_state", json("flags" to if (giftInfoSeen) listOf("gift_message_sent") else listOf()))
        }
        // The stub's own user JSON, wrapped under "user", is parsed into ProfilePojo so the app's
        // stored profile matches what the server holds.
        prefs.userInfo = Gson().fromJson(json("user" to server.state.userJson(me)), ProfilePojo::class.java)
        // Listening on the user's channel, as the running app does.
        (app as com.garrotor.base.BaseApp).connectAppCentrifugal()
        // Waiting for a subscriber on the user's channel means realtime events published
        // afterwards reach the app.
        waitFor { server.realtime.subscribers("app_notifications_channel_${me.id}") > 0 }
    }

    /**
     * When no conversation id is given, -1 is passed, as in the test that seeds no message.
     */
    private fun chat(conversationId: Int = -1): MessageWindowAct =
        open(MessageWindowAct::class.java, Intent(app, MessageWindowAct::class.java)
            .putExtra("partner_id", partner.id.toString()).putExtra("partner_name", partner.name)
            .putExtra("partner_conversation_id", conversationId))

    private fun MessageWindowAct.rows() = findViewById<RecyclerView>(R.id.rv_messages)
    /**
     * If position i has no holder yet, the list is measured and laid out at 1080x1920 and looked
     * up again; !! fails if it is still unbound.
     */
    private fun MessageWindowAct.row(i: Int) = rows().run { findViewHolderForAdapterPosition(i) ?: run { measure(1080, 1920); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(i)!! } }.itemView
    private fun MessageWindowAct.rowText(i: Int) = row(i).findViewById<TextView>(R.id.txt_message).text.toString()

    /**
     * After the tap, it idles one second so the send request and the list update can finish before
     * the caller checks.
     */
    private fun MessageWindowAct.send(text: String) {
        findViewById<EditText>(R.id.et_message).setText(text)
        findViewById<android.view.View>(R.id.tv_send).also { assertOnScreen(it) }.performClick()
        idle(1000)
    }

    /**
     * which is a DialogInterface.BUTTON_* constant; the cast fails if the latest dialog is not an
     * AlertDialog.
     */
    private fun clickDialog(which: Int) { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick(); idle() }

    @Test
    fun readsThePartnersMessageAndReplies() {
        signIn(subscribed = true)
        // send returns the stored message, whose conversationId opens the chat and whose id is
        // compared with the read marker.
        val first = MessageRoutes.send(server, partner, me, "Hi there")
        val act = chat(first.conversationId)
        // Waits both for the row and for the server recording that me read the conversation.
        waitFor { act.rows().adapter!!.itemCount == 1 && server.state.conversations[first.conversationId]!!.readAt[me.id] != null }
        assertEquals("Hi there", act.rowText(0))
        assertFalse(act.row(0).findViewById<android.view.View>(R.id.txt_message_delete).isShown)  // said only of deleted ones
        // The read marker must be the id of exactly this message.
        assertEquals(first.id, server.state.conversations[first.conversationId]!!.readAt[me.id])
        // The header names the partner and opens their profile; the menu beside it reports or blocks.
        assertEquals("Ann", act.findViewById<TextView>(R.id.tv_name_age).text.toString())
        act.findViewById<android.view.View>(R.id.ll_chat).also { assertOnScreen(it) }.performClick()
        // Tapping the header must start an activity whose class name contains Profile.
        assertTrue(nextStarted()!!.component!!.className.contains("Profile"))
        act.findViewById<android.view.View>(R.id.img_setting).also { assertOnScreen(it) }.performClick()
        idle()
        // The settings icon shows its menu as a HideReportBsd fragment.
        assertTrue(act.supportFragmentManager.fragments.any { it is com.garrotor.helper.custom.bottomsheet.HideReportBsd })
        assertOnScreen(act.findViewById(R.id.et_message))

        act.send("Hello Ann")
        // This local chat() hides the outer helper inside this test and returns the server's
        // messages for the conversation in stored order.
        fun chat() = server.state.messages.filter { it.conversationId == first.conversationId }
        waitFor { chat().size == 2 }
        assertEquals(listOf("Hi there", "Hello Ann"), chat().map { it.text })
        assertEquals(me.id, chat().last().senderId)
        // The sent message shows once.
        idle(1000)
        // Two rows, the partner's and the reply, after a further second of realtime delivery.
        assertEquals(2, act.rows().adapter!!.itemCount)
    }

    @Test
    fun aShortChatAsksForNoReview() {
        signIn(subscribed = true)
        // No conversation is seeded, so the chat opens with -1.
        val act = chat()
        act.send("Hello Ann")
        // Exactly one row, the sent message, must be shown once the server holds it.
        assertTrue(waitFor { server.state.messages.any { it.senderId == me.id } && act.rows().adapter!!.itemCount == 1 })
        // The safe call also lets the check pass when no result intent was set.
        assertFalse(org.robolectric.Shadows.shadowOf(act).resultIntent?.getBooleanExtra("57", false) == true)
    }

    @Test
    fun memberReachingChatFromMainHasNoMessageLimit() {
        signIn(subscribed = true)
        val first = MessageRoutes.send(server, partner, me, "Hi")
        // The main screen is opened as at launch, and the test waits until its message list view
        // exists.
        val main = open(MainAct::class.java, startMain())
        waitFor { main.findViewById<android.view.View?>(R.id.rv_messages) != null }
        // Selecting the message tab shows the conversation list.
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.bnv_message
        val list = main.findViewById<RecyclerView>(R.id.rv_messages)
        waitFor { list.withText("Ann") != null }
        // Drawing frames gives the rows real bounds for the on-screen check.
        drawFrames(main)
        // Climbs from the text view to the list's direct child, so fore_ground is searched within
        // the whole row.
        var row = list.withText("Ann")!!; while (row.parent !== list) row = row.parent as android.view.View
        row.findViewById<android.view.View>(R.id.fore_ground).also { assertOnScreen(it, "conversation") }.performClick()
        val act = open(MessageWindowAct::class.java, nextStarted()!!)
        waitFor { act.rows().adapter!!.itemCount == 1 && server.state.conversations[first.conversationId]!!.readAt[me.id] != null }
        act.send("Hello Ann")
        waitFor { act.rows().adapter!!.itemCount == 2 }
        // For a member, the free-message label stays hidden after sending.
        assertFalse(act.findViewById<android.view.View>(R.id.fl_free_message_label).isShown)
    }

    @Test
    fun deletesOwnMessage() {
        signIn(subscribed = true)
        // A message from me, then the partner's reply, both in the same conversation.
        val mine = MessageRoutes.send(server, me, partner, "Oops")
        MessageRoutes.send(server, partner, me, "No worries")
        val act = chat(mine.conversationId)
        waitFor { act.rows().adapter!!.itemCount == 2 }
        assertEquals(listOf("Oops", "No worries"), listOf(act.rowText(0), act.rowText(1)))  // oldest on top, newest above the input
        // A long press on one's own message opens the DeleteMessageBsd sheet.
        act.row(0).findViewById<TextView>(R.id.txt_message).also { assertOnScreen(it) }.performLongClick()
        idle()
        val sheet = act.supportFragmentManager.fragments.filterIsInstance<DeleteMessageBsd>().single()
        val delete = sheet.requireView().findViewById<TextView>(R.id.tv_delete)
        assertOnScreen(delete)
        assertEquals(act.getString("delete"), delete.text.toString())
        delete.performClick()
        idle()
        // The positive button confirms the deletion in the dialog that follows the sheet.
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitFor { mine.deleted }
        // waitFor's result is not asserted, so the flag is asserted here.
        assertTrue(mine.deleted)
    }

    @Test
    fun nonMemberIsSentToMembershipForLockedMessagesAndAfterTheFreeOnes() {
        signIn(subscribed = false)
        val first = MessageRoutes.send(server, partner, me, "Secret")
        val act = chat(first.conversationId)
        waitFor { act.rows().adapter!!.itemCount == 1 }
        // A non-member sees the partner's message locked, marked by the lock character.
        assertTrue(act.rowText(0).contains("🔒"))
        act.row(0).findViewById<TextView>(R.id.txt_message).also { assertOnScreen(it) }.performClick()
        assertEquals(MembershipAct::class.java.name, nextStarted()!!.component!!.className)

        // Fills the free allowance on the server, so the next send from the screen is over the
        // limit.
        repeat(MessageRoutes.FREE_MESSAGES) { MessageRoutes.send(server, me, partner, "free $it") }
        act.send("one more")
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals(MembershipAct::class.java.name, nextStarted()!!.component!!.className)
        // Still FREE_MESSAGES: the message over the limit was never stored.
        assertEquals(MessageRoutes.FREE_MESSAGES, server.state.messages.count { it.senderId == me.id })
    }

    /**
     * tv_send is tapped only once its width equals the _30sdp dimension, the form in which tapping
     * it opens the gift sheet.
     */
    private fun MessageWindowAct.openGifts() {
        val send = findViewById<android.view.View>(R.id.tv_send)
        val giftWidth = resources.getDimension(com.intuit.sdp.R.dimen._30sdp).toInt()
        waitFor { send.layoutParams.width == giftWidth }
        idle()
        assertOnScreen(send)
        send.performClick()
    }

    /**
     * Null until a gift sheet has been added; lastOrNull takes the most recent one.
     */
    private fun MessageWindowAct.gifts() = supportFragmentManager.fragments.filterIsInstance<GiftNewBsd>().lastOrNull()

    private fun MessageWindowAct.tapFirstGift() {
        openGifts()
        // Yields the top gift row only once it has bound children; singleOrNull gives null when
        // there are no sheets or more than one.
        fun pages() = supportFragmentManager.fragments.filterIsInstance<GiftNewBsd>().singleOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.rv_gifts_top)?.takeIf { it.childCount > 0 }
        waitFor { pages() != null }
        // The page's two rows of gifts lie inside the sheet's window; the first gift is tapped as a finger finds it.
        assertOnScreen((pages()!!.parent as android.view.View).findViewById<RecyclerView>(R.id.rv_gifts_bottom).getChildAt(0), "second row")
        // Taps the root of the gift at adapter position 0.
        pages()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.root).also { assertOnScreen(it, "Rose") }.performClick()
        idle()
    }

    @Test
    fun sendsAGiftForDiamonds() {
        // With 3 diamonds, the first gift's price leaves the 2 asserted below, so that gift costs
        // 1.
        signIn(subscribed = true, diamonds = 3)
        val first = MessageRoutes.send(server, partner, me, "Hi")
        val act = chat(first.conversationId)
        idle(2000)
        act.tapFirstGift()
        // Waits for the server to deduct the price from the stub balance.
        waitFor { me.diamonds < 3 }
        val gift = server.state.messages.last { it.conversationId == first.conversationId }
        assertEquals("Rose", gift.gift!!["name"].asString)
        assertEquals(2, me.diamonds)
        // The chat shows the gift once and the balance the server answered.
        assertTrue(waitFor { prefs.diamonds == 2 })
        // Two rows: the partner's Hi and the gift.
        assertEquals(2, act.rows().adapter!!.itemCount)
    }

    @Test
    fun giftSheetShowsTheBalanceLeftAfterGiftsElsewhere() {
        // The first gift in a chat shows its info dialog, which stores the profile (the balance with it).
        signIn(subscribed = true, diamonds = 8, giftInfoSeen = false)
        // Gifts sent elsewhere (a room) left 2 of the 8 diamonds the stored profile still names.
        me.diamonds = 2; prefs.diamonds = 2
        // giftInfoSeen is false here, so opening the gifts first shows InfoMessageDialFrag.
        val first = MessageRoutes.send(server, partner, me, "Hi")
        val act = chat(first.conversationId)
        idle(2000)
        act.openGifts()
        idle()
        // The dialog's button dismisses it and then opens the gift sheet.
        act.supportFragmentManager.fragments.filterIsInstance<com.garrotor.main.common.view.InfoMessageDialFrag>().single()
            .requireView().findViewById<android.view.View>(R.id.tv_button).performClick()
        assertTrue(waitFor { act.gifts()?.view != null })
        // The sheet must show 2, the server balance, not the 8 still in the stored profile.
        assertEquals("2", act.gifts()!!.requireView().findViewById<TextView>(R.id.tv_balance).text.toString())
        assertEquals(2, prefs.diamonds)
    }

    @Test
    fun giftWithoutEnoughDiamondsLeadsToTheDiamondStore() {
        // With zero diamonds, tapping any gift cannot be paid for.
        signIn(subscribed = true, diamonds = 0)
        val first = MessageRoutes.send(server, partner, me, "Hi")
        val act = chat(first.conversationId)
        idle(2000)
        act.tapFirstGift()
        // The positive button of the insufficient-balance dialog opens the diamond store.
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals(DiamondAct::class.java.name, nextStarted()!!.component!!.className)
        // Only the partner's Hi remains; no gift message was stored.
        assertEquals(1, server.state.messages.count { it.conversationId == first.conversationId })
    }
}
