package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.base.BaseAdapter
import com.garrotor.data.model.local.LiveRoomAnnouncementToBroadcasterNotification
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.main.livestreaming.LiveRoomTest
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import stubserver.State
import java.time.Instant

/** The room's live stream event row: its popup while nothing is claimable; a viewer asks the streamer to claim the reward, the streamer claims it; the config's announcements reach the chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveStreamEventPopUpTest : LiveRoomTest() {

    /** The stand-in server is shared by every test: no event runs after this class. */
    @After
    fun noEvent() { server.state.liveStreamEvent = null }

    /** An event running toward a 500-diamond milestone; with a reward, its last iteration's reward is left to claim. */
    private fun event(reward: Boolean) {
        server.state.liveStreamEvent = JsonParser.parseString("""{"id":3,"name":"Weekly","how_it_works":"Earn diamonds",
            "current_iteration":{"id":8,"earned_credits":120,"ended_at":"${Instant.now().plusSeconds(3600)}","current_milestone":{"id":1,"diamonds":100},"next_milestone":{"id":2,"diamonds":500}}
            ${if (reward) ""","previous_iteration":{"id":7,"earned_credits":600,"current_milestone":{"id":2,"diamonds":500}}""" else ""}}""").asJsonObject
    }

    /** Another user's call to the server, as from their own phone. */
    private fun call(u: State.User, stream: State.Stream, path: String, form: String = "") = call(u, "api/v2/live_streams/${stream.channel}/$path", form)

    /** Once the room has heard the event (another viewer joins), taps its row. */
    private fun tapEvent(act: LiveRoomAct, stream: State.Stream) {
        joins(server.state.newUser(named("Ann")), stream)
        val rv = act.findViewById<RecyclerView>(R.id.rv_live_stream_events)
        assertTrue(waitFor(8000) { rv.adapter?.itemCount == 1 })
        tapAgain(act)
    }

    private fun tapAgain(act: LiveRoomAct) = act.findViewById<RecyclerView>(R.id.rv_live_stream_events).run {
        assertTrue(waitFor { childCount > 0 })
        val row = getChildAt(0).findViewById<View>(R.id.fl_live_stream_event)
        assertOnScreen(row)
        row.performClick()
    }

    private fun LiveRoomAct.chat() = (findViewById<RecyclerView>(R.id.rv_message).adapter as BaseAdapter<*>).list.orEmpty()

    /** The asks the room's chat list holds. */
    private fun LiveRoomAct.asksShown() = chat().filterIsInstance<LiveRoomAnnouncementToBroadcasterNotification>().map { it.text }

    private fun asks(stream: State.Stream) = server.realtime.history(stream.roomChannel).count { it.contains("LiveRoomAnnouncementToBroadcasterNotification") }

    @Test
    fun eventRowOpensTheEventsProgress() {
        val (_, stream) = liveStreamer()
        event(reward = false)
        logInAs()
        val act = openRoom(stream)
        tapEvent(act, stream)
        val popup = shownDialog(R.id.tv_total_diamonds)!!
        assertEquals("Weekly", popup.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Earn diamonds", popup.findViewById<TextView>(R.id.tv_description).text.toString())
        assertEquals("500", popup.findViewById<TextView>(R.id.tv_total_diamonds).text.toString())
        assertTrue(popup.findViewById<TextView>(R.id.tv_earned_diamonds).text.contains("120"))
        // Sending gifts toward the milestone opens the room's gift sheet.
        waitFor { act.giftsByTabs.isNotEmpty() }
        assertEquals("Send gifts", popup.findViewById<TextView>(R.id.tv_send_gifts).text.toString())
        assertOnScreen(popup.findViewById(R.id.tv_send_gifts))
        popup.findViewById<View>(R.id.tv_send_gifts).performClick()
        assertFalse(popup.isShowing)
        assertTrue(waitFor { act.giftBsd?.dialog?.isShowing == true })
    }

    @Test
    fun viewerAsksTheStreamerToClaim() {
        val (streamer, stream) = liveStreamer()
        event(reward = true)
        logInAs()
        val act = openRoom(stream)
        tapEvent(act, stream)
        assertTrue(waitFor(5000) { "asked:reward:7:2:${me.id}" in streamer.flags })
        assertTrue(waitFor(5000) { asks(stream) == 1 })
        assertFalse("reward:7:2" in streamer.flags)
    }

    /** A viewer asks the streamer; the streamer's room shows the ask, and the streamer's tap claims the reward. */
    @Test
    fun streamerSeesTheAskAndClaims() {
        val (streamer, stream) = liveStreamer()
        event(reward = true)
        logInAs(streamer)
        val act = openRoom(stream, role = 1)
        val viewer = server.state.newUser(named("Pat"))
        joins(viewer, stream)
        call(viewer, stream, "live_stream_rewards/ask_claim", "live_stream_event_iteration_id=7&live_stream_event_milestone_id=2")
        assertTrue(waitFor(8000) { act.asksShown() == listOf("Pat asks you to claim the Weekly reward") })
        // Its row in the chat draws the ask.
        val rows = act.findViewById<RecyclerView>(R.id.rv_message)
        assertTrue(waitFor { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.tv_message).text.toString() == "Pat asks you to claim the Weekly reward" } })
        tapEvent(act, stream)
        assertTrue(waitFor(5000) { "reward:7:2" in streamer.flags })
    }

    /** The remote config's public announcements reach the chat, each in its colour. */
    @Test
    fun configAnnouncementReachesTheChat() {
        val (_, stream) = liveStreamer()
        logInAs()
        prefs.appRemoteConfig = prefs.appRemoteConfig.deepCopy().also { it.asJsonObject.getAsJsonObject("livestream_settings").add("public_announcements",
            JsonParser.parseString("""[{"after_seconds":1,"text":"Weekly event starts now","hex_color":"FFD54F"}]""")) }
        val act = openRoom(stream)
        assertEquals(0xFFFFD54F.toInt(), chatLine(act, "Weekly event starts now").currentTextColor)
    }

    /** A viewer's taps ask at most once a minute, and the asks are the streamer's to see, not the viewers'. */
    @Test
    fun viewerAsksAtMostOnceAMinute() {
        val (_, stream) = liveStreamer()
        event(reward = true)
        logInAs()
        val act = openRoom(stream)
        tapEvent(act, stream)
        assertTrue(waitFor(5000) { asks(stream) == 1 })
        // Someone joins after the ask: once the viewer's room lists the join, it has heard the ask too.
        joins(server.state.newUser(named("Zed")), stream)
        assertTrue(waitFor(8000) { act.chat().any { it is LiveRoomJoinNotification && it.user?.name == "Zed" } })
        assertEquals(emptyList<String>(), act.asksShown())
        tapAgain(act)
        idle(1000)
        assertEquals(1, asks(stream))
        idle(60_000)
        tapAgain(act)
        assertTrue(waitFor(5000) { asks(stream) == 2 })
    }
}
