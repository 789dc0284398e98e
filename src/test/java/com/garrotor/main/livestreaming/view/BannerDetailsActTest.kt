package com.garrotor.main.livestreaming.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L20: an event banner opens its details: the event's name and its streamer and gifter rankings. */
@RunWith(RobolectricTestRunner::class)
class BannerDetailsActTest : AppTest() {

    @Test
    fun bannerShowsTheEventAndItsRankings() {
        signIn()
        val act = open(BannerDetailsAct::class.java, Intent(app, BannerDetailsAct::class.java).putExtra("137", 1))
        val name = act.findViewById<TextView>(R.id.tv_event_name)
        waitFor { name.text.toString() == "Weekly Event" }
        assertEquals("Weekly Event", name.text.toString())
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.vp_ranks).visibility)
        assertEquals(2, act.findViewById<TabLayout>(R.id.tl_ranks).tabCount)
    }
}
