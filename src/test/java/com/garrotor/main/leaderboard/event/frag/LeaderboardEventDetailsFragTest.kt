/*
 * Shows the event details dialog over a ListHost activity, using a Gson-built event of four ranked
 * users with ranks 1 to 4. The first test checks the split: ranks 1 to 3 go to the top list and
 * rank 4 to the rest, giving counts of 3 and 1, and the title shows the event's name. The second
 * test taps follow on the first row of each list in one pass, then waits until both rows read
 * Following.
 */
package com.garrotor.main.leaderboard.event.frag

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.data.model.response.LeaderboardEvent
import com.garrotor.main.message.view.frag.ListHost
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.json

/** The event's ranking as the live tab's banner opens it, with the top three apart. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardEventDetailsFragTest : AppTest() {

    @Test
    fun showsTheTopThreeApartFromTheRest() {
        val me = logIn()
        val streamers = (1..4).map { n -> server.state.newUser { profile.addProperty("first_name", "Star$n") } }
        // Rank i + 1 gets score 100 − i, so the four users score 100, 99, 98 and 97.
        val ranks = streamers.mapIndexed { i, u -> json("rank" to i + 1, "score" to 100 - i, "user" to server.state.userJson(u, me)) }
        val event = Gson().fromJson(json("id" to 1, "name" to "Weekly Event", "top_earned_credits" to json("total" to ranks)), LeaderboardEvent::class.java)

        val host = Robolectric.buildActivity(ListHost::class.java).setup().get()
        val frag = LeaderboardEventDetailsFrag().apply {
            // A listener that does nothing is set before the dialog is shown; only the rows are
            // checked.
            setOnFollowChangeListener(object : OnFollowChangeListener { override fun onFollowChanged(rankIndex: Int) {} })
            // The event is handed over as a Serializable argument under key "26".
            arguments = Bundle().apply { putSerializable("26", event) }
        }
        frag.show(host.supportFragmentManager, "")
        idle()
        val top = frag.requireView().findViewById<RecyclerView>(R.id.rv_leaderboard_top_ranks)
        val rest = frag.requireView().findViewById<RecyclerView>(R.id.rv_leaderboard_ranks)
        assertEquals(3, top.adapter!!.itemCount)
        assertEquals(1, rest.adapter!!.itemCount)

        assertEquals("Weekly Event", frag.requireView().findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun twoFollowsInARowMarkBothRanks() {
        val me = logIn()
        // Here rank n gets score 100 − n, so the scores run 99 down to 96.
        val ranks = (1..4).map { n -> json("rank" to n, "score" to 100 - n, "user" to server.state.userJson(server.state.newUser(), me)) }
        val event = Gson().fromJson(json("id" to 1, "name" to "Weekly Event", "top_earned_credits" to json("total" to ranks)), LeaderboardEvent::class.java)
        val frag = LeaderboardEventDetailsFrag().apply {
            setOnFollowChangeListener(object : OnFollowChangeListener { override fun onFollowChanged(rankIndex: Int) {} })
            arguments = Bundle().apply { putSerializable("26", event) }
        }
        frag.show(Robolectric.buildActivity(ListHost::class.java).setup().get().supportFragmentManager, "")
        idle()
        // The first of the top three, then the fourth, are followed before either answer arrives.
        val lists = listOf(R.id.rv_leaderboard_top_ranks, R.id.rv_leaderboard_ranks).map { frag.requireView().findViewById<RecyclerView>(it) }
        // The first row of each list is rank 1 in the top list and rank 4 in the rest; both taps
        // happen with no idling between them.
        lists.forEach { it.rowText(0, R.id.tv_follow); it.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_follow).performClick() }
        assertTrue(waitFor { lists.all { it.rowText(0, R.id.tv_follow) == "Following" } })
    }
}
