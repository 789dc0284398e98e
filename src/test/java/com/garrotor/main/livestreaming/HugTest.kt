/*
 * Robolectric tests of the hug flow in the live room, run against the stub server. The first test
 * acts as the streamer: it opens the room as broadcaster and has a viewer join through the server.
 * It then opens the viewer list, taps the hug on that viewer's row and checks the room channel's
 * history for the poke. The other two tests act as the hugged viewer. The helper hugged opens the
 * room, publishes the poke itself and returns the hug dialog, on which the tests send a gift, or
 * tap Recharge and then Reject.
 */
package com.garrotor.main.livestreaming

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.main.livestreaming.view.BroadcasterViewerDialFrag
import com.garrotor.main.livestreaming.view.DiamondPurchaseDialFrag
import com.garrotor.main.livestreaming.view.HugDialFrag
import com.garrotor.main.livestreaming.view.LiveRoomAct
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.LiveRoutes
import stubserver.State

/** The streamer hugs a viewer from the viewer list; the hugged viewer sends a gift back, recharges or rejects. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HugTest : LiveRoomTest() {

    /** As the viewer in [stream]'s room, receives the streamer's hug and returns the hug dialog. */
    private fun hugged(streamer: State.User, stream: State.Stream): Pair<LiveRoomAct, HugDialFrag> {
        val room = openRoom(stream)
        // The poke is sent only once the room holds its filtered hug gifts; the gift test below
        // expects the dialog's gift list to fill.
        assertTrue(waitFor(8000) { room.filterHugGiftsList.isNotEmpty() })
        // The poke goes straight onto the room channel, shaped as the streamer's app would send
        // it: the sender is the streamer as a room user, and targetUserId is the signed-in viewer,
        // so this room is the one hugged.
        server.realtime.event(stream.roomChannel, "GarroTor.LiveStream.LiveRoomPokeNotification", "user" to LiveRoutes.roomUser(server, streamer, stream),
            "liveStreamId" to stream.id.toString(), "targetUserId" to me.id.toString())
        // shownFragment gives null if no hug dialog has a view within 8 s, and the !! below then
        // fails the test here.
        val hug = room.shownFragment<HugDialFrag>(8000)
        return room to hug!!
    }

    @Test
    fun streamerHugsAViewerFromTheViewerList() {
        val (streamer, stream) = liveStreamer()
        val viewer = server.state.newUser(named("Hana"))
        logInAs(streamer)
        val room = openRoom(stream, role = 1)
        joins(viewer, stream)
        // The join notification must reach the room channel before the list is opened, so the
        // joined viewer can be listed.
        assertTrue(waitFor(8000) { server.realtime.history(stream.roomChannel).any { it.contains("LiveRoomJoinNotification") } })
        idle()

        assertOnScreen(room.findViewById(R.id.iv_viewers_broadcaster))
        room.findViewById<View>(R.id.iv_viewers_broadcaster).performClick()
        var row: View? = null
        // Polls for up to 8 s. It takes the latest viewer-list dialog's RecyclerView and searches
        // only the rows currently laid out for a name containing "Hana"; row stays null until one
        // appears.
        assertTrue(waitFor(8000) {
            val list = room.supportFragmentManager.fragments.filterIsInstance<BroadcasterViewerDialFrag>().lastOrNull()?.view?.findViewById<RecyclerView>(R.id.rv)
            row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.contains("Hana") == true } }
            row != null })
        idle()
        assertOnScreen(row!!.findViewById(R.id.ll_hug))
        row!!.findViewById<View>(R.id.ll_hug).performClick()
        // The poke and the viewer's id, quoted as a string, must be in the same message, so a poke
        // to another user would not pass.
        assertTrue(waitFor(8000) { server.realtime.history(stream.roomChannel).any { it.contains("LiveRoomPokeNotification") && it.contains("\"${viewer.id}\"") } })
    }

    @Test
    fun huggedViewerSendsAGiftBack() {
        val (streamer, stream) = liveStreamer()
        // The viewer starts with 100 diamonds, enough for the first gift, whose price is 1.
        logInAs { named("Vic")(this); diamonds = 100 }
        val (_, hug) = hugged(streamer, stream)
        val gifts = hug.requireView().findViewById<RecyclerView>(R.id.rv_gifts)
        assertTrue(waitFor(8000) { gifts.childCount > 0 })
        // The hug reads with its message; each gift row shows its name and price.
        assertTrue(texts(hug.requireView()).contains("You got a hug! Send a gift back"))
        // texts walks the row in view order, so the name comes before the price.
        assertEquals(listOf("Rose", "1"), texts(gifts.getChildAt(0)))
        assertOnScreen(gifts.getChildAt(0), "gift row")
        gifts.getChildAt(0).performClick()
        // A missing entry counts as zero. The server records the gift under the sender's id, and
        // the diamonds check then shows it was paid for.
        assertTrue(waitFor(8000) { (stream.giftsFrom[me.id] ?: 0) > 0 })
        assertTrue(me.diamonds < 100)
    }

    @Test
    fun huggedViewerRechargesThenRejects() {
        val (streamer, stream) = liveStreamer()
        // With the defaults this is a new viewer named Vic who has no diamonds set, so the hug
        // offers Recharge.
        logInAs()
        val (room, hug) = hugged(streamer, stream)
        val recharge = hug.requireView().findViewById<TextView>(R.id.tv_recharge)
        assertEquals("Recharge", recharge.text.toString())
        assertOnScreen(recharge)
        recharge.performClick()
        // The purchase dialog opens on the room while the hug dialog stays added; requireView
        // below would throw otherwise.
        assertTrue(waitFor(8000) { room.supportFragmentManager.fragments.any { it is DiamondPurchaseDialFrag } })
        val reject = hug.requireView().findViewById<TextView>(R.id.tv_reject)
        assertEquals("Reject", reject.text.toString())
        assertOnScreen(reject)
        reject.performClick()
        assertTrue(waitFor(8000) { server.realtime.history(stream.roomChannel).any { it.contains("LiveRoomRejectPokeNotification") } })
        // The wait ends when the hug fragment is no longer added to the room.
        assertTrue(waitFor(8000) { !hug.isAdded })
    }
}
