package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.TextView
import com.garrotor.R
import com.garrotor.base.BaseApp
import com.garrotor.main.livestreaming.LiveRoomTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.State
import okhttp3.RequestBody.Companion.toRequestBody

/** While a milestone event runs, the room shows its milestone button and the popup tells the streamer's progress. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MilestoneEventPopUpTest : LiveRoomTest() {

    /**
     * The app fetches its config, as the splash does, with the milestone event the stand-in server runs: milestones at 100
     * and 500 diamonds, then one every 500 diamonds past the last.
     */
    private fun milestoneEvent() {
        (app as BaseApp).getRemoteConfig()
        waitFor(5000) { prefs.getAppRemoteConfig().asJsonObject.getAsJsonObject("livestream_settings").has("milestones_event") }
    }

    /** The stand-in server is shared by every test: its event runs again after this class. */
    @After
    fun servedEvent() { server.state.milestonesEvent = State.MILESTONES_EVENT.deepCopy() }

    private fun viewerJoins(stream: State.Stream) = joins(server.state.newUser(named("Ann")), stream)

    @Test
    fun milestoneButtonOpensTheStreamersProgress() {
        val (streamer, stream) = liveStreamer()
        streamer.earned = 120
        logInAs()
        milestoneEvent()
        val act = openRoom(stream)
        val button = act.findViewById<View>(R.id.fl_milestone)
        // Another viewer comes in: the room hears the streamer's milestone status.
        viewerJoins(stream)
        assertTrue(waitFor(8000) { button.visibility == View.VISIBLE })
        idle()
        assertOnScreen(button)
        button.performClick()
        val dialog = shownDialog(R.id.tv_next_milestone)!!
        assertEquals("Next milestone: 500 diamonds", dialog.findViewById<TextView>(R.id.tv_next_milestone).text.toString())
        assertEquals("Current progress: 120 diamonds", dialog.findViewById<TextView>(R.id.tv_current_progress).text.toString())
        assertEquals("380 diamonds to level 2", dialog.findViewById<TextView>(R.id.tv_to_next_milestone).text.toString())
        dialog.dismiss()
        // A 500-diamond gift takes the streamer past the last set milestone: the next is the first one past it.
        call(server.state.newUser(named("Fay")).apply { diamonds = 1000 }, "api/v2/gifts", "id=${streamer.id}&gift_id=105")
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_milestone_level).text.toString() == "Level 2" })
        button.performClick()
        val next = shownDialog(R.id.tv_next_milestone)!!
        assertEquals("Next milestone: 1000 diamonds", next.findViewById<TextView>(R.id.tv_next_milestone).text.toString())
        assertEquals("380 diamonds to level 3", next.findViewById<TextView>(R.id.tv_to_next_milestone).text.toString())
        // Its button takes the viewer to the gifts.
        val send = next.findViewById<TextView>(R.id.tv_send_gifts)
        assertEquals("Send gifts", send.text.toString())
        assertOnScreen(send)
        send.performClick()
        assertTrue(waitFor { act.supportFragmentManager.fragments.any { it is com.garrotor.helper.custom.bottomsheet.GiftNewBsd } })
    }

    @Test
    fun withoutMilestoneEventTheButtonStaysHidden() {
        server.state.milestonesEvent = null
        val (_, stream) = liveStreamer()
        logInAs()
        val act = openRoom(stream)
        viewerJoins(stream)
        assertTrue(waitFor { stream.viewers.size == 2 }); idle(2000)  // the room hears the status a join brings
        assertEquals(View.GONE, act.findViewById<View>(R.id.fl_milestone).visibility)
    }
}
