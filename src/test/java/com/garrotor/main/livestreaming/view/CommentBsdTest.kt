/*
 * Robolectric tests that open a live room, send text through its comment sheet and check the
 * result on the stub server and in the room's views. comment() opens the room as a viewer and
 * hands it to say(), which waits for the realtime connection, opens the sheet from ll_message, can
 * switch to a love note, fills et_message and taps iv_send. say() returns the room so a test can
 * inspect its chat list, pinned list or suggestion chips afterwards. Results arrive
 * asynchronously, so each test polls with waitFor rather than asserting at once.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import stubserver.State
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import com.garrotor.AppConstants
import com.garrotor.base.BaseApp

/** Commenting in the room through CommentBsd, and with a predefined message; love notes pinned in the room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentBsdTest : LiveRoomTest() {
    /**
     * Returns the room from say(), so callers can read its views after the send.
     */
    private fun comment(st: State.Stream, text: String, loveNote: Boolean = false) = say(open(LiveRoomAct::class.java, viewerIntent(st)), text, loveNote)

    /** Says the text in the open room through its comment box (a love note with [loveNote]). */
    private fun say(act: LiveRoomAct, text: String, loveNote: Boolean = false): LiveRoomAct {
        // The room is connected to the realtime server (a comment sent before is dropped).
        waitFor { act.streamerProfile != null && runCatching { act.loveNoteSignal }.isSuccess &&
            (app as BaseApp).centrifugalClientStatus == AppConstants.App.CentrifugeConnectionStatus.CONNECTED }
        assertOnScreen(act.findViewById(R.id.ll_message))
        // The idle gives the sheet time to be created; the !! on the next line fails the test if
        // commentBsd or its dialog is still null.
        act.findViewById<View>(R.id.ll_message).performClick(); idle(1000)
        val sheet = act.commentBsd!!.dialog!!
        if (loveNote) {
            // The love-note switch is tapped before the text is set, so the text goes out as a
            // love note.
            sheet.findViewById<View>(R.id.iv_love_note).performClick(); idle()
            // The love note's details read with their labels, not their keys.
            assertTrue(texts(sheet.window!!.decorView).containsAll(listOf("Pinned time", "Number of characters")))
        }
        sheet.findViewById<EditText>(R.id.et_message).setText(text)
        assertOnScreen(sheet.findViewById(R.id.iv_send))
        // The send tap takes whatever et_message holds at that moment.
        sheet.findViewById<View>(R.id.iv_send).performClick()
        return act
    }

    @Test
    fun viewerCommentReachesTheStream() {
        signIn(); val st = liveStream()
        comment(st, "hello room")
        // waitFor returns whether the condition came true, so assertTrue fails if the comment
        // never reaches the stream.
        assertTrue(waitFor { st.comments.any { it.toString().contains("hello room") } })
    }

    /** A broadcaster just live opens the comment box in their own room (which has heard the love-note settings); their comments reach the chat. */
    @Test
    fun broadcasterCommentsInTheirOwnRoom() {
        val (streamer, st) = liveStreamer(); logInAs(streamer)
        // The same room is reused for both messages below, so each message's check must pass
        // before the next one is sent.
        val act = openRoom(st, role = 1)
        val list = act.findViewById<RecyclerView>(R.id.rv_message)
        listOf("Welcome, everyone", "Thanks for coming").forEach { text ->
            say(act, text)
            // The text is the assertion message, so a failure names the lost comment. It passes
            // only once the server has the comment and a bound row in rv_message shows it.
            assertTrue(text, waitFor { st.comments.any { it.toString().contains(text) } &&
                (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tv_comment)?.text?.contains(text) == true } })
        }
    }

    @Test
    fun commentAndJoinShowInTheRoomsChat() {
        signIn(); val st = liveStream()
        val act = comment(st, "hello room")
        // The joiner's first_name "Jo" is what produces the "Jo just joined" row searched for
        // below.
        joins(server.state.newUser { profile.addProperty("first_name", "Jo") }, st)
        val list = act.findViewById<RecyclerView>(R.id.rv_message)
        // Scans only rows currently attached to the list and returns the first whose tv_comment
        // contains the text, or null.
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_comment).text.contains(text) }
        assertTrue(waitFor { row("hello room") != null && row("Jo just joined") != null })
        assertOnScreen(list)
        assertOnScreen(row("hello room")!!, "the comment's row")
    }

    /** A love note at the base price is pinned whole for its pinned time; its card opens from the pinned list. */
    @Test
    fun loveNoteIsPinnedWholeUntilItExpires() {
        signIn { diamonds = 100 }; val st = liveStream()
        val note = "Happy birthday, have a lovely day!"
        val act = comment(st, note, loveNote = true)
        val pinned = act.findViewById<RecyclerView>(R.id.rv_ln_pinned_comment)
        // Waits for a laid-out child as well as the adapter count, because getChildAt(0) is used
        // right after.
        assertTrue(waitFor { pinned.adapter?.itemCount == 1 && pinned.getChildAt(0) != null })
        assertOnScreen(pinned.getChildAt(0), "the pinned love note")
        pinned.getChildAt(0).performClick()
        val card = shownDialog(R.id.lay_ln_pinned_comment)!!
        assertEquals(note, card.findViewById<TextView>(R.id.tv_message).text.toString())
        // The longer 30-second timeout covers the note's pinned time before it leaves the list.
        assertTrue(waitFor(30_000) { pinned.adapter?.itemCount == 0 })
    }

    @Test
    fun predefinedMessageShowsAndIsSentOnTap() {
        val u = signIn(); val st = liveStream()
        prefs.isLiveStreamViewerFtuiShown = true
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        waitFor { act.streamerProfile != null }
        // Publishes the suggestion on the room channel addressed to the signed-in user, so the
        // chip's text comes from message_suggestions.
        server.realtime.event(st.roomChannel, "LiveRoomMessageSuggestionNotification", "action_user_id" to u.id, "message_suggestions" to listOf("Hi there"))
        val rows = act.findViewById<RecyclerView>(R.id.rv_predefined_messages)
        assertTrue(waitFor { rows.childCount > 0 })
        val chip = rows.getChildAt(0)
        assertEquals("Hi there", chip.findViewById<TextView>(R.id.tv_message).text.toString())
        assertOnScreen(chip, "the predefined message")
        // A tap on the chip sends its text directly, without the comment sheet.
        chip.performClick()
        assertTrue(waitFor { st.comments.any { it.toString().contains("Hi there") } })
    }

    @Test
    fun forbiddenWordIsLoggedAndNotSent() {
        signIn(); val st = liveStream()
        // Set before the comment is sent, so the sheet has the "live_stream" word list when it
        // checks the text.
        prefs.bannedWords = JsonParser.parseString("""{"live_stream":["badword"]}""")
        comment(st, "a badword here")
        assertTrue(waitFor { server.state.events.any { it.toString().contains("android.live_streams.forbidden_word") } })
        // Checked after the logged event appears, so by then the comment has been held back, not
        // merely delayed.
        assertTrue(st.comments.isEmpty())
    }
}
