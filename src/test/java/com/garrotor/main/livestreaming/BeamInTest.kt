package com.garrotor.main.livestreaming

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.data.model.local.BeamInJoinRequest
import com.garrotor.main.livestreaming.view.BeamRequestListDialFrag
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A viewer asks to beam in; the streamer admits them from the request list and the room is told. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BeamInTest : LiveRoomTest() {

    /** The beam-in requests of the wristband rooms: production is served co-streaming (CoStreamTest), so these users switched to staging in the settings. */
    @org.junit.Before
    fun onStaging() { prefs.isStagingEnvironment = true }

    @Test
    fun streamerAdmitsAViewersBeamInRequest() {
        val (streamer, stream) = liveStreamer()
        val viewer = server.state.newUser(named("Vic"))
        logInAs(streamer)
        val room = openRoom(stream, role = 1)
        // The viewer joins and asks to beam in from their own phone: the join goes through the server, the ask over the room channel.
        joins(viewer, stream)
        assertTrue(waitFor { room.findViewById<TextView>(R.id.tv_viewer_count).text.toString() == "1" })
        server.realtime.publish(stream.roomChannel, Gson().toJson(BeamInJoinRequest("GarroTor.LiveStream.BeamInJoinRequest", viewer.id.toString())))

        val button = room.findViewById<android.view.View>(R.id.ll_beam_request)
        assertTrue(waitFor { room.findViewById<TextView>(R.id.tv_beam_request).text.contains("1") })
        idle()
        assertOnScreen(button)
        button.performClick()
        val list = room.shownFragment<BeamRequestListDialFrag>()
        val rows = list!!.requireView().findViewById<RecyclerView>(R.id.rv_requests)
        assertTrue(waitFor { rows.layout(0, 0, 1000, 2000); rows.childCount == 1 })
        assertEquals("Vic", rows.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString().substringBefore(","))
        rows.requestLayout(); idle()
        assertOnScreen(rows.getChildAt(0).findViewById(R.id.tv_accept))
        rows.getChildAt(0).findViewById<android.view.View>(R.id.tv_accept).performClick()

        // The room hears that the viewer beams in.
        assertTrue(waitFor { server.realtime.history(stream.roomChannel).any { it.contains("BeamInJoinNotification") && it.contains(viewer.id.toString()) } })
        assertTrue(waitFor { !button.isShown })
    }
}
