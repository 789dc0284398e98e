package com.garrotor.main.livestreaming.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L20: an event banner opens its details: the event's name and its streamer and gifter rankings, with the ranked streamers. */
@RunWith(RobolectricTestRunner::class)
class BannerDetailsActTest : AppTest() {

    @Test
    fun bannerShowsTheEventAndItsRankings() {
        // A streamer live now who received the most diamonds: the event's first.
        val olga = server.state.newUser { profile.addProperty("first_name", "Olga"); fields.addProperty("received_diamonds", 1_000_000) }
        server.state.streams["ch_olga"] = stubserver.State.Stream(server.state.nextId(), "ch_olga", olga.id, com.google.gson.JsonObject())
        signIn()
        val act = open(BannerDetailsAct::class.java, Intent(app, BannerDetailsAct::class.java).putExtra("137", 1))
        val name = act.findViewById<TextView>(R.id.tv_event_name)
        waitFor { name.text.toString() == "Weekly Event" }
        assertEquals("Weekly Event", name.text.toString())
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.vp_ranks).visibility)
        assertEquals(2, act.findViewById<TabLayout>(R.id.tl_ranks).tabCount)
        // The streamers' page lists the event's streamer.
        val ranks = act.supportFragmentManager.fragments.filterIsInstance<BannerRankerListFrag>().first().requireView().findViewById<RecyclerView>(R.id.rv_ranks)
        assertTrue(waitFor { ranks.childCount > 0 })
        assertEquals("Olga", ranks.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }
}
