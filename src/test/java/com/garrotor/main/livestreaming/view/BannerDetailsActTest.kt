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
import org.robolectric.annotation.Config
import com.garrotor.main.general.drawFrames

/** The live tab's event banner opens its details: the event's name and its streamer and gifter rankings, with the ranked streamers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class BannerDetailsActTest : AppTest() {

    @Test
    fun bannerShowsTheEventAndItsRankings() {
        // A streamer live now who received the most diamonds: the event's first.
        val olga = server.state.newUser { profile.addProperty("first_name", "Olga"); fields.addProperty("received_diamonds", 1_000_000) }
        server.state.streams["ch_olga"] = stubserver.State.Stream(server.state.nextId(), "ch_olga", olga.id, com.google.gson.JsonObject())
        signIn()
        // The live tab of the main screen shows the event's banner picture; the user taps it.
        bindProfilePrefetch()
        val main = open(com.garrotor.main.entrymodule.view.MainAct::class.java, startMain())
        tapTab(main, R.id.bnv_live_stream)
        drawFrames(main)
        fun banner() = main.supportFragmentManager.fragments.filterIsInstance<StreamListNewFrag>().firstOrNull()?.view
            ?.findViewById<View>(R.id.vp_banner)?.findViewById<android.widget.ImageView>(R.id.iv_banner)
        // The main screen's pages slide to the live tab: the banner is tapped once it has come inside the window.
        assertTrue(waitFor { banner()?.drawable != null && IntArray(2).also { banner()!!.getLocationOnScreen(it) }[0] == 0 })
        assertOnScreen(banner()!!)
        banner()!!.performClick()
        var started: Intent? = null
        assertTrue(waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == BannerDetailsAct::class.java.name }?.also { started = it } != null })
        val act = open(BannerDetailsAct::class.java, started!!)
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

    @Test
    fun eventWithoutALinkShowsNoLink() {
        signIn()
        val act = open(BannerDetailsAct::class.java, Intent(app, BannerDetailsAct::class.java).putExtra("137", 1))
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_event_name).text.toString() == "Weekly Event" })
        // The stand-in's event has no external link, so there is nothing to visit.
        assertEquals(View.GONE, act.findViewById<View>(R.id.tv_visit_link).visibility)
    }
}
