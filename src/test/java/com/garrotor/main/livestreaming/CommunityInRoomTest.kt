/*
 * Tests the streamer's community chip in a live room against the stub server. communityStream
 * makes "Night Owls", owned by the streamer and with the streamer as a member, registers it, and
 * sets the stream's community_id. Then a viewer joins it from the chip; a join prompt shows only
 * for the viewer it names; and a member's gift shows the community points it earned. Joining is
 * checked in the server's member set, in the user's stored primary_community and on the server's
 * user record.
 */
package com.garrotor.main.livestreaming

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.main.profile.view.dialog.OnBoardingCommunityDf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.State

/** The streamer's community chip in the room; a viewer with no primary community joins it; a member's gift earns points. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityInRoomTest : LiveRoomTest() {

    private fun communityStream(): Pair<State.Community, State.Stream> {
        val (streamer, stream) = liveStreamer()
        val c = State.Community(server.state.nextId(), "Night Owls", "", streamer.id).apply { members += streamer.id }
        server.state.communities[c.id] = c
        stream.fields.addProperty("community_id", c.id)
        return c to stream
    }

    @Test
    fun viewerJoinsTheStreamersCommunityFromTheRoom() {
        val (c, stream) = communityStream()
        logInAs()
        val room = openRoom(stream)
        assertEquals("Night Owls", room.findViewById<TextView>(R.id.tv_community_name).text.toString())
        val join = room.findViewById<View>(R.id.iv_join_community)
        assertTrue(waitFor { join.visibility == View.VISIBLE })
        idle()
        assertOnScreen(room.findViewById(R.id.ll_community))
        assertOnScreen(join)
        join.performClick()
        // Both must hold: the server counts the viewer as a member, and the app has stored the
        // community as primary.
        assertTrue(waitFor { me.id in c.members && prefs.userInfo.user.primary_community?.id == c.id })
        assertEquals(c.id, me.fields.getAsJsonObject("primary_community")["id"].asInt)
    }

    @Test
    fun joinPromptShowsOnlyForTheViewerItNames() {
        val (_, stream) = communityStream()
        val other = server.state.newUser(named("Otto"))
        logInAs()
        prefs.isLiveStreamViewerFtuiShown = true
        val room = openRoom(stream)
        assertTrue(waitFor { room.findViewById<View>(R.id.iv_join_community).visibility == View.VISIBLE })

        // Signals are handled in order: once the one for this viewer shows, the one for another user has been passed over.
        for (u in listOf(other, me)) server.realtime.event(stream.roomChannel, "CommunityJoinNotification",
            "action_user_id" to u.id, "message" to "Join the community", "type" to "classical")
        assertTrue(waitFor { room.supportFragmentManager.fragments.any { it is OnBoardingCommunityDf } })
        // Exactly one prompt: the one for Otto added no dialog.
        assertEquals(1, room.supportFragmentManager.fragments.count { it is OnBoardingCommunityDf })
    }

    @Test
    fun membersGiftShowsTheCommunityPointsEarned() {
        val (c, stream) = communityStream()
        // The viewer has 1000 diamonds and is added to the members before the room opens.
        logInAs(server.state.newUser { named("Vic")(this); diamonds = 1000 }.also { c.members += it.id })
        val room = openRoom(stream)
        // Gifts are picked only after every gift tab from the server has loaded into the room.
        assertTrue(waitFor { room.giftsByTabs.size == server.state.giftTabs.size })
        assertOnScreen(room.findViewById(R.id.iv_gift))
        room.findViewById<View>(R.id.iv_gift).performClick()
        val gifts = { room.giftBsd?.dialog?.findViewById<RecyclerView>(R.id.rv_gifts_top) }
        assertTrue(waitFor { (gifts()?.childCount ?: 0) > 0 })
        gifts()!!.getChildAt(0).findViewById<View>(R.id.root).performClick()
        assertTrue(waitFor { stream.giftsFrom[me.id] != null })

        // The streamer and the viewer are both members, so the community gains the gift's diamonds twice.
        val price = stream.giftsFrom[me.id]!!
        assertTrue(waitFor { room.findViewById<TextView>(R.id.tv_cp_points).text.startsWith("+${price * 2} ") })
        assertTrue(waitFor { room.findViewById<TextView>(R.id.tv_cp_individual_points).text == "$price" })
    }
}
