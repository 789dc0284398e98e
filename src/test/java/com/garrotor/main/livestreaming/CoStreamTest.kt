/*
 * Tests co-streaming from both sides of a live room against the stub server. As a viewer,
 * askToJoin logs in with a given diamond balance, opens the room and shows the diamond join popup.
 * The tests then read the requests the app publishes on the room channel and the diamonds the
 * server charges. As the streamer, a request is published on the channel as if from the viewer's
 * phone, then admitted from the request list. The viewer's tile appears once the viewer pays and
 * goes live through hostPhone.
 */
package com.garrotor.main.livestreaming

import android.app.Dialog
import com.garrotor.R
import com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification
import com.garrotor.data.model.local.CoStreamingHandshakeResponseNotification
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The co-stream flow: a viewer asks to join the stream, paying diamonds, and the streamer admits them; without enough diamonds the purchase popup shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoStreamTest : LiveRoomTest() {

    /**
     * Set by askToJoin or streamerAdmitsACoStreamRequest; a test reading it must call one of them
     * first.
     */
    private lateinit var room: com.garrotor.main.livestreaming.view.LiveRoomAct

    private fun askToJoin(diamonds: Int): Pair<stubserver.State.Stream, Dialog> {
        val (_, stream) = liveStreamer()
        // The login lambda names the viewer and sets the starting balance that the tests compare
        // against.
        logInAs { named("Vic")(this); this.diamonds = diamonds }
        // Camera and microphone are granted before the room opens, so the join flow already has
        // them.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        room = openRoom(stream)
        assertOnScreen(room.findViewById(R.id.tv_join))
        room.findViewById<android.view.View>(R.id.tv_join).performClick()
        val popup = shownDialog(R.id.tv_diamond_stream)!!
        idle()
        assertOnScreen(popup.findViewById(R.id.tv_diamond_stream))
        return stream to popup
    }

    /**
     * Parses every message in the room channel's history and keeps the co-stream requests, found
     * by their taskName.
     */
    private fun requests(stream: stubserver.State.Stream) = server.realtime.history(stream.roomChannel)
        .map { JsonParser.parseString(it).asJsonObject }.filter { it["taskName"]?.asString == "CoStreamingHandshakeRequestNotification" }

    @Test
    fun viewerAsksToCoStreamWithDiamonds() {
        val (stream, popup) = askToJoin(diamonds = 150)
        popup.findViewById<android.view.View>(R.id.tv_diamond_stream).performClick()
        // The request must say it is paid with diamonds and carry this viewer's id.
        assertTrue(waitFor { requests(stream).any { it["joining_by"].asString == "diamonds" && it.getAsJsonObject("user")["id"].asString == me.id.toString() } })
        // The streamer admits the request from their phone; the viewer joins, pays and shows in the video grid.
        server.realtime.publish(stream.roomChannel, Gson().toJson(CoStreamingHandshakeResponseNotification("CoStreamingHandshakeResponseNotification",
            prefs.userInfo.user.datingBattleUser, "diamonds", LiveRoomAct.CoStreamResponseType.ACCEPT.value)))
        // The array check is null-safe: until the first join, the stream has no co_streamers array
        // and the condition stays false.
        assertTrue(waitFor { stream.fields.getAsJsonArray("co_streamers")?.any { it.asJsonObject["user"].asJsonObject["id"].asString == me.id.toString() } == true })
        // From 150 down to 50, so the join cost 100 diamonds.
        assertEquals(50, me.diamonds)
        // Counts TextureViews anywhere under a view, one per video; the count should be 1 once the
        // viewer's own video is in the grid.
        fun videos(v: android.view.View): Int = if (v is android.view.TextureView) 1 else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).sumOf { videos(g.getChildAt(it)) } } ?: 0
        assertTrue(waitFor { videos(room.mGridVideoViewContainer!!) == 1 })
    }

    @Test
    fun viewerWithoutEnoughDiamondsIsOfferedDiamondsInstead() {
        val (stream, popup) = askToJoin(diamonds = 10)
        popup.findViewById<android.view.View>(R.id.tv_diamond_stream).performClick()
        // With 10 diamonds the join popup closes and the diamond purchase dialog opens instead of
        // a request being sent.
        assertTrue(waitFor { !popup.isShowing && room.supportFragmentManager.fragments.any { it is com.garrotor.main.livestreaming.view.DiamondPurchaseDialFrag } })
        // No request may be published for 1.5 s.
        assertFalse(waitFor(1500) { requests(stream).isNotEmpty() })
    }

    @Test
    fun viewerClosesTheJoinPopupByItsClose() {
        val (stream, popup) = askToJoin(diamonds = 150)
        popup.findViewById<android.view.View>(R.id.iv_close).also { assertOnScreen(it) }.performClick()
        assertTrue(waitFor { !popup.isShowing })
        assertFalse(waitFor(1500) { requests(stream).isNotEmpty() })
    }

    @Test
    fun streamerAdmitsACoStreamRequest() {
        val (streamer, stream) = liveStreamer()
        val viewer = server.state.newUser(named("Vic"))
        logInAs(streamer)
        room = openRoom(stream, role = 1)
        // The viewer's app asks over the room channel.
        val asUser = Gson().fromJson(server.state.userJson(viewer), com.garrotor.main.profile.pojo.User::class.java)
        server.realtime.publish(stream.roomChannel, Gson().toJson(CoStreamingHandshakeRequestNotification("CoStreamingHandshakeRequestNotification", asUser.datingBattleUser, "diamonds")))
        val button = room.findViewById<android.view.View>(R.id.ll_beam_request)
        assertTrue(waitFor { room.findViewById<android.widget.TextView>(R.id.tv_beam_request).text.contains("1") })
        idle()
        assertOnScreen(button)
        button.performClick()
        val rows = shownDialog(R.id.rv_requests)!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_requests)
        // Each poll lays the list out at 1000×2000, so the RecyclerView creates its row views even
        // before the dialog has been measured.
        assertTrue(waitFor { rows.layout(0, 0, 1000, 2000); rows.childCount == 1 })
        rows.requestLayout(); idle()
        assertOnScreen(rows.getChildAt(0).findViewById(R.id.tv_admit))
        rows.getChildAt(0).findViewById<android.view.View>(R.id.tv_admit).performClick()
        // Admit publishes an "accepted" response for this viewer on the room channel, and the
        // request button hides.
        assertTrue(waitFor { server.realtime.history(stream.roomChannel).map { JsonParser.parseString(it).asJsonObject }.any {
            it["taskName"]?.asString == "CoStreamingHandshakeResponseNotification" && it["status"].asString == "accepted" && it.getAsJsonObject("user")["id"].asString == viewer.id.toString() } })
        assertTrue(waitFor { !button.isShown })
        // The admitted viewer joins from their phone and goes live in the stream's video channel: their tile shows, named.
        viewer.diamonds = 150
        call(viewer, "api/v2/live_room/${stream.id}/add_co_streming_time", "joining_by=diamonds")
        hostPhone(viewer, stream)
        val tiles = room.findViewById<android.view.ViewGroup>(R.id.fl_beam_ins)
        // The tile is tagged with the viewer's id, so it is known to be theirs and not some other
        // view in the container.
        assertTrue(waitFor { tiles.childCount == 1 && tiles.getChildAt(0).tag == viewer.id })
        idle()
        assertOnScreen(tiles.getChildAt(0), "the co-streamer's tile")
        assertTrue(waitFor { tiles.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_name).text == "Vic" })
    }
}
