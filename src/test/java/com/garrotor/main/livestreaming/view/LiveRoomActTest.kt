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

/** L2: watching a live stream. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRoomActTest : LiveRoomTest() {
    @Test
    fun viewerJoinsAndAnotherViewerJoiningUpdatesTheViewerCount() {
        val me = signIn(); val st = liveStream()
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        assertTrue(waitFor { st.viewers.toList() == listOf(me.id) })
        idle(1000)
        joins(server.state.newUser(), st)
        assertTrue(waitFor { act.mBinding.tvViewerCount.text.toString() == "2" })
    }

    @Test
    fun whenTheStreamerEndsTheViewerSeesTheEndedScreenListingOtherStreams() {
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
        assertTrue(waitFor { rows.childCount == 1 })
        assertEquals("Olga", rows.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        assertOnScreen(rows.getChildAt(0), "Olga's stream")
    }
}
