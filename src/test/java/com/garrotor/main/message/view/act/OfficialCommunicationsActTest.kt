/*
 * Checks the official communications row in the conversation list and the screen it opens. Each
 * test hosts a MessageListFrag in a ListHost built directly with Robolectric, seeds announcements
 * through MessageRoutes.announce and reads rows with rowText. The first test follows the row tap
 * into OfficialCommunicationsAct and announces again while that screen is open, expecting its list
 * to grow by one. The second backdates an announcement to check the relative date shown in the
 * list.
 */
package com.garrotor.main.message.view.act

import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.message.view.frag.ListHost
import com.garrotor.main.message.view.frag.MessageListFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.MessageRoutes
import stubserver.stamp
import java.time.Instant

/** Official communications, opened from their row atop the conversation list and refreshed by the global channel's signal. */
@RunWith(RobolectricTestRunner::class)
class OfficialCommunicationsActTest : AppTest() {

    /** They go to every user: later tests' conversation lists start without them. */
    @After
    fun noCommunicationsLeft() = server.state.officialComms.clear()

    @Test
    fun listsTheCommunicationsAndAddsOneAnnouncedMeanwhile() {
        val me = signIn { profile.addProperty("first_name", "Me") }
        MessageRoutes.announce(server, "Welcome", "Glad you are here")
        // Counts every stored communication, not just the one announced above; the screen must
        // list all of them.
        val before = server.state.officialComms.size
        val list = MessageListFrag()
        Robolectric.buildActivity(ListHost::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_messages)
        // However many communications there are, the conversation list shows them as a single row.
        assertTrue(waitFor { rows.adapter!!.itemCount == 1 })
        // A manual measure and layout make position 0 have a holder to tap.
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.fore_ground).performClick()
        val act = open(OfficialCommunicationsAct::class.java, nextStarted()!!)
        val rv = act.findViewById<RecyclerView>(R.id.rv_comms)
        waitFor { rv.adapter!!.itemCount == before }
        assertEquals(before, rv.adapter!!.itemCount)

        // Lets the first load settle before the second announcement arrives over the channel.
        idle(1000)
        MessageRoutes.announce(server, "New feature", "Try it")
        waitFor { rv.adapter!!.itemCount == before + 1 }
        assertEquals(before + 1, rv.adapter!!.itemCount)
        // The new item's position is not assumed; the positions 0 through before, before + 1 of
        // them, are searched for its title.
        val row = (0..before).first { rv.rowText(it, R.id.tv_title) == "New feature" }
        assertEquals("Try it", rv.rowText(row, R.id.tv_message))
    }

    @Test
    fun aWeekOldCommunicationIsDatedOneWeekAgo() {
        signIn()
        // 7 × 86400 + 60 = 604,860 seconds, one minute past a week, so the label falls in the "1
        // week ago" range.
        MessageRoutes.announce(server, "Last week", "Old news").addProperty("published_at", stamp(Instant.now().minusSeconds(7 * 86400 + 60)))
        val list = MessageListFrag()
        Robolectric.buildActivity(ListHost::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_messages)
        assertTrue(waitFor { rows.adapter!!.itemCount == 1 })
        // The list row itself shows the relative date of the backdated communication.
        assertEquals("1 week ago", rows.rowText(0, R.id.comm_datetime))
    }
}
