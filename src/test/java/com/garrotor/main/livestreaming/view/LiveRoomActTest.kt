/*
 * Drives the live room as a viewer against the test server. One test checks that a second viewer's
 * join reaches the room's viewer count and that the room's controls all fit on a 360x740dp screen.
 * The other checks that when the streamer ends the stream, the viewer gets the ended dialog
 * listing the one other live stream.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Watching a live stream. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRoomActTest : LiveRoomTest() {
    @Test
    fun viewerJoinsAndAnotherViewerJoiningUpdatesTheViewerCount() {
        val me = signIn(); val st = liveStream()
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        // Waits until the server lists only this user as a viewer, so the later join makes the
        // count exactly 2.
        assertTrue(waitFor { st.viewers.toList() == listOf(me.id) })
        idle(1000)
        joins(server.state.newUser(), st)
        assertTrue(waitFor { act.mBinding.tvViewerCount.text.toString() == "2" })
        // A viewer's room: the top bar, the chat (once it lists the join) and the bottom row lie on the phone's screen.
        assertTrue(waitFor { act.mBinding.rvMessage.childCount > 0 })
        // Checks the controls only after the chat has a row, so the room is laid out with the chat
        // holding the join.
        for (id in listOf(R.id.ll_profile, R.id.tv_viewer_count, R.id.iv_follow, R.id.iv_share, R.id.iv_close, R.id.rv_message,
                R.id.ll_message, R.id.iv_options_viewer, R.id.iv_like, R.id.iv_gift, R.id.iv_diamond)) assertOnScreen(act.findViewById(id))
    }

    @Test
    fun whenTheStreamerEndsTheViewerSeesTheEndedScreenListingOtherStreams() {
        // Ending every earlier stream leaves Stella's and Olga's as the only live ones. Once
        // Stella's ends, the dialog should list exactly one row.
        server.state.streams.values.forEach { it.ended = true }
        signIn(); val st = liveStream("Stella"); liveStream("Olga")
        val streamer = server.state.users[st.userId]!!
        val phone = hostPhone(streamer, st)
        open(LiveRoomAct::class.java, viewerIntent(st))
        idle(2000)
        // The streamer ends the stream from their phone, which leaves the video channel.
        assertEquals(200, call(streamer, "api/v2/live_streams/${st.channel}/ended", method = "PUT"))
        phone.leaveChannel()
        val rows = shownDialog(R.id.rv_stream)!!.findViewById<RecyclerView>(R.id.rv_stream)
        // Stella's ended stream is left out of the dialog's list, so its single row must be
        // Olga's.
        assertTrue(waitFor { rows.childCount == 1 })
        assertEquals("Olga", rows.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        assertOnScreen(rows.getChildAt(0), "Olga's stream")
    }
}
